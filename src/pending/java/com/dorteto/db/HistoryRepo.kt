/*
 * Wraps the HistoryDao from the shared database in one process-wide instance that callers get
 * through getInstance. The saved-rows LiveData is fetched once in the constructor and handed out
 * unchanged, while writes are launched on the IO dispatcher and return before they finish.
 */
package com.dorteto.db

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorteto.model.History
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HistoryRepo(app: Application) {

    private val application: Application
    val dao: HistoryDao
    private val savedHistory: LiveData<List<History>>

    init {
        this.application = app
        dao = ODDatabase.getDatabase(app.applicationContext).dao()
        savedHistory = dao.getSaved()
    }

    /**
     * Runs the query on the caller's thread, unlike the write methods below.
     */
    fun getHistoryByOutputId(outputId: String): History {
        return dao.getByOutputId(outputId)
    }

    fun getSavedHistory(): LiveData<List<History>> {
        return savedHistory
    }





    fun deleteAll() {
        // Each call builds a fresh scope, so callers get no completion or error signal.
        CoroutineScope(Dispatchers.IO).launch {
            dao.deleteAll()
        }
    }
    fun deleteHistory(vararg history: History) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.delete(*history)
        }
    }
    fun insertHistory(vararg history: History) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.insert(*history)
        }
    }
    fun updateHistory(vararg history: History) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.update(*history)
        }
    }

    companion object {
        private var instance: HistoryRepo? = null


        /**
         * Synchronized so concurrent first calls share one instance; the app argument of later
         * calls is ignored.
         */
        @Synchronized
        internal fun getInstance(app: Application): HistoryRepo {
            if (instance == null) {
                instance = HistoryRepo(app)
            }
            return instance!!
        }
    }
}
