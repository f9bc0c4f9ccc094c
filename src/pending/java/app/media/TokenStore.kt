package app.media

import android.content.Context
import android.content.SharedPreferences

class TokenStore(private val context: Context) {
    private val prefsName = "object_tracker"
    private val tokenKey = "oc_token"

    private val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * A single instance is kept, bound to the application context of the first call. Later
     * contexts are ignored.
     */
    companion object {
        private var instance: TokenStore? = null

        @Synchronized
        fun getOrCreate(context: Context): TokenStore {
            if (instance == null) {
                instance = TokenStore(context.applicationContext)
            }
            return instance!!
        }
    }

    fun setToken(token: String) {
        prefs.edit().putString(tokenKey, token).apply()
    }

    /**
     * Returns "" when no token has been stored.
     */
    fun getToken() = prefs.getString(tokenKey, "") ?: ""
}
