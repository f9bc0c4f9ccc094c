package com.cydezo.utility.app2022.activity

import c4.Analytics
import m5.AppContext
import w1.EventCallback

/**
 * Logs "user_at_home" with no extra parameters.
 */
class HomeEventCallback : EventCallback {
    override fun onEvent() {
        Analytics.get(AppContext.instance).logEvent("user_at_home", null)
    }
}
