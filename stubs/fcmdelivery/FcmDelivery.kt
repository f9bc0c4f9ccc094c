/*
 * Stand-in for Firebase Cloud Messaging's delivery (Google's push servers can't be reached here):
 * hands the app's FirebaseMessagingService a token through onNewToken, then polls the detection
 * server stand-in (GET fcm/poll?token=) and passes each push queued for that token to
 * onMessageReceived on its own thread, as FCM does.
 */
package fcmdelivery

import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID

class FcmDelivery(
    private val service: FirebaseMessagingService,
    private val baseUrl: String,
    val token: String = UUID.randomUUID().toString()
) {
    @Volatile
    private var running = false
    private var thread: Thread? = null

    fun start(): FcmDelivery {
        service.onNewToken(token)
        running = true
        thread = Thread({
            while (running) {
                try {
                    poll().forEach { service.onMessageReceived(RemoteMessage(it)) }
                    Thread.sleep(POLL_MS)
                } catch (e: InterruptedException) {
                    return@Thread
                } catch (e: Exception) {
                    android.util.Log.w("FcmDelivery", "poll failed: $e")
                }
            }
        }, "fcm-delivery").apply { isDaemon = true; start() }
        return this
    }

    fun stop() {
        running = false
        thread?.interrupt()
    }

    private fun poll(): List<Bundle> {
        val url = URL(baseUrl + "fcm/poll?token=" + URLEncoder.encode(token, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        try {
            val pushes = JSONArray(connection.inputStream.bufferedReader().readText())
            return (0 until pushes.length()).map { i ->
                val data = pushes.getJSONObject(i)
                Bundle().apply { data.keys().forEach { putString(it, data.getString(it)) } }
            }
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val POLL_MS = 200L
    }
}
