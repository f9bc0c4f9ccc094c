package notification

import android.annotation.SuppressLint
import android.app.Activity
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
import app.util.AppInfo
import appsettings.AppSettings
import com.remote_notification.remote.AlarmReceiver
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * this logic is declared for a better control on notification scheduling!
 * @constructor create a logic object for scheduling [Notification]s
 */
class NotificationHelper(
    private val context: Context,
    private val smallIconRes: Int,
    private val largeIconRes: Int
) {

    interface NotificationClickListener {
        fun onClick()
    }

    /**
     * The channel is created at construction so that a notification posted later always has a
     * channel.
     */
    init {
        createChannel()
    }

    /**
     * Starts the daily notification with the app's title and text; nothing is scheduled while
     * the switch is off.
     */
    class Builder(private val context: Context) {
        private var title = ""
        private var text = ""
        private var smallIconRes = 0
        private var largeIconRes = 0

        fun content(title: String, text: String, smallIconRes: Int, largeIconRes: Int): Builder {
            this.title = title
            this.text = text
            this.smallIconRes = smallIconRes
            this.largeIconRes = largeIconRes
            return this
        }

        fun start() {
            if (!isEnabled(context)) return
            prefs(context).edit().putString("notif_title", title).putString("notif_desc", text).apply()
            NotificationHelper(context, smallIconRes, largeIconRes).scheduleNotification()
        }
    }

    companion object {
        // The switch, and the title and text that Builder.content gave, for the alarm receiver.
        private fun prefs(context: Context) =
            context.getSharedPreferences("notif_pref_tracker", Context.MODE_PRIVATE)

        fun isEnabled(context: Context): Boolean = prefs(context).getBoolean("notif_enabled", true)

        fun setEnabled(context: Context, enabled: Boolean) =
            prefs(context).edit().putBoolean("notif_enabled", enabled).apply()

        // True only when the activity was started from the notification's launch intent.
        fun setClickListener(activity: Activity, listener: NotificationClickListener) {
            if (activity.intent.getBooleanExtra("byClickKey", false)) listener.onClick()
        }
    }

    /**
     * create a pending intent to provide an executable object for android alarm system
     * to fire up [AlarmReceiver] (our customized broadcast receiver)
     * @return [PendingIntent] to control android alarm system
     */
    private fun createAlarmIntent(hour: Int): PendingIntent {
        val intentAction = context.packageName + ".remote_notif"
        val intent = Intent(context, AlarmReceiver::class.java)
            .apply {
                action = intentAction
                putExtra("small_icon_key", smallIconRes)
                putExtra("large_icon_key", largeIconRes)

                putExtra("notif_hour", hour)
            }
        // The request code, component and action are fixed, so each scheduled alarm has the same
        // PendingIntent and replaces any pending one.
        return PendingIntent.getBroadcast(context, 1555, intent,
            PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * create notification channel
     */
    private fun createChannel() {
        // Notification channels exist only from API 26 on; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // This id must match the channel id used in buildNotification.
            var notificationChannel = NotificationChannel("Notification Service",
                "Remote Service", NotificationManager.IMPORTANCE_HIGH)

            notificationChannel.description = "Notify user from remote service"
            (context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager).createNotificationChannel(notificationChannel)

            Log.d("RemoteNotification_", "createChannel: channel created")
        }
    }

    /**
     * build a new instance of [Notification]
     * @return notification
     */
    private fun buildNotification(): Notification {
        val pendingIntent = createLaunchIntent()

        val notifTitle = prefs(context).getString("notif_title", "")
        val notifDesc = prefs(context).getString("notif_desc", "")

        val largeIcon = BitmapFactory.decodeResource(context.resources, largeIconRes)
        val builder = NotificationCompat.Builder(context, "Notification Service")
            .setSmallIcon(smallIconRes)
            .setContentTitle(notifTitle)
            .setContentText(notifDesc)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // decodeResource returns null for a resource it cannot decode, so the large icon is
        // optional.
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
        }

        Log.d("RemoteNotification_", "createNotification:"
                + " notification created!: " + notifTitle + " / " + notifDesc)
        return builder.build()
    }

    /**
     * create a pending intent that opens the app when the notification is clicked
     * @return [PendingIntent]
     */
    private fun createLaunchIntent(): PendingIntent {
        var launchIntentForPackage =
            context.packageManager.getLaunchIntentForPackage(context
                .applicationContext.packageName)
        if (launchIntentForPackage != null) {
            launchIntentForPackage
                .apply {
                    // These flags clear any existing task, so the app opens fresh.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("byClickKey", true)
                }
        }
        AppInfo.markAsCustomIntent(launchIntentForPackage)
        return PendingIntent.getActivity(context, 0, launchIntentForPackage,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * get the hour of the day in 24 hours format according to [timeInMillis]
     * @param timeInMillis
     * @return the hour of the day
     */
    private fun hourOfDay(timeInMillis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(timeInMillis)
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * first of all, prepare a [Notification] then check if it should be displayed to the user:
     * the notification is shown only if the user is not a premium member.
     * Afterwards the next notification is scheduled.
     */
    @SuppressLint("MissingPermission")
    fun showNotification() {
        val notification = buildNotification()
        val isPremium = AppSettings.getInstance(context).isPremium()
        val notificationManager = NotificationManagerCompat.from(context)
        if (!isPremium) {
            // The fixed id 0 replaces the previous notification instead of stacking a new one.
            notificationManager.notify(0, notification)
            Log.d("RemoteNotification_", "alertAndSetNotification: notified user")
        } else {
            Log.d("RemoteNotification_", "user can not be notified because the user is premium")
        }

        // This runs for premium users too, so the chain of alarms never stops.
        scheduleNotification()
    }

    /**
     * this method schedules future notification updates via android alarm system
     */
    fun scheduleNotification(hour: Int = 0) {
        // "notif_days" is a count of days; a value of 0 makes the trigger fire right away.
        val daysMillis =
            TimeUnit.DAYS.toMillis(AppSettings.getInstance(context).getInt("notif_days").toLong())
        var trigger = System.currentTimeMillis() + daysMillis
        // if hour is specified show the notification in that hour (24 hours format)
        // always show the notification in a correct time interval!
        // e.g. 4:00pm or 11:00am or 5:00pm !!!
        if (hour > 0) {
            // For example, with hour 15 and a trigger at 13:20, rounding gives 14:00. Then (15 +
            // 24 - 14) hours mod 24 adds 1 hour, giving 15:00.
            val oneHourMillis = TimeUnit.HOURS.toMillis(1)
            // e.g. round the trigger to 2:00pm
            trigger += oneHourMillis - (trigger % oneHourMillis)
            // then the trigger hour to desired hour (3:00pm for instance)
            trigger += (TimeUnit.HOURS.toMillis(hour.toLong()
                    + 24 - hourOfDay(trigger))).rem(TimeUnit.DAYS.toMillis(1L))
        }
        val intent = createAlarmIntent(hour)

        val alarmManager = (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?)

        // If the alarm service is missing, no alarm is set. setAndAllowWhileIdle can still fire
        // while the device is idle.
        alarmManager?.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, trigger, intent)

        Log.d("RemoteNotification_", "setNotification:"
                + " ALARM HAS BEEN SET!"
                + " alarm date & time: "
                + Date(trigger))
    }
}
