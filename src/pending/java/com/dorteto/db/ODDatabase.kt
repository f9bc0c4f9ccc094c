/*
 * Declares the Room database at schema version 2 holding History rows, with one lazily built
 * instance in a database named Od_History.
 */
package com.dorteto.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorteto.model.History

@Database(entities = [History::class], version = 2, exportSchema = false)

internal abstract class ODDatabase : RoomDatabase() {

    abstract fun dao(): HistoryDao
    companion object {
        private var OD_Database: ODDatabase? = null
        @Synchronized
        fun getDatabase(context: Context): ODDatabase {
            if (OD_Database == null) {
                // A version change with no migration drops and recreates the tables, losing stored
                // history.
                OD_Database = Room.databaseBuilder(
                    context.applicationContext, ODDatabase::class.java,
                    "Od_History"
                ).fallbackToDestructiveMigration().build()
            }
            return OD_Database!!
        }
    }
}
