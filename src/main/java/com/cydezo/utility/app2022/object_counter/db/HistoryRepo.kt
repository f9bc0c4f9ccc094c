/*
 * Holds one shared HistoryRepo per process that sits over the HistoryDao from ODDatabase. Inserts,
 * updates and deletes are launched on the IO dispatcher and return before the work ends, while
 * findHistory runs at once on the caller's thread. The saved-history LiveData is built once in the
 * constructor and handed to every caller.
 */
package com.cydezo.utility.app2022.object_counter.db

import android.app.Application

import androidx.lifecycle.LiveData

import com.cydezo.utility.app2022.object_counter.model.History

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryRepo(app: Application) {

    private val application: Application = app
    private val historyDao: HistoryDao = ODDatabase.getDatabase(app.applicationContext).dao()
    /**
     * Built once, so all observers share the same query and its updates.
     */
    private val savedHistory: LiveData<List<History>> = historyDao.getSavedHistory()

    companion object Provider {
        // Holds the first instance made, and later calls return it whatever Application they pass.
        private var instance: HistoryRepo? = null

        @Synchronized
        fun getInstance(app: Application): HistoryRepo {
            if (instance == null) {
                instance = HistoryRepo(app)
            }
            return instance!!
        }
    }


    fun deleteAll() {
        // Each call starts a new scope that nothing keeps or cancels, so the method returns before
        // rows are gone.
        CoroutineScope(Dispatchers.IO).launch {
            getDao().deleteAll()
        }
    }

    fun deleteHistory(vararg history: History) {
        CoroutineScope(Dispatchers.IO).launch {
            getDao().deleteHistory(*history)
        }
    }

    /**
     * Calls made straight on this DAO skip the IO dispatch used by this class's write methods.
     */
    fun getDao(): HistoryDao {
        return historyDao
    }

    /**
     * Unlike the write methods, this runs on the calling thread, so it must not be used on the
     * main thread.
     */
    fun findHistory(outputId: String): History  = historyDao.findByOutputId(outputId)


    fun getSavedHistory(): LiveData<List<History>> {
        return savedHistory
    }

    fun insertHistory(vararg history: History) {
        CoroutineScope(Dispatchers.IO).launch {
            getDao().insertHistory(*history)
        }
    }

    fun updateHistory(vararg history: History) {
        CoroutineScope(Dispatchers.IO).launch {
            getDao().updateHistory(*history)
        }
    }
}
