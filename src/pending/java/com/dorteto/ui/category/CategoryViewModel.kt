/*
 * Records the picked category by assigning it to the category property of the object returned by
 * ObjectCounterViewModel.getInstance.
 */
package com.dorteto.ui.category

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorteto.model.Category
import objectcounter.ObjectCounterViewModel

class CategoryViewModel(app: Application) : AndroidViewModel(app) {

    private val apiHelper = ObjectCounterViewModel.getInstance(app)

    fun updateCategory(category: Category) {
        apiHelper.category = category
    }
}
