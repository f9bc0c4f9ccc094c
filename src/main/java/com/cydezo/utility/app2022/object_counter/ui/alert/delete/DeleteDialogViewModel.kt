/*
 * Carries out the deletions the dialog asks for, through the history repository of the
 * PhotoDetector from getInstance. Only single deletes show a toast, and a null record is ignored.
 */
package com.cydezo.utility.app2022.object_counter.ui.alert.delete

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.object_counter.model.History
import app.detect.PhotoDetector
import app.imagebinding.Feedback

class DeleteDialogViewModel(private val app: Application) : AndroidViewModel(app) {

    private val apiHelper: PhotoDetector = PhotoDetector.getInstance(app)

    fun delete(history: History?) {

        history?.let {
            apiHelper.historyRepo.deleteHistory(it)
            Feedback.showResToast(app.applicationContext,R.string.toast_deleted)}


    }

    fun deleteAll() {
        // Unlike delete, this gives the user no toast.
        apiHelper.historyRepo.deleteAll()


    }

}
