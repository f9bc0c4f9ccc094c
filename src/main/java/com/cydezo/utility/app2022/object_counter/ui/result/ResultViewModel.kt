/*
 * Holds the state of the result screen: it picks a History, decodes its image, draws the detection
 * boxes above a probability threshold with BoxOverlayRenderer and publishes the framed bitmap, the
 * count text and the threshold through LiveData. Rendering runs in an IO coroutine, and the
 * LiveData values are then set from a Main coroutine. Status and category come from the shared
 * PhotoDetector instance, so other screens see the same values. saveFileWithThreshold turns the
 * latest rendered bitmap into a file for sharing or the gallery.
 */
package com.cydezo.utility.app2022.object_counter.ui.result

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cydezo.utility.app2022.object_counter.model.ApiStatus
import com.cydezo.utility.app2022.object_counter.model.History
import app.detect.BoxOverlayRenderer
import app.detect.PhotoDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.imagebinding.MediaFiles

class ResultViewModel(private val app: Application) : AndroidViewModel(app) {
    private var objectHelper: BoxOverlayRenderer? = null
    private var renderJob: Job? = null
    val apiHelper = PhotoDetector.getInstance(app)
    val apiStatus = apiHelper.apiStatus
    private val _bitmapWithFrame = MutableLiveData<Bitmap>()
    private val _resultWithCount = MutableLiveData<String>()
    private val _optimumProbability = MutableLiveData<Int>()
    var initialOptimumValue = true
    val bitmapWithFrame get() = _bitmapWithFrame
    val optimumProbability get() = _optimumProbability
    /**
     * A plain copy of the count text that the fragment can read directly when saving.
     */
    var rwc: String? = null
    val resultWithCount get() = _resultWithCount
    var history: History? = null

    /**
     * Stores the history and, when there is one, renders it at its percentage_probability and puts
     * its category onto the shared detector.
     */
    fun updateArgument(argHistory: History?) {
        history = argHistory
        argHistory?.let {
            // The category is set first, so the render below titles the count with it.
            it.category?.let {
                apiHelper.setCategory(it)
            }
            findCoordinates(it.percentage_probability)
        }
    }

    /**
     * The threshold falls back from the argument to the history's optimumProbability and then to
     * 5, so a call with no argument and a null optimum renders at 5.0.
     */
    fun findCoordinates(probability_threshold: Double? = null) {
        // A newer call cancels the render still running, so only the latest threshold is published.
        renderJob?.cancel()
        renderJob = CoroutineScope(Dispatchers.IO).launch {
            // Without an argument history, the one stored under the detector's outputId is loaded.
            if (history == null) {
                history = apiHelper.historyRepo.findHistory(apiHelper.outputId)
            }
            history?.let {
                val bitmap = BitmapFactory.decodeFile(it.filePath)
                // load the coordinates for the image
                val helper = BoxOverlayRenderer.Builder(
                    app.applicationContext
                )
                    .setSourceBitmap(bitmap)
                    .setProbabilityThreshold(
                        probability_threshold ?: (it.optimumProbability ?: 5).toDouble()
                    )
                    .setCoordinatesPath(it.coordinatesPath)
                    .build()

                helper.drawBoxes()
                // The count text is frameCount followed by the category's list title, for example
                // "12" plus that title; without a category the title is empty.
                val text = "${helper.getFrameCount()} ${
                    category.value?.listTitle?.let { title -> app.applicationContext.getString(title) } ?: ""
                }"
                // LiveData.value may only be set on the main thread. As a child of this render, it
                // publishes nothing once a newer call has cancelled it.
                launch(Dispatchers.Main) {
                    objectHelper = helper
                    rwc = text
                    _bitmapWithFrame.value = helper.getOutputBitmap()
                    _resultWithCount.value = text
                    // With no explicit threshold, the seek bar shows the stored optimum; otherwise
                    // it shows the threshold truncated, so 42.7 becomes 42.
                    if (probability_threshold == null) {
                        _optimumProbability.value = it.optimumProbability ?: 5
                    } else {
                        _optimumProbability.value = probability_threshold.toInt()
                    }

                }
            }
        }
    }

    /**
     * The detector's shared category, read in findCoordinates for the title resource.
     */
    val category = apiHelper.category

    fun updateApiStatus(apiStatus: ApiStatus) {
        apiHelper.setApiStatus(apiStatus)
    }

    var savedFilePath: String? = null

    /**
     * Deletes the previously saved file before saving the current rendered bitmap, so repeated
     * share or copy actions replace the old file.
     */
    fun saveFileWithThreshold() {
        MediaFiles.deleteFile(savedFilePath)
        savedFilePath = MediaFiles.saveTimestampedBitmap(app.applicationContext, objectHelper?.getOutputBitmap())
    }
}
