/*
 * Holds screen state as LiveData: whether height mode is on, whether a message is hidden, and the
 * last height and width as strings. Each value changes through a matching setter that writes to
 * the LiveData on the calling thread. Measure records pass straight through to a
 * MeasureRepository, and its list is exposed for observation. The tutorial text is chosen from the
 * current height mode.
 */
package com.galmetix.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galmetix.R
import com.galmetix.repo.Measure
import com.galmetix.repo.MeasureRepository

class MainViewModel(private val app: Application) : AndroidViewModel(app) {

    private val TAG = "MeasureModel_"

    private val _measureHeight = MutableLiveData<Boolean>()
    private val _hideMesg = MutableLiveData<Boolean>()
    private val _lastHeight = MutableLiveData<String>()
    private val _lastWidth = MutableLiveData<String>()
/**
 * These public properties are the same objects as the private fields above, so observers receive
 * whatever the setters write.
 */
val measureHeight : MutableLiveData<Boolean> = _measureHeight
    val hideMesg : MutableLiveData<Boolean> = _hideMesg

    val lastHeight : MutableLiveData<String> = _lastHeight
    val lastWidth : MutableLiveData<String> = _lastWidth

    fun measureHeightEnabled(enabled: Boolean){
        _measureHeight.value = enabled
        Log.d(TAG, "measureHeightEnabled: $enabled");
    }

    //used to hide message
    fun hideMesg(hide: Boolean){
        _hideMesg.value = hide
    }

    fun setHeight(height: String){
        _lastHeight.value = height
    }

    fun setWidth(width: String){
        _lastWidth.value = width
    }

    /**
     * This must stay above measureList, because Kotlin runs property initializers in order and
     * measureList reads this repository.
     */
    var measureRepo: MeasureRepository = MeasureRepository(app)

    /**
     * Read once when the view model is built; the list then updates through LiveData rather than
     * by calling getAllMeasures again.
     */
    val measureList : LiveData<List<Measure>> = measureRepo.getAllMeasures() //Observable Measure List

    /**
     * The spread passes every given Measure to the repository in order; a call with no arguments
     * passes an empty array.
     */
    fun delete(vararg measures: Measure){
        measureRepo.delete(*measures)
    }

    fun insert(vararg measures: Measure){
        measureRepo.insert(*measures)
    }

    fun update(vararg measures: Measure){
        measureRepo.update(*measures)
    }

    /**
     * There are three cases: null gives m_tut_text_1, true gives text 2 and false gives text 3.
     * For example, reading measureHeight.value before any measureHeightEnabled call returns null,
     * so text 1 is shown.
     */
    fun adjustTutText(heightMode: Boolean?): String {
        return when(heightMode){
            true ->  app.applicationContext.getString(R.string.m_tut_text_2)
            false -> app.applicationContext.getString(R.string.m_tut_text_3)
            else -> app.applicationContext.getString(R.string.m_tut_text_1)
        }
    }

}
