/*
 * Holds one detection: a label, its probability as text, and its box.
 */
package com.cydezo.utility.app2022.object_counter.model

import androidx.annotation.Keep

@Keep
data class Coordinates(
    val name: String,
    val probability: String,
    val boxPoints: BoxPoints
)
