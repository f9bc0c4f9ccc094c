/*
 * Builds and posts a high-priority reminder notification and keeps a chain of one-shot alarms
 * going. Construction registers the notification channel. scheduleAlarm sets an RTC wakeup alarm a
 * configured number of days ahead, aimed at a broadcast receiver that gets the icons and hour as
 * extras. showNotification posts unless the premium flag is set, then schedules the next alarm
 * either way, so the chain continues while nothing is shown. Title, text and day interval are read
 * from AppSettings on each call.
 */
package app.notify

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.cydezo.utility.app2022.test.remote2.AlarmReceiver2

import analytics.Analytics
import app.util.AppInfo
import appsettings.AppSettings

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class RemoteNotifier(
    private val context: Context,
    private val smallIconRes: Int,
    private val largeIconRes: Int
){

    init {
        createChannel()
    }

    /**
     * Action and request code are fixed, so every call yields a PendingIntent equal to the earlier
     * one, and AlarmManager.set replaces any pending alarm rather than adding another.
     */
    private fun createAlarmIntent(hour: Int): PendingIntent {
        val action = context.packageName + ".remote_notif_2"
        val intent = Intent(context, AlarmReceiver2::class.java).apply {
            this.action = action
            putExtra("small_icon_key_2", smallIconRes)
            putExtra("large_icon_key_2", largeIconRes)
            putExtra("notif_hour_2", hour)
        }
        return PendingIntent.getBroadcast(
            context, 8608, intent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createChannel() {
        // Channels exist only from API 26. Below that the builder's channel id is ignored and
        // setPriority decides how the notification is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).apply {
                description = "Notify user from remote service_2"
            }
            val notificationManager: NotificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            Log.d("RemoteNotification_2", "createChannel: channel created")
        }
    }

    private fun buildNotification(): Notification {
        val intent = createContentIntent()
        val title = AppSettings.getInstance(context).getString("notif_title_2")
        val desc = AppSettings.getInstance(context).getString("notif_desc_2")
        // decodeResource returns null when the resource cannot be decoded, and then no large icon
        // is set.
        val bitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, largeIconRes)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIconRes)
            .setContentTitle(title)
            .setContentText(desc)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(intent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
        }
        Log.d("RemoteNotification_2", "createNotification: notification created!: $title / $desc")
        return builder.build()
    }

    private fun createContentIntent(): PendingIntent {
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(
            context.applicationContext.packageName
        )
        if (intent != null) {
            // Clearing the task restarts the app at its launcher activity, whose intent then
            // carries the click extra that the click listener reads.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("byClickKey_2", true)
        }
        AppInfo.markAsCustomIntent(intent)
        return PendingIntent.getActivity(
            context, 0,intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getHourOfDay(time: Long): Int {
        val cal = Calendar.getInstance()
        cal.time = Date(time)
        return cal[Calendar.HOUR_OF_DAY]
    }

    /**
     * The notification is built even when it will not be posted. scheduleAlarm is called with no
     * argument, so every later alarm uses hour 0 and is not aligned to an hour.
     */
    fun showNotification(){
        // create notification
        val notification = buildNotification()
        // get shared prefs instance
        val prefs = NotifPrefs.create(context)
        // get notification manager instance
        val notificationManager = NotificationManagerCompat.from(context)
        // notify user
        if (!prefs.isPremium()){
            // The id is fixed at 0, so a new notification replaces an earlier one still showing.
            notificationManager.notify(0, notification)
            Analytics.of(context).logEvent("periodic_notif_sent_2", null)
            Log.d("RemoteNotification_2", "alertAndSetNotification: notified user")
        }
        // finally, set the next notification
        scheduleAlarm()
    }

    /**
     * Hour 0 skips alignment, so midnight cannot be requested. Example with hour 9 and a raw time
     * of 14:20: rounding gives 15:00, then (9 + 24 - 15) % 24 = 18 hours are added, giving 09:00
     * the next day. A raw time of exactly 14:00 also rounds on to 15:00.
     */
    fun scheduleAlarm(hour: Int = 0){
        // get the interval in days from settings
        val selectedDays = AppSettings.getInstance(context).getInt("notif_days_2")
        // convert to time in milliseconds
        val daysInMs = TimeUnit.DAYS.toMillis(selectedDays.toLong())
        // now calculate the alarm time
        var alarmTime = System.currentTimeMillis() + daysInMs
        // round up to the next full hour, then move forward to the requested hour of day
        if (hour > 0) {
            alarmTime += (AlarmManager.INTERVAL_HOUR - alarmTime % AlarmManager.INTERVAL_HOUR)
            val hoursToAdd = (hour + 24 - getHourOfDay(alarmTime)) % 24
            alarmTime += hoursToAdd * AlarmManager.INTERVAL_HOUR
        }
        // create and set the pending intent
        val pendingIntent = createAlarmIntent(hour)
        // set the alarm
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager?.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent)
        Log.d("RemoteNotification_2", "setNotification: ALARM HAS BEEN SET! alarm date & time: ${Date(alarmTime)}")
    }

    interface ClickListener {
        fun onClick()
    }

    companion object {

        /**
         * The same id creates the channel and builds each notification. On API 26 and later, a
         * notification posted to a channel that was never created is not shown.
         */
        private const val CHANNEL_ID = "Notification Service_2"

        private const val CHANNEL_NAME = "Remote Service_2"

    }

}
