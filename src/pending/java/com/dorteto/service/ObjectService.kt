package com.dorteto.service

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dorteto.model.ApiStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import objectcounter.photo.ResultRepository
import app.media.TokenStore

class ObjectService : FirebaseMessagingService() {
    private lateinit var apiHelper: ResultRepository
    private lateinit var pref: TokenStore

    /**
     * Both the download URL and the output id are required; if either is missing the status
     * becomes API_ERROR and nothing is loaded. The optimum probability may still be null.
     */
    private fun handleResult(downloadUrl: String?, outputId: String?, optimumProbability: String?) {
        if (downloadUrl != null && outputId != null) {
            apiHelper.loadResult(downloadUrl, outputId, optimumProbability)
        } else {
            // The status is LiveData, so it is set on the main thread, as on the error path.
            CoroutineScope(Dispatchers.Main).launch { apiHelper.setStatus(ApiStatus.API_ERROR) }
        }
    }

    /**
     * The repository and token store are set here, before any message or token callback can touch
     * the lateinit fields.
     */
    override fun onCreate() {
        super.onCreate()
        apiHelper = ResultRepository.create(application)
        pref = TokenStore.getInstance(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("OBJECT_COUNTER_", "onNewToken")
        pref.setToken(token)
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        super.onMessageReceived(msg)
        Log.d("OBJECT_COUNTER_", "onMessageReceived")
        // Messages with no "result" key are logged and then ignored; only data payloads are read,
        // never a notification body.
        val result = msg.data["result"]
        if (result != null) {
            Log.d("OBJECT_COUNTER_", "onMessageReceived " + msg.data)
            when (result) {
                "error" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        apiHelper.setStatus(ApiStatus.API_ERROR)
                        apiHelper.logEvent("api", "error while getting result in service")
                    }
                }
                else -> {
                    // Any result other than "error" counts as success, so the URL, id and
                    // probability must be present in the same message.
                    handleResult(
                        msg.data["download_url"],
                        msg.data["output_id"],
                        msg.data["optimum_probability"]
                    )
                }
            }
        }
    }
}
