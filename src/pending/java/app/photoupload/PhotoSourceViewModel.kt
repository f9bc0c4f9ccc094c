/*
 * Builds a ResultRepository for the application and exposes its history and category LiveData to
 * the photo source screen. It also passes the chosen photo file on to the repository.
 */
package app.photoupload

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorteto.model.Category
import com.dorteto.model.History
import java.io.File
import objectcounter.photo.ResultRepository

class PhotoSourceViewModel(private val app: Application) : AndroidViewModel(app) {
    private val repository: ResultRepository = ResultRepository.FACTORY.create(app)
    private val historyLiveData: LiveData<List<History>> = repository.database.getHistory()
    private val categoryLiveData: MutableLiveData<Category> = repository.getCategory()

    val categories get() = categoryLiveData
    val history get() = historyLiveData

    /**
     * Stores the file in the repository, presumably so the preview screen can read it next.
     */
    fun savePhoto(file: File) {
        repository.setPhotoFile(file)
    }
}
