package config

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * Remote config lookups; a key the server never sent reads its default from
 * AdConfigDefaults.buildDefaults.
 */
class ConfigHelper private constructor() {

    fun isEnabled(key: String): Boolean = Firebase.remoteConfig.getBoolean(key)

    fun getString(key: String): String = Firebase.remoteConfig.getString(key)

    fun getDouble(key: String): Double = Firebase.remoteConfig.getDouble(key)

    companion object {
        private val helper = ConfigHelper()

        fun instance(context: Context) = helper
    }
}
