package com.cydezo.utility.app2022.test

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import appconfig.AdConfigDefaults
import appconfig.RemoteConfigManager
import billing.BillingHelper
import com.cydezo.utility.app2022.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pushnotif.RemoteNotif
import remotenotif.RemoteNotifHelper

/** The three reminder chains as ObjectApp starts them; a plain activity stands in for FirstActivity. */
@RunWith(RobolectricTestRunner::class)
class RemoteRemindersTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val shown get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        RemoteConfigManager(app).fetchConfig(AdConfigDefaults.buildDefaults())
        val launcher = ComponentName(app, Activity::class.java)
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        RemoteNotifHelper(app).smallIcon(R.drawable.notif_icon).largeIcon(R.drawable.notif_large_icon).start()
    }

    @After
    fun paidOff() = premium(false)

    // Only a test may make the billing stand-in answer paid.
    @Suppress("UNCHECKED_CAST")
    private fun premium(paid: Boolean) {
        val field = BillingHelper::class.java.getDeclaredField("entitlements").apply { isAccessible = true }
        (field.get(null) as MutableMap<String, MutableLiveData<Boolean>>)["premium"] = MutableLiveData(paid)
    }

    private fun reminderAlarms(n: String = "") =
        alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component!!.className.contains(".test.remote$n") }

    private fun fire(n: Int) {
        reminderAlarms("$n").single().operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachReminderShowsAndItsClickReachesTheListener() {
        assertEquals(3, reminderAlarms().size)
        for (n in 1..3) {
            fire(n)
            val notification = shown.single()
            assertEquals("Notification Service_$n", notification.channelId)
            assertEquals("\uD83E\uDDEEDon't be tired\uD83E\uDD71", shadowOf(notification).contentTitle)
            var clicked = false
            val activity = Robolectric.buildActivity(Activity::class.java, shadowOf(notification.contentIntent).savedIntent).create().get()
            RemoteNotifHelper.setClickListener(activity, object : RemoteNotif.ClickListener {
                override fun onClick() { clicked = true }
            })
            assertTrue(clicked)
        }
        assertEquals(3, reminderAlarms().size)
    }

    @Test
    fun notShownWhenChannelOffOrPremiumAndRescheduledAfterBoot() {
        Firebase.remoteConfig.setDefaultsAsync(mapOf("notif_enabled_2" to false))
        fire(2)
        premium(true)
        fire(1)
        fire(3)
        assertTrue(shown.isEmpty())

        alarms.scheduledAlarms.forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation!!) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, alarms.scheduledAlarms.size) // with the daily notification's receiver
    }
}
