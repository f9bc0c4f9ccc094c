/*
 * Stand-in for the Adjust attribution SDK (not used here): no attribution server, so no device id.
 */
package com.adjust.sdk

class AdjustAttribution

object Adjust {
    @JvmStatic
    fun getAdid(): String? = null
}
