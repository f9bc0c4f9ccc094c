/*
 * Gives the photo-source screen the history list and the current category, both taken from the
 * shared ObjectCounterViewModel instance. It also passes the chosen photo file to that instance
 * through setImage.
 */
package com.dorteto.ui.photo_source

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorteto.model.Category
import com.dorteto.model.History

import java.io.File

import objectcounter.ObjectCounterViewModel

class PhotoSourceViewModel(application: Application) : AndroidViewModel(application) {

    private val app: Application = application
    private val apiHelper = ObjectCounterViewModel.getInstance(app)

    val historyList: LiveData<List<History>> = apiHelper.getHistoryRepository().getAll()
    val category: MutableLiveData<Category> = apiHelper.getCategory()

    /**
     * PhotoSourceFragment calls this before navigating to the preview, so the file is stored on
     * the shared instance rather than on this screen's ViewModel.
     */
    fun setImage(file: File) {
        apiHelper.setUploadedFile(file)
    }
}
