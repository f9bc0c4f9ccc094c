package com.cydezo.utility.app2022.object_counter.ui.preview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cydezo.utility.app2022.object_counter.model.ApiStatus
import app.detect.PhotoDetector
import java.io.File

class PreviewViewModel(app: Application) : AndroidViewModel(app) {
    private val apiHelper = PhotoDetector.getInstance(app)
    /**
     * Both LiveData objects come from the detector, so changes it makes show up here directly.
     */
    val loadedImage: MutableLiveData<File> = apiHelper.selectedFile

    val apiStatus: MutableLiveData<ApiStatus> = apiHelper.apiStatus

    /**
     * Called from PreviewFragment.onDestroy, unless the activity is only being recreated, to
     * cancel the detector's pending work.
     */
    fun dispose(){
        apiHelper.cancel()
    }

    fun uploadPhoto(){
        apiHelper.preUpload()
    }
}
