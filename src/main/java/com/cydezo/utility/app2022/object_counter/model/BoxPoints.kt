/*
 * Holds four integer box edges as an immutable value with value-based equality.
 */
package com.cydezo.utility.app2022.object_counter.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class BoxPoints (
    val left : Int ,
    val top : Int ,
    val right : Int ,
    val bottom : Int,
)
