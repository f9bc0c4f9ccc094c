/*
 * Holds UI state for a measuring screen: the stored Measure list, loaded once from
 * MeasureRepository at construction, plus four LiveData fields for height and width text and their
 * enabled flags, which the screen both observes and sets. Inserts and deletes go straight to the
 * repository; tutorialText picks one of three strings from a nullable status.
 */
package app.measure.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.measure.Measure
import app.res.StringRes
import com.galmetix.repo.MeasureRepository

class MeasureViewModel : AndroidViewModel {

    private val application : Application
    private val repository : MeasureRepository
    private val measures : LiveData<List<Measure>>
    private val logTag = "MeasureModel_"

    constructor(app : Application) : super(app) {
        this.application = app
        repository = MeasureRepository(app)
        // The list is requested once here; observers see later changes only through what this
        // repository LiveData emits.
        measures = repository.getAll()
    }

    /**
     * True selects m_tut_text_2, false m_tut_text_3, and null m_tut_text_1.
     */
    fun tutorialText(status : Boolean?) : String {
        val text : String
        if(status == true) {
            text = this.application.applicationContext.getString(StringRes.m_tut_text_2)
        }
        else if(status == false) {
            text = this.application.applicationContext.getString(StringRes.m_tut_text_3)
        }
        else {
            text = this.application.applicationContext.getString(StringRes.m_tut_text_1)
        }

        return text
    }

    fun addMeasures(vararg measure: Measure) {
        repository.insert(*measure)
    }

    fun deleteMeasures(vararg measure: Measure) {
        repository.delete(*measure)
    }

    private val heightEnabled = MutableLiveData<Boolean>()

    /**
     * Returns the mutable holder itself, so callers can also write to it without going through the
     * setter.
     */
    fun getHeightEnabled() : MutableLiveData<Boolean> {
        return heightEnabled
    }

    fun setHeightEnabled(value : Boolean) {
        // Assigning value directly must happen on the main thread; the same holds for the other
        // setters here.
        heightEnabled.value = value
        Log.d(logTag, "measureHeightEnabled: ${value}")
    }

    private val widthEnabled = MutableLiveData<Boolean>()

    fun getWidthEnabled() : MutableLiveData<Boolean> {
        return widthEnabled
    }

    fun setWidthEnabled(value : Boolean) {
        widthEnabled.value = value
    }

    private val height = MutableLiveData<String>()

    fun getHeight() : MutableLiveData<String> {
        return height
    }

    fun setHeight(value : String) {
        height.value = value
    }

    private val width = MutableLiveData<String>()

    fun setWidth(value: String) {
        width.value = value
    }

    fun getWidth() : MutableLiveData<String> {
        return width
    }

    fun getMeasures() : LiveData<List<Measure>> {
        return measures
    }
}
