package ar

import android.app.Activity
import android.content.pm.PackageManager

/** AR measuring needs a rear camera that can run ARCore, which the device declares as a system feature. */
object ArSupport {
    fun isSupported(activity: Activity): Boolean =
        activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AR)
}
