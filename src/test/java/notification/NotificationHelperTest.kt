/*
 * Checks the daily notification under Robolectric, from scheduling through posting to the tap. A
 * NotificationHelper.Builder given the app's title, message and icons schedules an alarm. Firing
 * that alarm posts the notification, and opening FirstActivity with its content intent logs
 * "static_notif_clicked" under the Analytics tag. A second case checks that setEnabled(false)
 * stops start from scheduling and stops AlarmReceiver from posting. setUp loads config defaults
 * and cancels earlier alarms, so each case sees only its own.
 */
package notification

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appconfig.AdConfigDefaults
import appconfig.RemoteConfigManager
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.activity.FirstActivity
import com.remote_notification.remote.AlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The daily notification, as ObjectApp starts it and FirstActivity hears its click. */
@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val am get() = app.getSystemService(AlarmManager::class.java)
    private val alarms get() = shadowOf(am)
    private val shown get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        RemoteConfigManager(app).fetchConfig(AdConfigDefaults.buildDefaults())
        // Whatever the application scheduled at its start is dropped.
        alarms.scheduledAlarms.forEach { am.cancel(it.operation!!) }
    }

    private fun start() = NotificationHelper.Builder(app)
        .content(app.getString(R.string.notif_title), app.getString(R.string.notif_msg), R.drawable.notif_icon, R.drawable.notif_large_icon)
        .start()

    @Test
    fun scheduledShownAndClicked() {
        start()
        val alarm = alarms.peekNextScheduledAlarm()!!
        // The trigger must fall 23 to 24 hours from now, in milliseconds, since 3600_000L is one
        // hour.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 23 * 3600_000L..24 * 3600_000L)
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shown.single()
        assertEquals("Don't be tired", shadowOf(notification).contentTitle)
        assertEquals("Count objects by camera", shadowOf(notification).contentText)

        // savedIntent is the Intent inside the notification's PendingIntent, so FirstActivity
        // starts as a tap would start it.
        Robolectric.buildActivity(FirstActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "static_notif_clicked" })
    }

    @Test
    fun switchedOffNotScheduledNorShown() {
        NotificationHelper.setEnabled(app, false)
        start()
        assertNull(alarms.peekNextScheduledAlarm())

        NotificationHelper.setEnabled(app, true)
        start()
        // The alarm's intent is captured while enabled, then handed straight to AlarmReceiver
        // after switching off, so the receiver itself must honour the switch.
        val fired = shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent
        NotificationHelper.setEnabled(app, false)
        AlarmReceiver().onReceive(app, fired)
        assertTrue(shown.isEmpty())
    }
}
