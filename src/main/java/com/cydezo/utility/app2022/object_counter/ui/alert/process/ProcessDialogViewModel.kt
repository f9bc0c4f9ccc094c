/*
 * Holds no state of its own: it exposes the PhotoDetector instance's apiStatus LiveData by
 * reference, so observers here see each value set on that object.
 */
package com.cydezo.utility.app2022.object_counter.ui.alert.process

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cydezo.utility.app2022.object_counter.model.ApiStatus
import app.detect.PhotoDetector

class ProcessDialogViewModel(app: Application): AndroidViewModel(app) {

    val apiStatus: MutableLiveData<ApiStatus>    // live data for api status
    private val apiHelper = PhotoDetector.getInstance(app)

    init {
        apiStatus = apiHelper.apiStatus
    }
}
