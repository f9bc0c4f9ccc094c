/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package bannerads

import android.app.Activity
import android.widget.LinearLayout

/** A banner slot is shown only while its remote key is on; with no ad network it stays empty. */
class BannerAdHolder(val placement: String, private val enabled: () -> Boolean) {
    fun show(activity: Activity, layout: LinearLayout) {
        layout.removeAllViews()
        layout.visibility = if (enabled()) LinearLayout.VISIBLE else LinearLayout.GONE
    }
}
