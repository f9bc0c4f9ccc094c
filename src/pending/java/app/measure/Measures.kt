/*
 * Room row of the measures table; an id of 0 lets Room generate the key on insert, and title maps
 * to the measure_title column.
 */
package app.measure

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "measures")
data class Measures(
    val width: String ,
    val height: String ,
    @ColumnInfo(name = "measure_title") val title: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
