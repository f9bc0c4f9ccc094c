package app.history.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.dorteto.model.History
import objectcounter.photo.ResultRepository

class HistoryViewModel : AndroidViewModel {

    private val database : ResultRepository
    private val histories : LiveData<List<History>>

    constructor(app : Application) : super(app) {
        this.database = ResultRepository.FACTORY.create(app)
        // Queried once at construction; every getHistories call returns the same LiveData
        // instance.
        histories = database.getDatabase().getAllHistories()
    }

    fun getHistories() : LiveData<List<History>> {
        return histories
    }
}
