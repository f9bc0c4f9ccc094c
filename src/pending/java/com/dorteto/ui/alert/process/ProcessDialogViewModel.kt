/*
 * Exposes the apiStatus LiveData of the object from ObjectCounterViewModel.getInstance by
 * reference, so every status set there reaches observers of this view model.
 */
package com.dorteto.ui.alert.process

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorteto.model.ApiStatus
import objectcounter.ObjectCounterViewModel

class ProcessDialogViewModel(app: Application) : AndroidViewModel(app) {

    private val apiHelper = ObjectCounterViewModel.getInstance(app)

    val apiStatus: MutableLiveData<ApiStatus> = apiHelper.apiStatus
}
