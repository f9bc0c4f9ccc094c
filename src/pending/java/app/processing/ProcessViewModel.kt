/*
 * Gives the processing dialog the result repository's API status LiveData. The LiveData is read
 * once at construction and the same object is returned on every call, so observers see each status
 * the repository sets on it.
 */
package app.processing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.dorteto.model.ApiStatus
import objectcounter.photo.ResultRepository

class ProcessViewModel(app: Application) : AndroidViewModel(app) {
    private val repository: ResultRepository = ResultRepository.getInstance(app)
    private val statusLiveData: LiveData<ApiStatus> = repository.apiStatus

    fun getStatus(): LiveData<ApiStatus> {
        return statusLiveData
    }
}
