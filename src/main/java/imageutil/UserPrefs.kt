/*
 * Stores the user's name and profile string in a private shared-preferences file. init must run
 * before any getter or setter, because prefs is lateinit. Setters write with apply().
 */
package imageutil

import android.content.Context
import android.content.SharedPreferences

object UserPrefs {
    private lateinit var prefs: SharedPreferences
    fun setUserName(value: String) = prefs.edit().putString("ocean_user_name", value).apply()
    /**
     * The fallback name is never saved, so each call made before a name is stored builds a new one
     * from the last seven digits of the current time.
     */
    fun getUserName() =
        prefs.getString(
            "ocean_user_name",
            "User${System.currentTimeMillis().toString().takeLast(7)}"
        )

    fun setUserProfile(value: String) = prefs.edit().putString("ocean_user_profile", value).apply()
    /**
     * This reads the same key as getProfilePath but returns an empty string instead of null when
     * nothing is stored.
     */
    fun getUserProfile() = prefs.getString("ocean_user_profile", "")
    /** The cropped profile image's file path, or null when none was picked. */
    fun getProfilePath(): String? = prefs.getString("ocean_user_profile", null)
    fun init(context: Context) {
        prefs = context.getSharedPreferences("ocena_tutor_shared_pref", Context.MODE_PRIVATE)
    }
}
