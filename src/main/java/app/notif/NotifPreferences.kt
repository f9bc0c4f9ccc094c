/*
 * Wraps a private SharedPreferences file holding two boolean flags: one the reminder setup writes
 * once so it runs a single time, and a premium flag checked before posting. Both read false until
 * written.
 */
package app.notif

import android.content.Context
import android.content.SharedPreferences

class NotifPreferences(context: Context) {

    private val prefName = "notif_pref_tracker_3"
    private val firstTimeKey = "app_opened_first_time_3"
    private val premiumKey = "notif_is_premium_3"

    private val prefs: SharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    fun isAppOpenedFirstTime(): Boolean {
        return prefs.getBoolean(firstTimeKey, false)
    }

    fun isPremium(): Boolean {
        return prefs.getBoolean(premiumKey, false)
    }

    /**
     * set first time
     */
    fun setAppOpenedFirstTime(status: Boolean) {
        prefs.edit().putBoolean(firstTimeKey, status).apply()
    }


    // static commands
    companion object {
        /**
         * Builds a fresh instance on every call; nothing is cached.
         */
        fun getInstance(context: Context): NotifPreferences {
            return NotifPreferences(context)
        }
    }
}
