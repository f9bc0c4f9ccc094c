/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package m1

import android.app.Activity
import w1.EventCallback

/** Reports a screen event to the ad network's tracker; here the callback runs at once. */
class AdTracker private constructor() {
    fun track(activity: Activity, callback: EventCallback) = callback.onEvent()

    companion object {
        val instance = AdTracker()
    }
}
