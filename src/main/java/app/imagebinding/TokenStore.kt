/*
 * Stores one token string in private SharedPreferences, using a fixed file name and key.
 * getInstance caches the first store it creates, so later callers share that store whatever
 * context they pass.
 */
package app.imagebinding

import android.content.Context
import android.content.SharedPreferences

class TokenStore(private val context: Context) {
    private val prefsName = "object_tracker"
    private val tokenKey = "oc_token"
    private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * Returns an empty string when no token has been saved.
     */
    fun getToken(): String = prefs.getString(tokenKey, "") ?: ""

    fun saveToken(token: String) {
        prefs.edit().putString(tokenKey, token).apply()
    }

    companion object {
        private var instance: TokenStore? = null

        @Synchronized
        fun getInstance(context: Context): TokenStore = instance ?: TokenStore(context).also {
            instance = it
        }
    }
}
