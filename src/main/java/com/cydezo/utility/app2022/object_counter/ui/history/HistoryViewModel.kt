/*
 * Gives the history screen LiveData of saved entries plus delete calls, each delegated to
 * historyRepo of the application's PhotoDetector instance. The LiveData is fetched once, when the
 * view model is built.
 */
package com.cydezo.utility.app2022.object_counter.ui.history

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.cydezo.utility.app2022.object_counter.model.History

import app.detect.PhotoDetector

class HistoryViewModel(app: Application) : AndroidViewModel(app) {

    private val apiHelper: PhotoDetector = PhotoDetector.getInstance(app)

    val history: LiveData<List<History>> = apiHelper.historyRepo.getSavedHistory()

    fun deleteAll() {
        apiHelper.historyRepo.deleteAll()
    }

    fun delete(history: History) {
        apiHelper.historyRepo.deleteHistory(history)
    }
}
