/*
 * Wraps the Measure DAO for callers: reads come from one LiveData created at construction, and
 * each insert, update or delete builds a new task object and passes the rows to its execute
 * method, whose doInBackground forwards them to the DAO.
 */
package com.galmetix.repo

import android.app.Application
import androidx.lifecycle.LiveData
import task.CoroutineAsyncTask

class MeasureRepository(private var application: Application) {
    private var dao: MeasureDao
    private val database = MeasureDatabase.getInstance(application)
    private var allMeasures: LiveData<List<Measure>>

    init {
        dao = database.measureDao()
        // The query is set up once here, so every getAllMeasures call returns the same LiveData.
        allMeasures = dao.getAllMeasures()
    }
    fun getAllMeasures(): LiveData<List<Measure>> {
        return allMeasures
    }
    fun insert(vararg measures: Measure) {
        InsertTask(dao).execute(*measures)
    }
    fun update(vararg measures: Measure) {
        UpdateTask(dao).execute(*measures)
    }
    fun delete(vararg measures: Measure) {
        DeleteTask(dao).execute(*measures)
    }

    inner class InsertTask(private var dao: MeasureDao) : CoroutineAsyncTask<Measure?, Boolean, Boolean>(){
        override fun doInBackground(vararg measures: Measure?): Boolean {
            // Inserts use REPLACE, so a Measure that carries an existing id overwrites that row.
            dao.insert(*measures);
            return true
        }
    }

    inner class UpdateTask(private var dao: MeasureDao) : CoroutineAsyncTask<Measure?, Boolean, Boolean>(){
        override fun doInBackground(vararg measures: Measure?): Boolean {
            dao.update(*measures);
            return true
        }

    }

    inner class DeleteTask(private var dao: MeasureDao) : CoroutineAsyncTask<Measure?, Boolean, Boolean>(){
        override fun doInBackground(vararg measures: Measure?): Boolean {
            dao.delete(*measures);
            return true
        }
    }


}
