/*
 * Holds four integer edges; @Keep stops minification from removing or renaming it.
 */
package com.dorteto.model

import androidx.annotation.Keep

@Keep
data class BoxPoints(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
