/*
 * Runs the deletions the delete dialog asks for against the ResultRepository's database. A single
 * record is deleted with a confirming toast, and deleting all records shows no toast.
 */
package app.deletedialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.ids.R
import app.media.Feedback
import com.dorteto.model.History
import objectcounter.photo.ResultRepository

class DeleteDialogViewModel(private val app: Application) : AndroidViewModel(app) {
    private val repository = ResultRepository.getInstance(app)

    fun deleteHistory(history: History?) {
        // A null history is ignored.
        history?.let {
            repository.database.delete(history)
            Feedback.showToastRes(app.applicationContext, R.string.oc_deleted)
        }
    }

    fun deleteAll() {
        repository.database.deleteAll()
    }
}
