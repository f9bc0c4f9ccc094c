/*
 * Stand-in for the attribution SDK (Adjust, not available here): no attribution server answers,
 * so the attribution listener is never called and paid-ad events are only logged.
 */
package attribution

import android.app.Application
import android.util.Log
import com.adjust.sdk.AdjustAttribution

object AttributionTracker {
    fun trackPaidAd(valueMicros: Double, precisionType: Double, eventToken1: String, eventToken2: String) {
        Log.d("AttributionTracker", "paid ad $valueMicros ($precisionType) -> $eventToken1, $eventToken2")
    }

    class Builder(private val application: Application) {
        private var listener: ((AdjustAttribution?) -> Unit)? = null

        fun credentials(appToken: String, secretId: Long, info1: Long, info2: Long, info3: Long, info4: Long, environment: String?) = this

        fun attributionListener(listener: (AdjustAttribution?) -> Unit) = this.also { this.listener = listener }

        fun start() {
            Log.d("AttributionTracker", "started for ${application.packageName}")
        }
    }
}
