/*
 * Entry screen that holds the user until remote config answers, then routes them on. onCreate
 * registers a fetch callback, and any result leads to afterRemote. That method wires
 * notification-click analytics and ties ads to the premium flag. For a custom intent it waits
 * three seconds and opens MainActivity; otherwise it hands the MainActivity intent to AdShow along
 * with an app-open ad. Native ad preloading starts in both cases.
 */
package com.cydezo.utility.app2022.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import appconfig.AdConfigDefaults
import appconfig.RemoteConfigManager
import analytics.Analytics
import com.cydezo.utility.app2022.ObjectApp
import com.cydezo.utility.app2022.R
import adstate.AdsHelper
import appopen.AdShow
import notification.NotificationHelper
import adtools.RemoteValues
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import appcontext.AppContext
import app.util.AppInfo
import observers.FlagObserver
import remotenotif.RemoteNotifHelper
import pushnotif.RemoteNotif
import adloaders.AppOpenAdLoader

class FirstActivity : AppCompatActivity() {

    private fun afterRemote() {
        val mainIntent = Intent(this, MainActivity::class.java)
        configureNotifClicks()

        // The observer toggles ads each time the premium flag changes: premium true disables ads,
        // false enables them.
        AdsHelper.get(this).also { helper ->
            FlagObserver.observe("premium") { isPremium ->
                helper.setAdsEnabled(!isPremium)
            }
        }

        // Custom intents skip the app-open ad and wait a fixed 3000 ms. finish() removes this
        // screen, so Back does not return to it.
        if (AppInfo.isCustomIntent(intent)) {
            lifecycleScope.launch {
                delay(3000)
                startActivity(mainIntent); finish()
            }
        } else {
            AdShow.show(
                AppOpenAdLoader.AppOpenBuilder(this)
                    .remoteKeys("app_open_enabled", "admost_app_id", "app_open_id")
                    .placement("zaltetor_intro_inters")
                    .timeout {
                        // With the flag set, the timeout is 30 000 ms. Otherwise it is a remotely
                        // configured value read by its numeric key.
                        if (AdConfigDefaults.isTimeout30Enabled(this))
                            30_000L
                        else
                            RemoteValues[this, 1674566877719L]
                    }
                    .listener(ObjectApp.listener())
                    .build(),
                mainIntent
            )
        }

        // Load native ad in background
        ObjectApp.loadNative(this)
    }

    /**
     * Both listeners log through the application-wide context rather than this Activity, so they
     * do not depend on this screen staying alive.
     */
    private fun configureNotifClicks() {
        // Static notification clicks
        NotificationHelper.setClickListener(this, object : NotificationHelper.NotificationClickListener {
            override fun onClick() {
                Analytics.of(AppContext.instance).logEvent("static_notif_clicked", null)
            }
        })

        // Remote notification clicks
        RemoteNotifHelper.setClickListener(this, object : RemoteNotif.ClickListener {
            override fun onClick() {
                Analytics.of(AppContext.instance).logEvent("remote_notif_clicked", null)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first)

        // Wait for Remote Config
        RemoteConfigManager.register(object : RemoteConfigManager.FetchCallback {
            // The ok flag is not checked: afterRemote runs after both a failed and a successful
            // fetch, and in the failed case the defaults from ObjectApp apply.
            override fun onResult(ok: Boolean) {
                afterRemote()
            }
        })
    }
}
