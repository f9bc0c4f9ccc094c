/*
 * Exposes the history repository's full entry list as LiveData and forwards single and bulk
 * deletes to it, using the repository held by the shared ObjectCounterViewModel instance.
 */
package com.dorteto.ui.history

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.dorteto.model.History

import objectcounter.ObjectCounterViewModel

class HistoryViewModel(app: Application) : AndroidViewModel(app) {

    private val apiHelper = ObjectCounterViewModel.getInstance(app)

    /**
     * Read once at construction, so observers keep the same LiveData across configuration changes.
     */
    val history: LiveData<List<History>> = apiHelper.getHistoryRepository().getAll()

    fun delete(history: History) {
        apiHelper.getHistoryRepository().delete(history)
    }

    fun deleteAll() {
        apiHelper.getHistoryRepository().deleteAll()
    }
}
