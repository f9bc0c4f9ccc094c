/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package i2

import android.app.Activity
import e2.AdShow

/** Decides whether a resume ad would show when the app comes back to the foreground. */
class ResumeAdLoader private constructor(val resumeAd: AdShow, val inters: AdShow?) {
    var suppressed = false
        private set
    var showOnResume = true
        private set
    var excludedActivities: List<Class<*>> = emptyList()
        private set
    var clickCounterEnabled = false
        private set

    fun setSuppressed(suppressed: Boolean) { this.suppressed = suppressed }
    fun setShowOnResume(show: Boolean) { showOnResume = show }
    fun setExcludedActivities(activities: List<Class<*>>) { excludedActivities = activities }
    fun setClickCounterEnabled(enabled: Boolean) { clickCounterEnabled = enabled }

    companion object {
        fun create(activity: Activity, resumeAd: AdShow, inters: AdShow?) = ResumeAdLoader(resumeAd, inters)
    }
}
