/*
 * Room queries for the od_history table: a LiveData list of saved rows, a single-row lookup by
 * outputId, and batch insert, update and delete.
 */
package com.dorteto.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorteto.model.History

@Dao
internal interface HistoryDao {
    @Query("SELECT * FROM od_history WHERE isSaved = 1")
    fun getSaved(): LiveData<List<History>>

    /**
     * A blocking call with no LiveData wrapper, so it must run off the main thread.
     */
    @Query("SELECT * FROM od_history WHERE outputId = :outputId")
    fun getByOutputId(outputId: String): History


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg histories: History)

    @Update
    fun update(vararg histories: History)

    @Delete
    fun delete(vararg histories: History)

    @Query("DELETE FROM od_history")
    fun deleteAll()


}
