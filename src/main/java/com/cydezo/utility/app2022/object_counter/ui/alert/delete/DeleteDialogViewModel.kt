package com.cydezo.utility.app2022.object_counter.ui.alert.delete

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.object_counter.model.History
import d6.e_2
import y5.i_2

class DeleteDialogViewModel(private val app: Application) : AndroidViewModel(app) {

    private val apiHelper: i_2 = i_2.n.a(app)

    fun delete(history: History?) {

        // A null history is ignored, and no toast is shown.
        history?.let { it ->
            apiHelper.w().d(it)
            e_2.c(app.applicationContext,R.string.toast_deleted)}


    }

    /**
     * Unlike delete, no toast confirms this action.
     */
    fun deleteAll() {
        apiHelper.w().c()


    }

}
