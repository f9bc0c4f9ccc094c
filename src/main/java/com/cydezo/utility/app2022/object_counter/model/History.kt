/*
 * Room entity stored in the od_history table. It is Serializable, so a whole record can be passed
 * along as one object.
 */
package com.cydezo.utility.app2022.object_counter.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Keep
@Entity(tableName = "od_history")
data class History(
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
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
) : Serializable {
    /**
     * Changes this same instance in place and returns it, so anyone else holding the object sees
     * the new count, probability and saved flag.
     */
    fun updateResult(resultWithCount: String, averageProbability: Double, saved: Boolean):History {
        this.resultWithCount = resultWithCount
        this.percentage_probability = averageProbability
        this.isSaved = saved
        return this
    }
}
