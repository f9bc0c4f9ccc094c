/*
 * Room DAO for the measures table: one LiveData query over all rows, plus insert, update and
 * delete, each of which takes any number of rows.
 */
package com.galmetix.repo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MeasureDao {
    @Query("SELECT * FROM measures")
    fun getAllMeasures(): LiveData<List<Measure>>
    /**
     * A row whose id already exists is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg measure :Measure?)

    @Update
    fun update(vararg measure :Measure?)

    @Delete
    fun delete(vararg measure :Measure?)

}
