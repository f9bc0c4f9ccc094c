package appconfig

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import config.ConfigHelper
import registry.ConfigRegistry
import startup.Startup

/**
 * Wrapper around the Firebase Remote Config fetch. Keeps the callback registered
 * via [CallbackRegistry.register] so it is notified whether it registers before
 * or after the fetch completes.
 */
class RemoteConfigManager(private var context: Context) {

    private val logTag = "EXAMPLEAPP_"

    /**
     * The registry and startup are set up before the fetch begins, so both are ready when its
     * listener fires.
     */
    fun fetchConfig(byDefaults: Map<String, Any>) {
        ConfigRegistry.register(ConfigHelper.instance(context))
        Startup.initialize(context)

        val remoteConfig = Firebase.remoteConfig
        defaults = byDefaults
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // 3600 seconds is one hour; a fetch within that interval is served from the cache.
                setMinimumFetchIntervalInSeconds(3600L)
            }
        )
        remoteConfig.setDefaultsAsync(byDefaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task -> onFetchComplete(task) }
    }

    private fun onFetchComplete(task: Task<Boolean>) {
        // Set before the result is read, so a later register call hears this fetch's result even
        // when reading it throws.
        fetched = true
        try {
            // Reading the result of a failed task throws RuntimeExecutionException, which the
            // catch below turns into a false report.
            val updated = task.result
            lastResult = updated
            if (task.isSuccessful) {
                Log.d(logTag, "Config params updated: $updated")
            } else {
                Log.e(logTag, "Config params failed : " + task.exception)
            }
            // Invoke callback with current state
            callback?.onResult(updated)
            Log.d("****", "byDefaults: callback == null = ${callback == null}")

        } catch (e: RuntimeExecutionException) {
            e.printStackTrace()
            Log.e("****", "error : ${e.message} or no internet connection")
            lastResult = false
            callback?.onResult(false)
        }
    }

    interface FetchCallback {
        fun onResult(updated: Boolean)
    }

    /**
     * Holds the single fetch callback and the fetch state.
     */
    companion object CallbackRegistry {

        /**
         * This state lives in the companion, so every instance and every fetch shares one callback
         * and one fetched flag.
         */
        private var callback: FetchCallback? = null
        private var fetched = false
        private var lastResult = false
        private var defaults: Map<String, Any>? = null

        fun register(callback: FetchCallback) {
            // The latest callback replaces the one before it, so a recreated screen is the one
            // notified when the fetch completes.
            this@CallbackRegistry.callback = callback

            if (fetched) {
                // Reports what the finished fetch returned: false after a failed fetch.
                callback.onResult(lastResult)
            }
        }
    }
}
