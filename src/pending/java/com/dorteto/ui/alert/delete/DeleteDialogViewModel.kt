/*
 * Forwards delete requests to the history repository held by the object from
 * ObjectCounterViewModel.getInstance, and confirms a single removal with a message.
 */
package com.dorteto.ui.alert.delete

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorteto.R
import com.dorteto.model.History
import helpers.MessageHelper
import objectcounter.ObjectCounterViewModel

class DeleteDialogViewModel(private val app: Application) : AndroidViewModel(app) {

    private val apiHelper = ObjectCounterViewModel.getInstance(app)

    fun delete(history: History?) {
        // A null entry is ignored, so no message is shown either.
        if (history != null) {
            apiHelper.historyRepository.delete(history)
            MessageHelper.showMessage(app.applicationContext, R.string.oc_deleted)
        }
    }

    fun deleteAll() {
        apiHelper.historyRepository.deleteAll()
    }
}
