package app.settings

import android.content.Context
import appconfig.AdConfigDefaults
import appcontext.AppContext

/**
 * The remote config values as the debug dialog edits them, kept in prefs; a key never saved shows
 * its in-app default (AdConfigDefaults.buildDefaults).
 */
class DebugSettings private constructor() {

    private fun prefs() = AppContext.instance.getSharedPreferences("debug_settings", Context.MODE_PRIVATE)

    fun getAll(): Map<String, Any>? =
        AdConfigDefaults.buildDefaults() + prefs().all.mapNotNull { (key, value) -> value?.let { key to it } }

    fun save(values: Map<String, Any>) {
        val editor = prefs().edit()
        values.forEach { (key, value) ->
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Double -> editor.putFloat(key, value.toFloat())
                else -> editor.putString(key, value.toString())
            }
        }
        editor.apply()
    }

    companion object {
        val instance = DebugSettings()
    }
}
