/*
 * Gathers stateless helpers for lifecycle checks, debug detection, dp-to-pixel conversion and
 * activity switching, plus ad-loading error codes that carry messages. isAppDebuggable goes
 * through isDebuggable, which lets a value supplied by the caller override the manifest flag.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.fragment.app.Fragment

object AppUtils {

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isDestroyed

    @JvmStatic
    fun isFragmentAlive(fragment: Fragment?): Boolean =
        fragment != null && !fragment.isRemoving

    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        return context != null
    }

    @JvmStatic
    fun isAppDebuggable(context: Context): Boolean {
        return isDebuggable(context, null)
    }

    fun isSameActivityClass(firstActivity: Activity, secondActivity: Activity): Boolean {
        return firstActivity.javaClass == secondActivity.javaClass
    }

    /**
     * A non-null isDebuggable wins outright; otherwise the FLAG_DEBUGGABLE bit of the application
     * info decides.
     */
    fun isDebuggable(context: Context, isDebuggable: Boolean?): Boolean {
        if (isDebuggable != null)
            return isDebuggable
        val appInfo = context.applicationInfo
        return 0 != appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
    }

    fun dpToPx(activity: Activity, dp: Float): Int {
        val displayMetrics = activity.resources.displayMetrics
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, then 26.
        val px = dp * displayMetrics.density + 0.5f
        return px.toInt()
    }

    /**
     * A null intent does nothing; otherwise the activity finishes only after the new one has been
     * started.
     */
    fun startActivityAndFinish(activity: Activity, intent: Intent?) {
        if (intent != null) {
            activity.startActivity(intent)
            activity.finish()
        }
    }

    enum class AdErrorCode(val message: String) {
        NULL_ENABLE_KEY("can not load ad ENABLE key null !!"),
        MISSING_TAG("missing tag!!"),
        TIMEOUT("timeout"),
        INIT_FAILED("init failed"),
        NULL_ID_KEY("can not load ad ID key null !!")
    }
}
