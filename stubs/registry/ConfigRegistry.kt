/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package registry

import config.ConfigHelper

/** Where the ad SDK reads its on/off keys from. */
object ConfigRegistry {
    var helper: ConfigHelper? = null
        private set

    fun register(helper: ConfigHelper) {
        this.helper = helper
    }

    /** An ad whose key is off, or that has no config yet, is not loaded. */
    fun isEnabled(key: String): Boolean = helper?.isEnabled(key) == true
}
