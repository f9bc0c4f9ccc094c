package com.jalmeria.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the tutorial host and its pages. */
class ShareViewModel : ViewModel() {
    /** Set to true by the host when a newly cropped profile image has been stored. */
    val newProfileImage = MutableLiveData<Boolean>()
}
