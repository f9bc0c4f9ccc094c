package notification

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appconfig.AdConfigDefaults
import appconfig.RemoteConfigManager
import com.cydezo.utility.app2022.R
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

/** The daily notification, as ObjectApp starts it; a plain activity stands in for FirstActivity. */
@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val am get() = app.getSystemService(AlarmManager::class.java)
    private val alarms get() = shadowOf(am)
    private val shown get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        RemoteConfigManager(app).fetchConfig(AdConfigDefaults.buildDefaults())
        val launcher = ComponentName(app, Activity::class.java)
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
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
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 23 * 3600_000L..24 * 3600_000L)
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shown.single()
        assertEquals("Don't be tired", shadowOf(notification).contentTitle)
        assertEquals("Count objects by camera", shadowOf(notification).contentText)

        var clicked = false
        val activity = Robolectric.buildActivity(Activity::class.java, shadowOf(notification.contentIntent).savedIntent).create().get()
        NotificationHelper.setClickListener(activity, object : NotificationHelper.NotificationClickListener {
            override fun onClick() { clicked = true }
        })
        assertTrue(clicked)
    }

    @Test
    fun switchedOffNotScheduledNorShown() {
        NotificationHelper.setEnabled(app, false)
        start()
        assertNull(alarms.peekNextScheduledAlarm())

        NotificationHelper.setEnabled(app, true)
        start()
        val fired = shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent
        NotificationHelper.setEnabled(app, false)
        AlarmReceiver().onReceive(app, fired)
        assertTrue(shown.isEmpty())
    }
}
