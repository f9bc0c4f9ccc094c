package app.bitmaputil

import android.content.Context
import android.content.SharedPreferences

object UserPrefs {

    private var prefs: SharedPreferences? = null

    /**
     * Must run before any property is used. Until then getters return null and setters do nothing.
     */
    fun initPrefs(context: Context) {
        prefs = context.getSharedPreferences(
            "ocena_tutor_shared_pref",
            Context.MODE_PRIVATE
        )
    }

    // Falls back to a name built from the last 7 digits of the current time
    var userName: String?
        get() {
            // The default is stored on the first read, so later reads return the same name.
            val userDefaultName = "User${System.currentTimeMillis().toString().takeLast(7)}"
            return prefs?.getString("ocean_user_name", null)
                ?: userDefaultName.takeIf { prefs != null }?.also { userName = it }
        }
        set(value) {
            prefs?.edit()?.putString("ocean_user_name", value)?.apply()
        }

    var userProfile: String?
        get() = prefs?.getString("ocean_user_profile", "")
        set(value) {
            prefs?.edit()?.putString("ocean_user_profile", value)?.apply()
        }
}
