/*
 * Event callback whose onEvent logs the "user_at_home" analytics event, passing null as its
 * parameters.
 */
package com.cydezo.utility.app2022.activity

import analytics.Analytics
import appcontext.AppContext
import w1.EventCallback

class HomeEventCallback : EventCallback {
    override fun onEvent() {
        Analytics.of(AppContext.instance).logEvent("user_at_home", null)
    }
}
