/*
 * Handles this app's broadcasts for the second notification channel. A boot broadcast re-arms the
 * alarm and clears the first-opened flag. The channel's own action shows a notification, but only
 * while the channel is switched on and the user is not premium. Every other action is ignored.
 */
package com.cydezo.utility.app2022.test.remote1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import appsettings.AppSettings
import app.reminder.ReminderNotifier
import app.reminder.TrackerPreferences

class AlarmReceiver1 : BroadcastReceiver()
{
    private fun getAppIconResId(context: Context): Int
    {
        val packageManager = context.packageManager
        val appInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return appInfo.icon
    }

    override fun onReceive(context: Context, intent: Intent?)
    {
        // The app-icon fallback is computed before the extra is read, so the package manager is
        // queried even when the extra is present.
        val smallIcon = intent?.getIntExtra("small_icon_key_1", getAppIconResId(context)) ?: getAppIconResId(context)
        val largeIcon = intent?.getIntExtra("large_icon_key_1", 0) ?: 0

        Log.d("RemoteNotification_1", "onReceive: smallIcon : $smallIcon")

        val notifier = ReminderNotifier(context, smallIcon, largeIcon)
        val action = intent?.action
        // For package com.example this is com.example.remote_notif_1, so only this channel's alarm
        // intents match.
        val reminderAction = context.packageName+".remote_notif_1"
        val settings = AppSettings.getInstance(context)
        val notifEnabled = settings.isEnabled("notif_enabled_1")
        // A notification needs the per-channel switch and a user who is not premium, as in the
        // notifier.
        val enabled = notifEnabled && !settings.isPremium()
        Log.d("RemoteNotification_1", "onReceive: notification enabled : $enabled")

        val prefs = TrackerPreferences(context)
        val eligible = action == reminderAction && enabled
        when
        {
            action == Intent.ACTION_BOOT_COMPLETED ->
            {
                // Reaching this branch means action was non-null, so intent is too; a missing hour
                // extra schedules for hour 0.
                val hour = intent!!.getIntExtra("notif_hour_1", 0)
                notifier.scheduleAlarm(hour)
                prefs.setAppOpenedFirstTime(false)
            }

            eligible ->
            {
                Log.d("RemoteNotification_1", "onReceive: alert now!")
                notifier.showNotification()
            }
        }
    }
}
