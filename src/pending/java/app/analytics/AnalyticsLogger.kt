/*
 * Lazily creates one shared FirebaseAnalytics from the work manager's context, using
 * double-checked locking.
 */
package app.analytics

import app.work.AnalyticsInstance
import app.work.getWorkManager
import com.google.firebase.analytics.FirebaseAnalytics

@Volatile
private var instance: FirebaseAnalytics? = null
private val lock = Object()

fun AnalyticsInstance.getFirebaseAnalytics(): FirebaseAnalytics {
    if (instance == null) {
        synchronized(lock) {
            // This is checked again under the lock so that racing threads create it only once.
            if (instance == null) {
                instance = FirebaseAnalytics
                    .getInstance(getWorkManager(AnalyticsInstance.instance).context)
            }
        }
    }
    return instance!!
}
