/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package adstate

import android.content.Context

/** Whether ads are on for this user, kept across starts. */
class AdsHelper private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("ads_state", Context.MODE_PRIVATE)

    fun setAdsEnabled(enabled: Boolean) = prefs.edit().putBoolean("ads_enabled", enabled).apply()

    fun isAdsEnabled(): Boolean = prefs.getBoolean("ads_enabled", true)

    companion object {
        fun get(context: Context) = AdsHelper(context)
    }
}
