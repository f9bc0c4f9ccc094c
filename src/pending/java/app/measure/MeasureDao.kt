/*
 * Room DAO for the measures table, with varargs insert and delete, and a getAll that returns
 * LiveData which emits again when the table changes.
 */
package app.measure

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MeasureDao {
    @Insert
    fun insert(vararg measures: Measures)

    @Query("SELECT * FROM measures")
    fun getAll(): LiveData<List<Measures>>

    @Delete
    fun delete(vararg measure: Measures)
}
