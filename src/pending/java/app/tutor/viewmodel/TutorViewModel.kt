/*
 * Fetches today's historic events from the network API and exposes the first one as LiveData;
 * callers start fetchTodayEvents and observe getHistoricEvent for the result.
 */
package app.tutor.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalmeria.model.HistoricEventModel
import com.jalmeria.network.ApiClient
import kotlinx.coroutines.launch
import java.util.Calendar

class TutorViewModel : AndroidViewModel {

    private val historicEvents = MutableLiveData<HistoricEventModel>()

    constructor(app: Application) : super(app) {

    }

    fun fetchTodayEvents() = viewModelScope.launch {
        try {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 month sent in the
            // request.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val api = ApiClient.get()
            val response = api.getHistoricEvent(month, day)
            if (response.isSuccessful) {
                val events = response.body()
                if (events != null) {
                    // If the body is empty, first() throws and lands in the catch below; failed
                    // responses and null bodies leave the previous value unchanged.
                    historicEvents.value = events.first()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TutorViewModel", "fillTodayHistoricEvent: error:" + e.message)
        }
    }

    fun getHistoricEvent(): LiveData<HistoricEventModel> = historicEvents

}
