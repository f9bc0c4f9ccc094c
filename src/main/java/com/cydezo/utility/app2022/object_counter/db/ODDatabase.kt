/*
 * Defines the Room database holding the History table and makes one shared instance of it on first
 * use. getDatabase builds it from the application context under a lock, and dao() is the only way
 * to its queries.
 */
package com.cydezo.utility.app2022.object_counter.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.cydezo.utility.app2022.object_counter.model.History

/**
 * At version 1 with exportSchema false, no schema file is written.
 */
@Database(entities = [History::class], version = 1, exportSchema = false)
abstract class ODDatabase : RoomDatabase() {

    abstract fun dao(): HistoryDao

    companion object {
        private var OD_Database: ODDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): ODDatabase {
            if (OD_Database == null) {
                // The application context is used, so the stored database holds no activity.
                OD_Database = Room.databaseBuilder(
                    context.applicationContext,
                    ODDatabase::class.java,
                    "Od_History"
                ).fallbackToDestructiveMigration().build()
            }
            return OD_Database!!
        }
    }
}
