/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package appopen

import adloaders.AppOpenAdLoader
import android.content.Intent

object AdShow {
    /** The app-open ad closes at once; the next screen opens and the splash finishes. */
    fun show(ad: AppOpenAdLoader, next: Intent) {
        ad.activity.startActivity(next)
        ad.activity.finish()
    }
}
