/*
 * Handles Firebase Cloud Messaging callbacks. New registration tokens are stored through
 * TokenStore, and each incoming message's "result" data field decides what happens next. An
 * "error" result sets PhotoDetector's status to API_ERROR on the main dispatcher and logs it. Any
 * other result passes the download URL, output id and probability on to handleResult. Both helpers
 * are assigned in onCreate, so the callbacks depend on it having run first.
 */
package com.cydezo.utility.app2022.object_counter.service

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cydezo.utility.app2022.object_counter.model.ApiStatus
import app.detect.PhotoDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.imagebinding.TokenStore

class ObjectService : FirebaseMessagingService() {
    private lateinit var pref: TokenStore
    private lateinit var apiHelper: PhotoDetector

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("OBJECT_COUNTER_", "onNewToken: $token")
        pref.saveToken(token)
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        super.onMessageReceived(msg)
        Log.d("OBJECT_COUNTER_", "onMessageReceived")

        val status = msg.data["result"]

        // A message without a "result" key is logged once above and otherwise ignored.
        status?.let {
            Log.d("OBJECT_COUNTER_", "onMessageReceived ${msg.data}")

            // Only the exact string "error" counts as a failure; every other result value goes
            // down the download path.
            if (status == "error") {

                CoroutineScope(Dispatchers.Main).launch {
                    apiHelper.setApiStatus(ApiStatus.API_ERROR)
                    apiHelper.logError("api", "error while getting result in service")
                }

            } else {
                val downloadUrl = msg.data["download_url"]
                val outputId = msg.data["output_id"]
                val optimumProb = msg.data["optimum_probability"]

                handleResult(downloadUrl, outputId, optimumProb)
            }
        }
    }

    private fun handleResult(downloadUrl: String?, outputId: String?, optimumProb: String?) {

        // Only a missing URL or output id fails here; a null optimumProb is passed through
        // unchanged to downloadCoordinates.
        if (downloadUrl == null || outputId == null) {
            // The status is LiveData, so it is set on the main thread, as on the error path.
            CoroutineScope(Dispatchers.Main).launch { apiHelper.setApiStatus(ApiStatus.API_ERROR) }
            return
        }


        apiHelper.downloadCoordinates(downloadUrl, outputId, optimumProb)
    }

    override fun onCreate() {
        super.onCreate()

        apiHelper = PhotoDetector.getInstance(application)
        pref = TokenStore.getInstance(this)

    }


}
