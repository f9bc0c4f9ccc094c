/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package interstitial

import adevents.AdListener
import ads.Interstitial
import android.app.Activity
import v1.AdShowImpl

/** The interstitial builder under the names the tutorial screens use. */
class InterstitialLoader private constructor() {
    class Builder(activity: Activity) {
        private val builder = AdShowImpl.Builder(activity)
        fun setConfigKeys(enabledKey: String, appIdKey: String, zoneKey: String) = apply { builder.keys(enabledKey, appIdKey, zoneKey) }
        fun setPlacement(placement: String) = apply { builder.placement(placement) }
        fun setPreferences(listener: AdListener) = apply { builder.setOwner(listener) }
        fun build(): Interstitial = builder.build()
    }
}
