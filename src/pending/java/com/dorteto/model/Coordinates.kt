/*
 * Holds a named detection with its probability, kept as text, and its box points.
 */
package com.dorteto.model

import androidx.annotation.Keep

@Keep
internal data class Coordinates(
    val name: String,
    val probability: String,
    val boxPoints: BoxPoints
)
