/*
 * Holds the state of the result screen. It redraws a stored detection image for one History record
 * at a chosen probability threshold, then publishes the picture, its text and the threshold
 * through LiveData. API status and category LiveData are taken from HistoryDatabase and shared
 * with it. applyHistory sets the record and category, then calls findCoordinates, which decodes
 * the stored image on a background coroutine, builds a DetectionResult and posts the results on
 * the main thread. saveResultImage writes the last drawn bitmap to a file and deletes the previous
 * one.
 */
package app.result

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.DetectionResult
import app.api.HistoryDatabase
import app.imagebinding.MediaFiles
import com.cydezo.utility.app2022.object_counter.model.ApiStatus
import com.cydezo.utility.app2022.object_counter.model.Category
import com.cydezo.utility.app2022.object_counter.model.History
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResultViewModel(private val application: Application) : AndroidViewModel(application) {

    val repository: HistoryDatabase = HistoryDatabase.getInstance(application)
    var savedPath: String? = null
        private set
    var history: History? = null
    private var detectionResult: DetectionResult? = null
    // The running recount; a new call cancels it, so only the latest probability is published.
    private var findJob: Job? = null
    private var initialized = true

    val apiStatusLiveData: MutableLiveData<ApiStatus> = repository.apiStatus

    val categoryLiveData: MutableLiveData<Category> = repository.category

    val bitmapLiveData = MutableLiveData<Bitmap>()
    var resultText: String? = null
    val resultTextLiveData = MutableLiveData<String>()
    val probabilityLiveData = MutableLiveData<Int>()

    fun updateApiStatus(apiStatus: ApiStatus) {
        repository.updateApiStatus(apiStatus)
    }

    fun applyHistory(history: History?) {
        this.history = history
        history?.let {
            // The category is set first, so the recount titles the count with it.
            history.category?.let {
                repository.updateCategory(it)
            }
            findCoordinates(it.percentage_probability)
        }
    }

    fun findCoordinates(probability: Double? = null) {
        findJob?.cancel()
        findJob = CoroutineScope(Dispatchers.Default).launch {
            // With no record applied, the database row for the repository's current output id is
            // used.
            if (history == null) history = repository.database.findByOutputId(repository.outputId)
            history?.let { history ->
                // A deleted or undecodable image publishes nothing.
                val bitmap = BitmapFactory.decodeFile(history.filePath) ?: return@launch
                val result = DetectionResult.Builder(application.applicationContext).apply {
                    setBitmap(bitmap)
                    // A caller-given threshold takes priority; otherwise the record's optimum is
                    // used, or 5.0 when that is null, so an optimum of 7 gives 7.0.
                    if (probability == null) setProbability(history.optimumProbability?.toDouble() ?: 5.0) else setProbability(
                        probability
                    )
                    setCoordinatesPath(history.coordinatesPath)
                }.build()
                result?.draw()
                // The text is the result's probability, a space, and the current category's title
                // string, with nothing after the space when no category is set.
                val text =
                    result?.probability.toString() + " " + (categoryLiveData.value?.listTitle?.let {
                        application.applicationContext.getString(it)
                    } ?: "")
                // LiveData.value may only be set on the main thread, so the results are handed to
                // a Main-dispatcher child coroutine, which a cancelled recount never runs.
                launch(Dispatchers.Main) {
                    detectionResult = result
                    resultText = text
                    bitmapLiveData.value = result?.bitmap
                    resultTextLiveData.value = text
                    // The published threshold matches the one used: the given value truncated to
                    // Int, else the optimum, else 5.
                    if (probability == null) probabilityLiveData.value =
                        history.optimumProbability ?: 5 else probabilityLiveData.value =
                        probability.toInt()
                }
            }
        }
    }

    fun saveResultImage() {
        // The previous save is deleted first, so repeated saves leave one file.
        MediaFiles.deleteFile(savedPath)
        savedPath = MediaFiles.saveTimestampedBitmap(application.applicationContext, detectionResult?.bitmap)
    }
}
