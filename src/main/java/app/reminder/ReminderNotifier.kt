/*
 * Builds and posts the reminder notification and sets a one-shot alarm for the next one. Creating
 * an instance registers the notification channel. scheduleAlarm adds a day count read from
 * AppSettings to the current time, can move the result to a target hour of day, and sets an
 * RTC_WAKEUP alarm whose broadcast intent carries the icon ids and the hour. showNotification
 * posts the notification unless the stored premium flag is set, and then schedules the next alarm
 * in either case.
 */
package app.reminder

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
import com.cydezo.utility.app2022.test.remote1.AlarmReceiver1
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class ReminderNotifier(private val context: Context,
                       private val smallIcon: Int,
                       private val largeIcon: Int)  {

    companion object{
        private const val notificationChannelId = "Notification Service_1"
        private const val channelName =  "Remote Service_1"
        private const val channelDesc = "Notify user from remote service_1"
        private const val notificationTitle = "notif_title_1"
        private const val notificationMessage = "notif_desc_1"
        private const val firebaseKeyNumOfDays = "notif_days_1"
        private const val intentExtraClickKey = "byClickKey_1"
        private const val intentSmallIconKey = "small_icon_key_1"
        private const val intentLargeIconKey = "large_icon_key_1"
        private const val intentNotifHourKey = "notif_hour_1"
        private const val tag = "RemoteNotification_1"
        /**
         * The same request code and action on every call make the PendingIntents match, so set
         * replaces a pending alarm instead of adding a second one.
         */
        private const val alarmCalendarRequestCode = 53345
        /**
         * Every post uses this one id, so a new notification replaces any earlier one still shown.
         */
        private const val notificationStartId = 0
    }

    init {
        // Runs on each construction; creating a channel whose id already exists only updates its
        // name and description.
        createChannel()
    }

    private fun createAlarmIntent(hour: Int): PendingIntent {
        val action = context.packageName + ".remote_notif_1"
        val alarmIntent = Intent(context, AlarmReceiver1::class.java).also {
            it.action = action
            it.putExtra(intentSmallIconKey, smallIcon)
            it.putExtra(intentLargeIconKey, largeIcon)
            it.putExtra(intentNotifHourKey, hour)
        }
        return PendingIntent.getBroadcast(context, alarmCalendarRequestCode, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(notificationChannelId, channelName, importance)
            notificationChannel.description = channelDesc
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            Log.d(tag, "createChannel: channel created")
        }
    }

    private fun buildNotification(): Notification {
        val pendingIntent = buildClickIntent()
        val title = AppSettings.getInstance(context).getString(notificationTitle)
        val desc = AppSettings.getInstance(context).getString(notificationMessage)
        // This is null when the resource cannot be decoded as a bitmap, and then no large icon is
        // set.
        val largeIconBitmap = BitmapFactory.decodeResource(context.resources, largeIcon)
        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(desc)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setDefaults(Notification.DEFAULT_SOUND)

        if (largeIconBitmap != null) {
            notificationBuilder.setLargeIcon(largeIconBitmap)
        }

        Log.d(tag, "createNotification: notification created!: $title / $desc")
        return notificationBuilder.build()
    }

    private fun buildClickIntent(): PendingIntent {

        val intent = context.packageManager.getLaunchIntentForPackage(context.applicationContext.packageName)?.also {
                // NEW_TASK with CLEAR_TASK opens the launch activity in a fresh task; the extra is
                // what ReminderBuilder.handleClickIntent checks to report a tap.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                it.putExtra(intentExtraClickKey, true)
            }

        AppInfo.markAsCustomIntent(intent)

        return PendingIntent.getActivity(context, 0,
            intent,  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Returns the hour in the device's local time zone, from 0 to 23.
     */
    private fun getHourOfDay(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        return calendar[Calendar.HOUR_OF_DAY]
    }

    fun showNotification() {
        val notification = buildNotification()
        val prefs = TrackerPreferences.create(context)
        val notificationManager = NotificationManagerCompat.from(context)

        // Premium users get no notification, but the next alarm is still set below.
        if(!prefs.isPremium()) {
            notificationManager.notify(notificationStartId, notification)
            Analytics.of(context).logEvent("periodic_notif_sent_1", null)
            Log.d(tag, "alertAndSetNotification: notified user")
        }

        // This uses the default hour of 0, so the next alarm is the plain now-plus-days time.
        scheduleAlarm()
    }

    fun scheduleAlarm(hour: Int = 0) {
        val everyNumberOfDays = AppSettings.getInstance(context).getInt(firebaseKeyNumOfDays)

        val numberOfDaysInMilli = TimeUnit.DAYS.toMillis(everyNumberOfDays.toLong())
        var alarmDateTime = System.currentTimeMillis() + numberOfDaysInMilli

        // Only positive hours get aligned; for example, now plus days at 14:25 becomes 15:00, and
        // a target of 20 adds (20+24-15)%24 = 5 hours, giving 20:00.
        if (hour > 0){
            alarmDateTime /= AlarmManager.INTERVAL_HOUR
            alarmDateTime *= AlarmManager.INTERVAL_HOUR
            alarmDateTime += AlarmManager.INTERVAL_HOUR // next full hour
            // hours left to wait for target hour (in local hour of day) eg: 8pm
            val diff = (hour + 24 - getHourOfDay(alarmDateTime)) % 24
            // If the rounded hour is 21 and the target is 20, diff is 23, so the alarm moves to
            // 20:00 the next day.
            alarmDateTime += (diff * AlarmManager.INTERVAL_HOUR)
        }

        val alarmIntent = createAlarmIntent(hour)

        // The nullable cast skips setting the alarm when no service is returned; set is inexact
        // from API 19, so the alarm may fire late.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager?.set(AlarmManager.RTC_WAKEUP, alarmDateTime, alarmIntent)
        Log.d(tag, "setNotification: ALARM HAS BEEN SET! alarm date & time: ${Date(alarmDateTime)}")
    }

    /**
     * ReminderBuilder.handleClickIntent calls this back when the activity was launched from the
     * notification.
     */
    interface ClickListener{
        fun onClick()
    }

}
