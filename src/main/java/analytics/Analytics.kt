package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics: each event goes to Firebase Analytics and to the log under the tag "Analytics". */
class Analytics private constructor(private val firebase: FirebaseAnalytics) {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("Analytics", if (params == null) name else "$name $params")
        firebase.logEvent(name, params)
    }

    companion object {
        fun of(context: Context) = Analytics(FirebaseAnalytics.getInstance(context.applicationContext))
    }
}
