/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package admost.sdk.base

import android.content.Context
import appcontext.AppContext

/** The ad SDK's own remote values, as last fetched into its cache; none are fetched here. */
class AdMostRemoteConfig private constructor() {
    private fun prefs() = runCatching {
        AppContext.instance.getSharedPreferences("admost_remote_config", Context.MODE_PRIVATE)
    }.getOrNull()

    fun getString(key: String, default: String): String = prefs()?.getString(key, default) ?: default

    fun getBoolean(key: String, default: Boolean): Boolean = prefs()?.getBoolean(key, default) ?: default

    companion object {
        private val instance = AdMostRemoteConfig()
        fun getInstance() = instance
    }
}
