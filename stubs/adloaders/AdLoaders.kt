/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package adloaders

import adevents.AdListener
import adformat.NativeSize
import android.app.Activity
import bannerads.BannerAdHolder
import nativeads.NativeAdHolder
import registry.ConfigRegistry

/** The first remote key of each ad switches it on or off. */
abstract class AdBuilder<T : AdBuilder<T>>(val activity: Activity) {
    var enabledKey = ""
    var placement = ""
    var listener: AdListener? = null

    @Suppress("UNCHECKED_CAST")
    fun remoteKeys(enabledKey: String, appIdKey: String, zoneKey: String): T {
        this.enabledKey = enabledKey
        return this as T
    }

    @Suppress("UNCHECKED_CAST")
    fun placement(placement: String): T = (this as T).also { this.placement = placement }

    @Suppress("UNCHECKED_CAST")
    fun listener(listener: AdListener): T = (this as T).also { this.listener = listener }

    @Suppress("UNCHECKED_CAST")
    fun preload(preload: Boolean): T = this as T

    fun isEnabled() = ConfigRegistry.isEnabled(enabledKey)
}

object BannerAdLoader {
    class BannerBuilder(activity: Activity) : AdBuilder<BannerBuilder>(activity) {
        fun build() = BannerAdHolder(placement) { isEnabled() }
    }
}

object NativeAdLoader {
    class NativeBuilder(activity: Activity) : AdBuilder<NativeBuilder>(activity) {
        fun size(size: NativeSize) = this
        fun build() = NativeAdHolder(placement) { isEnabled() }
    }
}

class AppOpenAdLoader(val activity: Activity, val enabled: Boolean, val timeoutMillis: Long) {
    class AppOpenBuilder(activity: Activity) : AdBuilder<AppOpenBuilder>(activity) {
        private var timeout: () -> Long = { 0L }
        fun timeout(timeout: () -> Long) = this.also { this.timeout = timeout }
        fun build() = AppOpenAdLoader(activity, isEnabled(), timeout())
    }
}
