/*
 * Posts the periodic reminder notification and schedules the alarm that triggers the next one.
 * Constructing the class registers the channel before anything is posted. scheduleNotification
 * sets an RTC_WAKEUP alarm broadcasting to AlarmReceiver3 with icon and hour extras;
 * showNotification posts the notification unless premium, then always schedules again, keeping the
 * cycle going.
 */
package app.notif

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import analytics.Analytics
import appsettings.AppSettings
import app.util.AppInfo
import com.cydezo.utility.app2022.test.remote3.AlarmReceiver3
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class ReminderNotifier(
    private val context: Context,
    private val smallIconRes: Int,
    private val largeIconRes: Int
) {
    init {
        createChannel()
    }

    private fun buildPendingIntent(hour: Int): PendingIntent {
        // The action and fixed request code identify this PendingIntent, so AlarmManager treats
        // each new schedule as the same alarm and replaces any pending one instead of adding
        // another.
        val action = context.packageName + ".remote_notif_3"
        val intent = Intent(context, AlarmReceiver3::class.java)
        intent.action = action
        intent.putExtra("small_icon_key_3", smallIconRes)
        intent.putExtra("large_icon_key_3", largeIconRes)
        intent.putExtra("notif_hour_3", hour)

        return PendingIntent.getBroadcast(
            context,
            1938,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Notification Service_3",
                "Remote Service_3",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Notify user from remote service_3"
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            Log.d("RemoteNotification_3", "createChannel: channel created")
        }
    }

    private fun buildNotification(): Notification {
        val pendingIntent = buildLaunchIntent()
        val title = AppSettings.getInstance(context)
            .getString("notif_title_3")
        val body = AppSettings.getInstance(context)
            .getString("notif_desc_3")
        // decodeResource yields null when the resource can't be decoded as a bitmap; the check
        // below then leaves the large icon unset.
        val icon = BitmapFactory.decodeResource(context.resources, largeIconRes)

        val builder = NotificationCompat.Builder(context, "Notification Service_3")
            .setSmallIcon(smallIconRes)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
            .setPriority(Notification.PRIORITY_HIGH)

        if (icon != null) {
            builder.setLargeIcon(icon)
        }

        Log.d(
            "RemoteNotification_3",
            "createNotification: notification created!: $title / $body"
        )

        return builder.build()
    }

    private fun buildLaunchIntent(): PendingIntent {
        val packageManager = context.packageManager
        val packageName = context.applicationContext.packageName
        // May be null when the package has no launcher activity; the apply block is then skipped.
        val intent = packageManager.getLaunchIntentForPackage(packageName)

        intent?.apply {
            // NEW_TASK with CLEAR_TASK discards the app's existing task so the launch activity
            // starts fresh and sees the click extra read by ReminderBuilder.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("byClickKey_3", true)
        }

        AppInfo.markAsCustomIntent(intent)

        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getActivity(context, 0, intent, flags)
    }

    private fun getHourOfDay(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        return calendar[Calendar.HOUR_OF_DAY]
    }

    fun showNotification() {
        val notification = buildNotification()
        val preferences = NotifPreferences.getInstance(context)
        val compatManager = NotificationManagerCompat.from(context)

        if (!preferences.isPremium()) {
            // Id 0 is fixed, so each post replaces the previous reminder rather than stacking.
            compatManager.notify(0, notification)
            Analytics.of(context).logEvent("periodic_notif_sent_3", null)
            Log.d("RemoteNotification_3", "alertAndSetNotification: notified user")
        }

        // Runs with the default hour 0, so later alarms fire exactly the configured number of days
        // after this one, with no hour alignment.
        scheduleNotification()
    }

    fun scheduleNotification(hour: Int = 0) {
        val days = AppSettings.getInstance(context)
            .getInt("notif_days_3")
        // A days value of 0 gives a zero period, placing the alarm at the current time.
        val periodTime = TimeUnit.DAYS.toMillis(days.toLong())

        var alarmDate = System.currentTimeMillis() + periodTime
        val oneHour = 60 * 60 * 1000L

        // round up to the next full hour, then move forward to the requested hour of day
        if (hour > 0) {
            // Example in a whole-hour time zone: one day, now 10:20, hour 9. The alarm starts at
            // tomorrow 10:20, rounds up to 11:00, currentHour is 11, hourDiff is (9 + 24 - 11) %
            // 24 = 22, so it lands at 09:00 the day after tomorrow.
            alarmDate += oneHour - (alarmDate % oneHour)
            val currentHour = getHourOfDay(alarmDate)
            val hourDiff = (hour + 24 - currentHour) % 24
            alarmDate += hourDiff * oneHour
        }

        val intent = buildPendingIntent(hour)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

        alarmManager?.set(AlarmManager.RTC_WAKEUP, alarmDate, intent)

        Log.d(
            "RemoteNotification_3",
            "setNotification: ALARM HAS BEEN SET! alarm date & time: ${Date(alarmDate)}"
        )
    }

    interface ClickListener {
        fun onClick()
    }
}
