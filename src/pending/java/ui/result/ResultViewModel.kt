package ui.result

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorteto.model.ApiStatus
import com.dorteto.model.History
import data.ResultOverlay
import data.ResultRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.media.MediaFiles

class ResultViewModel(private val app: Application) : AndroidViewModel(app) {

    val repository = ResultRepository.getInstance(app)
    val apiStatusData = repository.apiStatusData()
    val bitmapData = MutableLiveData<Bitmap>()
    val coordinatesTextData = MutableLiveData<String>()
    val probabilityData = MutableLiveData<Int>()
    private var isFirstLoad = true
    val categoryData = repository.categoryData()

    private var overlay: ResultOverlay? = null
    // The running recount; a new call cancels it, so only the latest threshold is published.
    private var findJob: Job? = null

    var imagePath: String? = null
        private set

    var resultText: String? = null

    var history: History? = null

    fun setApiStatus(apiStatus: ApiStatus) {
        repository.setApiStatus(apiStatus)
    }

    fun initHistory(history: History?) {
        this.history = history
        if (history != null) {
            // The category is set first, so the recount titles the count with it.
            history.category?.let { repository.setCategory(it) }
            findCoordinates(history.percentage_probability)
        }
    }

    fun findCoordinates(probability: Double? = null) {
        // Decoding and overlay processing run off the main thread; LiveData is then set on Main,
        // because setting value from a background thread throws.
        findJob?.cancel()
        findJob = CoroutineScope(Dispatchers.Default).launch {
            // Without a passed history, the current entry is loaded from the database once and
            // kept for later calls.
            if (history == null) history = repository.historyDao().findHistory(repository.currentHistoryId())
            history?.let {
                val bitmap = BitmapFactory.decodeFile(it.filePath)
                val builder = ResultOverlay.Builder(app.applicationContext)
                builder.setBitmap(bitmap)
                // With no explicit threshold, the history's optimum is used, or 5 when it has
                // none.
                if (probability == null)
                    builder.setProbability(it.optimumProbability?.toDouble() ?: 5.0)
                else
                    builder.setProbability(probability)
                builder.setCoordinatesPath(it.coordinatesPath)
                val resultOverlay = builder.build()
                resultOverlay?.process()
                // Text is the count followed by the category title, for example 12 detected items;
                // with no category the title is empty.
                val text = "${resultOverlay?.count()} ${categoryData.value?.listTitle
                    ?.let { title -> app.applicationContext.getString(title) } ?: ""}"

                // A child of the recount, so a cancelled recount publishes nothing.
                launch(Dispatchers.Main) {
                    overlay = resultOverlay
                    resultText = text
                    bitmapData.value = resultOverlay?.resultBitmap()
                    coordinatesTextData.value = text
                    if (probability == null)
                        probabilityData.value = it.optimumProbability ?: 5
                    else
                        probabilityData.value = probability.toInt()
                }
            }
        }
    }

    // Replaces the previously exported image with the current overlay bitmap
    fun refreshImagePath() {
        // Each export removes the previous file, so at most one exported image is kept by this
        // view model.
        MediaFiles.deleteFile(imagePath)
        imagePath = MediaFiles.saveBitmapToPictures(app.applicationContext,
            overlay?.resultBitmap())
    }
}
