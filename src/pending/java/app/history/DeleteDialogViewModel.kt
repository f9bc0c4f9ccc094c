/*
 * Deletes saved history records through the shared history database's DAO. It removes either one
 * entry, followed by a confirmation toast, or the whole table with no toast.
 */
package app.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.database.HistoryDatabase
import app.imagebinding.Feedback
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.object_counter.model.History

class DeleteDialogViewModel(
    private val app: Application
) : AndroidViewModel(app) {
    private val repository: HistoryDatabase = HistoryDatabase.getInstance(app)

    /**
     * A null history is ignored, so nothing is deleted and no toast appears.
     */
    fun deleteHistory(history: History?) {
        history?.let {
            repository.historyDao().delete(it)
            Feedback.showResToast(app.applicationContext, R.string.oc_deleted)
        }
    }

    fun deleteAll() {
        repository.historyDao().deleteAll()
    }
}
