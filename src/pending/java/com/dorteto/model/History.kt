/*
 * Holds one serializable record of paths, ids and a mutable result, with defaults for category,
 * probabilities and id when omitted.
 */
package com.dorteto.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class History (
    val name: String,
    val filePath: String?,
    val coordinatesPath: String?,
    val outputId: String,
    val inputId: String,
    val optimumProbability: Int? = 5,
    var resultWithCount: String = "",
    val category: Category? = Category.ANIMAL,
    var percentage_probability: Double? = 10.0,
    var isSaved: Boolean,
    val id: Int = 0
):Serializable{
    /**
     * Mutates this instance in place and returns it rather than a copy, so every holder of the
     * reference sees the change, and equals and hashCode change too.
     */
    fun updateResult(resultWithCount: String, percentageProbability: Double, isSaved: Boolean): History{
        this.resultWithCount = resultWithCount
        this.percentage_probability = percentageProbability
        this.isSaved = isSaved
        return this
    }
}
