/*
 * Connects the photo source screen to PhotoDetector: it exposes the detector's saved history and
 * category LiveData and passes the chosen file on.
 */
package com.cydezo.utility.app2022.object_counter.ui.photo_source

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydezo.utility.app2022.object_counter.model.Category
import com.cydezo.utility.app2022.object_counter.model.History
import app.detect.PhotoDetector
import java.io.File

class PhotoSourceViewModel(private val app: Application) : AndroidViewModel(app) {

    private val apiHelper = PhotoDetector.getInstance(app)

    val historyList: LiveData<List<History>> = apiHelper.historyRepo.getSavedHistory()

    val category: MutableLiveData<Category> = apiHelper.category

    /**
     * The preview screen later reads this file through the detector's selectedFile.
     */
    fun setImage(file: File) {
        apiHelper.setFile(file)
    }
}
