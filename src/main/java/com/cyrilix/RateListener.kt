package com.cyrilix

/** rate is -1 when the dialog closed without a rating; rated is true once the store was opened. */
fun interface RateListener {
    fun onRateResult(rate: Float, rated: Boolean)
}
