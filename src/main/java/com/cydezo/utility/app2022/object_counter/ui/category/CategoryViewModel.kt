package com.cydezo.utility.app2022.object_counter.ui.category

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.cydezo.utility.app2022.object_counter.model.Category

import app.detect.PhotoDetector

class CategoryViewModel(app: Application) : AndroidViewModel(app) {

    private val apiHelper: PhotoDetector = PhotoDetector.getInstance(app)

    /**
     * Writes to the PhotoDetector instance, not to state held in this ViewModel.
     */
    fun updateCategory(category: Category) {
        apiHelper.setCategory(category)
    }
}
