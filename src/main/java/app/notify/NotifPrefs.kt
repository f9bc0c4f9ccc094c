/*
 * Stores two boolean flags, first-opened and premium, in a private SharedPreferences file. Both
 * read as false until written, and only the first-opened flag has a setter here.
 */
package app.notify

import android.content.Context
import android.content.SharedPreferences

class NotifPrefs(
    context: Context
){

    private val prefsName = "notif_pref_tracker_2"

    private val firstOpenedKey = "app_opened_first_time_2"

    private val premiumKey = "notif_is_premium_2"

    private val prefs: SharedPreferences = context.getSharedPreferences(
        prefsName, Context.MODE_PRIVATE
    )

    fun isFirstOpened(): Boolean = prefs.getBoolean(firstOpenedKey, false)

    fun isPremium(): Boolean = prefs.getBoolean(premiumKey, false)

    /**
     * apply writes asynchronously, so later reads see the value at once but it reaches disk
     * afterwards.
     */
    fun setFirstOpened(value: Boolean) = prefs.edit().putBoolean(firstOpenedKey, value).apply()

    companion object {

        fun create(context: Context): NotifPrefs {
            return NotifPrefs(context)
        }

    }

}
