/*
 * Exposes the helper's uploaded file and API status LiveData to the preview layout, and passes
 * upload and cancel calls to the same helper that ResultViewModel obtains.
 */
package com.dorteto.ui.preview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorteto.model.ApiStatus
import java.io.File
import objectcounter.ObjectCounterViewModel

class PreviewViewModel(app: Application) : AndroidViewModel(app) {

    private val apiHelper = ObjectCounterViewModel.getInstance(app)
    val loadedImage: MutableLiveData<File> = apiHelper.uploadedFile
    val apiStatus: MutableLiveData<ApiStatus> = apiHelper.apiStatus

    fun dispose() {
        apiHelper.cancelRequests()
    }

    fun uploadPhoto() {
        apiHelper.preUpload()
    }
}
