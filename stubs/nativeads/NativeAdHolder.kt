/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package nativeads

import android.app.Activity
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A native ad slot; with no ad network nothing fails and nothing is drawn into it. */
class NativeAdHolder(val placement: String, private val enabled: () -> Boolean) {
    val loadFailed: LiveData<Boolean> = MutableLiveData(false)

    fun show(activity: Activity, layout: LinearLayout) {
        layout.removeAllViews()
        layout.visibility = if (enabled()) LinearLayout.VISIBLE else LinearLayout.GONE
    }
}
