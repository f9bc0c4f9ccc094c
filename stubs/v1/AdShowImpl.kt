/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package v1

import adevents.AdListener
import adloaders.AdBuilder
import android.app.Activity
import c2.TutorCallback
import e2.AdShow

class AdShowImpl private constructor(private val callback: TutorCallback?) : AdShow {

    override fun show(frequencyKey: String, action: Runnable?, placement: String?) {
        callback?.onResult(false)
        action?.run()
    }

    class Builder(activity: Activity) : AdBuilder<Builder>(activity) {
        private var callback: TutorCallback? = null
        fun configure() = this
        fun keys(enabledKey: String, appIdKey: String, zoneKey: String) = remoteKeys(enabledKey, appIdKey, zoneKey)
        fun callback(callback: TutorCallback) = this.also { this.callback = callback }
        fun setOwner(owner: AdListener) = listener(owner)
        fun build(): AdShow = AdShowImpl(callback)
    }
}
