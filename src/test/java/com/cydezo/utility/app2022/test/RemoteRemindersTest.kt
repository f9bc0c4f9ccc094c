/*
 * Checks the three reminder alarms that RemoteNotifHelper schedules. Firing one posts a
 * notification on its own numbered channel, and opening FirstActivity with its content intent logs
 * an Analytics click event. The second test covers blocking by a disabled channel flag or by the
 * paid state, and rescheduling after boot. setUp fetches default config before start(), so the
 * helper reads known values. The @After step clears the paid flag so it cannot carry into the next
 * test.
 */
package com.cydezo.utility.app2022.test

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appconfig.AdConfigDefaults
import appconfig.RemoteConfigManager
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.activity.FirstActivity
import com.cydezo.utility.app2022.setPaid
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
import org.robolectric.shadows.ShadowLog
import remotenotif.RemoteNotifHelper

/** The three reminder chains as ObjectApp starts them; FirstActivity hears their clicks. */
@RunWith(RobolectricTestRunner::class)
class RemoteRemindersTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val shown get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        RemoteConfigManager(app).fetchConfig(AdConfigDefaults.buildDefaults())
        RemoteNotifHelper(app).smallIcon(R.drawable.notif_icon).largeIcon(R.drawable.notif_large_icon).start()
    }

    @After
    fun paidOff() = setPaid(false)

    /**
     * With the default empty n, all three reminder receivers match; n = "2" narrows the filter to
     * the receiver whose class name contains ".test.remote2".
     */
    private fun reminderAlarms(n: String = "") =
        alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component!!.className.contains(".test.remote$n") }

    private fun fire(n: Int) {
        // single() fails unless exactly one alarm matches; idling then lets the receiver's
        // main-thread work post the notification.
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
            // Cleared so that the click event checked below can only come from this tap.
            ShadowLog.clear()
            Robolectric.buildActivity(FirstActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "remote_notif_clicked" })
        }
        // Firing did not use up the alarms: all three are still scheduled.
        assertEquals(3, reminderAlarms().size)
    }

    @Test
    fun notShownWhenChannelOffOrPremiumAndRescheduledAfterBoot() {
        // Only channel 2 is switched off; reminders 1 and 3 are blocked by the paid flag set next.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("notif_enabled_2" to false))
        fire(2)
        setPaid(true)
        fire(1)
        fire(3)
        assertTrue(shown.isEmpty())

        // Every alarm is cancelled first, so the four counted below were all scheduled by the boot
        // broadcast.
        alarms.scheduledAlarms.forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation!!) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, alarms.scheduledAlarms.size) // with the daily notification's receiver
    }
}
