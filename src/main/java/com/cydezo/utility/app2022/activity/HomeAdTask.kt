/*
 * Timer task whose run passes the activity and a fresh HomeEventCallback to AdTracker.
 */
package com.cydezo.utility.app2022.activity

import java.util.TimerTask
import m1.AdTracker

class HomeAdTask(private val activity: MainActivity) : TimerTask() {
    override fun run() {
        AdTracker.instance.track(activity, HomeEventCallback())
    }
}
