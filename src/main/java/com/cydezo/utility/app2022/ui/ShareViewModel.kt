/*
 * Holds a one-way flag that turns true once stayClicked runs, exposed read-only as isStayClicked.
 */
package com.cydezo.utility.app2022.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShareViewModel : ViewModel() {
    private val _isStayClicked = MutableLiveData<Boolean>()
    val isStayClicked: LiveData<Boolean>
        get() = _isStayClicked

    fun stayClicked() {
        _isStayClicked.value = true
    }
}
