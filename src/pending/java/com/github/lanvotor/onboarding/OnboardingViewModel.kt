/*
 * Holds the onboarding button state and the latest page event as LiveData, which survives
 * configuration changes. Both start with defaults: a next label, and page zero selected with
 * proceeding not yet allowed. Each setter overwrites the current value.
 */
package com.github.lanvotor.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import core.R
import app.util2.Logger

class OnboardingViewModel(app: Application) : AndroidViewModel(app) {


    private val state: MutableLiveData<OnboardingState> =
        MutableLiveData(OnboardingState.Initial(app.getString(R.string.btn_onboarding_next)))

    private val pageState: MutableLiveData<PageEvent> =
        MutableLiveData(PageEvent.PageSelected(0, false))

    fun setButtonState(state: OnboardingState) {
        Logger.logDebug("onboarding set button state : $state", "Onboarding")
        // Setting value directly needs the main thread; the activity calls this from UI callbacks
        // and from CountDownTimer, whose ticks run on the looper of the thread that created it.
        this.state.value = state
    }

    fun setPageState(state: PageEvent) {
        pageState.value = state
    }
}
