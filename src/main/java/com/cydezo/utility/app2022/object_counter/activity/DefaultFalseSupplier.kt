/*
 * A no-argument Boolean function that always returns false, usable as a default.
 */
package com.cydezo.utility.app2022.object_counter.activity

object DefaultFalseSupplier : () -> Boolean{
    override fun invoke(): Boolean {
        return false
    }
}
