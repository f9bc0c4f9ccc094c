/*
 * Stand-in for Firebase Analytics (no analytics backend here): each event goes to the log under
 * the tag "Analytics".
 */
package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class Analytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("Analytics", if (params == null) name else "$name $params")
    }

    companion object {
        private val instance = Analytics()
        fun of(context: Context) = instance
    }
}
