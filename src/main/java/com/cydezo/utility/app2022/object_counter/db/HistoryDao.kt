/*
 * Gives Room the reads and writes on the od_history table, where saved rows are read as observable
 * LiveData and all other calls run on the caller's thread.
 */
package com.cydezo.utility.app2022.object_counter.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.cydezo.utility.app2022.object_counter.model.History

@Dao
interface HistoryDao {

    /**
     * A row whose primary key already exists is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(vararg history: History)

    @Update
    fun updateHistory(vararg history: History)

    /**
     * Runs at once on the calling thread, which Room refuses on the main thread by default.
     */
    @Query("SELECT * FROM od_history WHERE outputId = :outputId")
    fun findByOutputId(outputId: String): History

    /**
     * The LiveData emits again whenever od_history changes.
     */
    @Query("SELECT * FROM od_history WHERE isSaved = 1")
    fun getSavedHistory(): LiveData<List<History>>

    @Query("DELETE FROM od_history")
    fun deleteAll()


    @Delete
    fun deleteHistory(vararg history: History)
}
