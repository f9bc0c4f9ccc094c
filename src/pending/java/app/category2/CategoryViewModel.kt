/*
 * Passes a chosen category to the shared ResultRepository obtained for this application, so the
 * selection is held outside the fragment.
 */
package app.category2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorteto.model.Category
import repository.ResultRepository

class CategoryViewModel(app: Application) : AndroidViewModel(app) {
    private val repository = ResultRepository.getInstance(app)

    fun selectCategory(category: Category) {
        repository.setSelectedCategory(category)
    }
}
