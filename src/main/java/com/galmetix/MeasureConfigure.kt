/*
 * A configuration named "measure" built on ObjectConfigure, with a companion check that fails on
 * devices whose OpenGL ES version is below 3.0.
 */
package com.galmetix

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import g2.ObjectConfigure
import g2.Settings

class MeasureConfigure(
    options: ObjectConfigure.Options?,
    settings: Settings?,
    extras: ObjectConfigure.Extras?
) :
    ObjectConfigure("measure", options, settings, extras = extras) {

    companion object Checker {
        fun isGlSupported(
            context: Context,
            viewToHide: View? = null
        ): Boolean {
            val am: ActivityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val glVersion: String = am.deviceConfigurationInfo.glEsVersion
            // For example, a device reporting "2.0" parses to 2.0, which is below 3.0, so the
            // optional view is hidden and false is returned.
            if (glVersion.toDouble() < 3.0) {
                Log.e("MeasureConfigure", "open gl version of device is not supported ")
                viewToHide?.isVisible = false
                return false
            }

            return true
        }
    }


}
