/*
 * Recounts objects for a History on an IO coroutine, then publishes the framed bitmap, the count
 * text and the threshold on the main thread for the result layout. The history comes from
 * updateArgument or, if that was unset, from the repository by the helper's outputId. objectHelper
 * keeps the last built ObjectCounter so saveFileWithThreshold can write its bitmap. ResultFragment
 * reads rwc and savedFilePath for saving and sharing.
 */
package com.dorteto.ui.result

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import utils.ArchiveHelper
import com.dorteto.model.ApiStatus
import com.dorteto.model.History
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import objectcounter.ObjectCounter
import objectcounter.ObjectCounterViewModel

class ResultViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Public because ResultFragment saves through its historyRepository.
     */
    val apiHelper = ObjectCounterViewModel.getInstance(app)
    val apiStatus = apiHelper.apiStatus
    private val _bitmapWithFrame = MutableLiveData<Bitmap?>()
    val bitmapWithFrame: MutableLiveData<Bitmap?> get() = _bitmapWithFrame
    private val _resultWithCount = MutableLiveData<String?>()
    val resultWithCount: MutableLiveData<String?> get() = _resultWithCount
    private val _optimumProbability = MutableLiveData<Int>()
    val optimumProbability: MutableLiveData<Int> get() = _optimumProbability
    private var objectHelper: ObjectCounter? = null
    // The running recount; a new one cancels it, so only the latest threshold is published.
    private var recountJob: Job? = null
    var history: History? = null
    var initialOptimumValue = true
    var rwc: String? = null
    var savedFilePath: String? = null
    val category = apiHelper.category

    // Without a threshold, the history's optimum probability (or 5) is used
    fun findCoordinates(threshold: Double? = null) {
        recountJob?.cancel()
        recountJob = CoroutineScope(Dispatchers.IO).launch {
            // The lookup runs only while no history is held; later seek bar recounts reuse the
            // loaded one. If the lookup finds nothing, nothing is published.
            if (this@ResultViewModel.history == null) {
                this@ResultViewModel.history =
                    this@ResultViewModel.apiHelper.historyRepository.findById(this@ResultViewModel.apiHelper.outputId)
            }
            this@ResultViewModel.history?.let {
                // A deleted or undecodable image publishes nothing.
                val resultBitmap = BitmapFactory.decodeFile(it.filePath) ?: return@launch
                val builder = ObjectCounter.Builder(this@ResultViewModel.app.applicationContext).setBitmap(resultBitmap)
                    .apply {
                        // An optimum probability of 30 gives threshold 30.0; a null one gives 5.0.
                        if (threshold == null) setThreshold(it.optimumProbability?.toDouble() ?: 5.0)
                        else setThreshold(threshold)
                    }
                val helper = builder.setPath(it.coordinatesPath).build()
                helper.drawResults()
                // Count followed by the category's title string, for example "12 " and then the
                // title; the title is empty while no category is set.
                val text = "${helper.getCount()} ${this@ResultViewModel.category.value?.listTitle
                    ?.let { title -> this@ResultViewModel.app.applicationContext.getString(title) } ?: ""}"
                // LiveData values are set only here, because setValue must run on the main thread.
                // A child of the recount, so a cancelled recount publishes nothing.
                launch(Dispatchers.Main) {
                    objectHelper = helper
                    rwc = text
                    bitmapWithFrame.value = helper.getResultBitmap()
                    resultWithCount.value = text
                    // Keeps the slider in step: the stored optimum (or 5) when no threshold is
                    // given, otherwise the threshold truncated, so 42.7 becomes 42.
                    if (threshold == null) this@ResultViewModel.optimumProbability.value =
                        it.optimumProbability ?: 5
                    else this@ResultViewModel.optimumProbability.value = threshold?.toInt() ?: 5
                }
            }
        }
    }

    fun updateArgument(history: History?) {
        this.history = history
        history ?: return
        // The category is set first, so the recount titles the count with it.
        history.category?.apply { apiHelper.setCategory(this) }
        this.findCoordinates(history.percentage_probability)
    }

    fun saveFileWithThreshold() {
        // Deletes the previous file first, so repeated saves leave only the newest image.
        ArchiveHelper.deleteFile(savedFilePath)
        savedFilePath = ArchiveHelper.saveBitmap(app.applicationContext, objectHelper?.resultBitmap)
    }

    fun updateApiStatus(apiStatus: ApiStatus) {
        apiHelper.setApiStatus(apiStatus)
    }
}
