/*
 * Builds and caches one Room database for Measure rows; getInstance creates it on the first call
 * and returns the cached instance after that, while getDatabase only reads the cache and gives
 * null before the first build.
 */
package com.galmetix.repo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Measure::class], version = 1, exportSchema = false)
abstract class MeasureDatabase: RoomDatabase() {
    abstract fun measureDao(): MeasureDao

    companion object {
        private var database: MeasureDatabase? = null

        fun getDatabase(): MeasureDatabase?{ return database}

        @Synchronized
        fun getInstance(context: Context): MeasureDatabase {
            val instance = getDatabase()
            if (instance != null) {
                return instance
            }
            // Keep the built instance so later calls reuse the same database
            database =
                Room.databaseBuilder(
                    context.applicationContext,
                    MeasureDatabase::class.java,
                    "Measure_database").fallbackToDestructiveMigration()
                    .build()
            return database!!
        }
    }
}
