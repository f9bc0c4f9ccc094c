/*
 * Room entity for a row of the measures table, holding width, height and title as text plus a
 * database-generated integer id; equality, hashing and the text form all take in every field, id
 * included.
 */
package com.galmetix.repo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "measures")
class Measure(val width: String, val height: String, val title: String,@PrimaryKey(autoGenerate = true)  val id: Int = 0) {
    /**
     * An unsaved Measure (id 0) never equals its stored copy, whose id Room has assigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Measure) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (title != other.title) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Measures(width=$width, height=$height, title=$title, id=$id)"
    }
}
