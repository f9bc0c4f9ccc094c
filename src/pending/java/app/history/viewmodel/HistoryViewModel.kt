/*
 * Gives a screen the stored History list as LiveData, read through a ResultRepository that the
 * factory builds from the Application, so the list outlives configuration changes.
 */
package app.history.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.dorteto.model.History
import objectcounter.photo.ResultRepository

class HistoryViewModel : AndroidViewModel {

    private val repository : ResultRepository
    private val histories : LiveData<List<History>>

    constructor(app : Application) : super(app) {
        // The repository must be set before histories, which reads its database.
        this.repository = ResultRepository.FACTORY.create(app)
        // Queried once at construction; every getHistories call returns the same LiveData
        // instance.
        histories = repository.getDatabase().getAllHistories()
    }

    fun getHistories() : LiveData<List<History>> {
        return histories
    }
}
