/*
 * Exposes the photo file and API status of a repository obtained from ResultRepository.FACTORY as
 * LiveData, and forwards upload start and disposal calls to it.
 */
package app.preview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.dorteto.model.ApiStatus
import java.io.File
import objectcounter.photo.ResultRepository

class PreviewViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = ResultRepository.FACTORY.getInstance(application)

    /**
     * These reference the repository's own LiveData.
     */
    val fileLiveData: LiveData<File> = repository.photoFile
    val statusLiveData: LiveData<ApiStatus> = repository.apiStatus

    fun releaseRepository() {
        repository.dispose()
    }

    fun refreshData() {
        repository.startUploadFlow()
    }
}
