/*
 * Sets up app-wide services when the process starts and keeps ad holders that live for the whole
 * process. onCreate starts a remote config fetch seeded with defaults, then a static notification
 * helper, then the purchases SDK and attribution tracker, and finally remote notifications. The
 * companion caches one banner holder and one native holder, each built on first request from an
 * Activity and reused after that. The attribution callback sends the attribution device id to the
 * purchases SDK, so Purchases must be configured before the tracker can call back.
 */
package com.cydezo.utility.app2022

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import appconfig.AdConfigDefaults
import appconfig.RemoteConfigManager
import bannerads.BannerAdHolder
import adevents.AdListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import adformat.NativeSize
import nativeads.NativeAdHolder
import notification.NotificationHelper
import adtools.AdHelper
import attribution.AttributionTracker
import remotenotif.RemoteNotifHelper
import adloaders.BannerAdLoader
import adloaders.NativeAdLoader

class ObjectApp : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var nativeAd: NativeAdHolder? = null

        @SuppressLint("StaticFieldLeak")
        var bannerAd: BannerAdHolder? = null

        var shared = false

        /**
         * Each paid impression is reported twice with the same value and precision: once to
         * attribution tracking under the two event tokens, once to AdHelper.
         */
        val adListener = object : AdListener {
            override fun onPaidEvent(valueMicros: Double, precisionType: Double) {
                AttributionTracker.trackPaidAd(valueMicros, precisionType, "ADJUST_EVENT_TOKEN_1", "ADJUST_EVENT_TOKEN_2")
                AdHelper.trackAdImpression(valueMicros, precisionType)
            }
        }

        fun listener(): AdListener = adListener

        /**
         * Builds only while no holder is cached, so the Activity from the first call is the one
         * the builder gets; later calls from other Activities return that same holder.
         */
        fun loadBanner(act: Activity): BannerAdHolder? {
            if (bannerAd == null) {
                bannerAd = BannerAdLoader.BannerBuilder(act)
                    .remoteKeys(
                        "main_banner_enabled",
                        "admost_app_id",
                        "banner_zone_id"
                    )
                    .placement("main_banner")
                    .preload(true)
                    .build()
            }
            return bannerAd
        }

        /**
         * Cached the same way as loadBanner, but this holder also gets the shared paid-event
         * listener, so its revenue reaches attribution tracking.
         */
        fun loadNative(act: Activity): NativeAdHolder? {
            if (nativeAd == null) {
                nativeAd = NativeAdLoader.NativeBuilder(act)
                    .listener(listener())
                    .remoteKeys(
                        "tutorial_native_enabled",
                        "admost_app_id",
                        "native_large_zone_id"
                    )
                    .placement("main_native_large")
                    .size(NativeSize.NATIVE_LARGE)
                    .preload(true)
                    .build()
            }
            return nativeAd
        }

        fun markShared(value: Boolean) { shared = value }
    }

    private fun configureSdks() {
        // RevenueCat
        Purchases.debugLogsEnabled = true
        // Runs before the attribution tracker starts, because onAttribution reads
        // Purchases.sharedInstance.
        Purchases.configure(
            PurchasesConfiguration.Builder(this, getString(R.string.revenue_cat_api_key))
                .build()
        )

        // Adjust
        AttributionTracker.Builder(this)
            .credentials(
                "YOUR_ADJUST_APP_TOKEN",
                1L,
                1536634920L,
                1453458216L,
                405439976L,
                1032136935L,
                null
            )
            .attributionListener { attr -> onAttribution(attr) }
            .start()
    }

    /**
     * Called by the tracker when attribution arrives. It reads the current Adjust device id at
     * that moment and passes it to the purchases SDK, along with collected device identifiers.
     */
    private fun onAttribution(attribution: AdjustAttribution?) {
        // Configure RevenueCat after attribution data is available
        Purchases.sharedInstance.collectDeviceIdentifiers()
        Purchases.sharedInstance.setAdjustID(Adjust.getAdid())
    }

    override fun onCreate() {
        super.onCreate()

        // Remote Config
        val remoteConfig = RemoteConfigManager(this)
        // Only starts the fetch. FirstActivity registers a callback and waits for the result
        // before it moves on.
        remoteConfig.fetchConfig(AdConfigDefaults.buildDefaults())

        NotificationHelper.Builder(this)
            .content(
                getString(R.string.notif_title),
                getString(R.string.notif_msg),
                R.drawable.notif_icon,
                R.drawable.notif_large_icon
            )
            .start()

        // SDK configurations
        configureSdks()

        // Remote notifications
        RemoteNotifHelper(this)
            .smallIcon(R.drawable.notif_icon)
            .largeIcon(R.drawable.notif_large_icon)
            .start()
    }
}
