/*
 * Wraps a private SharedPreferences file holding two boolean flags, both read as false until
 * written. Only the first-time flag has a setter, and it is written with apply, so the save
 * happens asynchronously; the premium flag is only read here.
 */
package app.reminder

import android.content.Context
import android.content.SharedPreferences

class TrackerPreferences(
    context: Context
){

    companion object {
        fun create(context: Context) : TrackerPreferences{
            return TrackerPreferences(context)
        }
    }

    private val prefsName = "notif_pref_tracker_1"
    private val firstTimeKey = "app_opened_first_time_1"
    private val premiumKey = "notif_is_premium_1"
    private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)


    fun isAppOpenedFirstTime() : Boolean {
        return prefs.getBoolean(firstTimeKey, false)
    }

    fun isPremium() : Boolean {
        return prefs.getBoolean(premiumKey, false)
    }

    fun setAppOpenedFirstTime(isOpenedFirstTime: Boolean) {
        prefs.edit().putBoolean(firstTimeKey, isOpenedFirstTime).apply()
    }

}
