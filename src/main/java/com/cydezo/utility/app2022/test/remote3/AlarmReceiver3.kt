/*
 * Receives broadcasts for the third notification channel. On boot, it schedules the reminder
 * through scheduleNotification for the hour in the intent and resets the first-opened flag. The
 * channel's own action displays the notification only when the channel is enabled and the user is
 * not premium. Icon extras fall back to the app icon and to 0.
 */
package com.cydezo.utility.app2022.test.remote3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import appsettings.AppSettings
import app.notif.NotifPreferences
import app.notif.ReminderNotifier

class AlarmReceiver3 : BroadcastReceiver()
{
    /**
     * Reads the icon resource id from the application's manifest entry, which is 0 if the manifest
     * sets none.
     */
    private fun getAppIconResId(context: Context): Int
    {
        val packageManager = context.packageManager
        val appInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return appInfo.icon
    }


    override fun onReceive(context: Context, intent: Intent?)
    {
        val smallIcon = intent?.getIntExtra("small_icon_key_3", getAppIconResId(context)) ?: getAppIconResId(context)
        val largeIcon = intent?.getIntExtra("large_icon_key_3", 0) ?: 0

        Log.d("RemoteNotification_3", "onReceive: smallIcon : $smallIcon")

        val notifier = ReminderNotifier(context, smallIcon, largeIcon)
        val action = intent?.action
        // With package com.example this matches only com.example.remote_notif_3.
        val reminderAction = context.packageName+".remote_notif_3"
        val settings = AppSettings.getInstance(context)
        val notifEnabled = settings.isEnabled("notif_enabled_3")
        // Showing requires the channel switch and a user who is not premium, as in the notifier.
        val enabled = notifEnabled && !settings.isPremium()
        Log.d("RemoteNotification_3", "onReceive: notification enabled : $enabled")

        val prefs = NotifPreferences(context)
        val eligible = action == reminderAction && enabled
        when
        {
            action == Intent.ACTION_BOOT_COMPLETED ->
            {
                // This branch requires the boot action, so intent cannot be null here; an absent
                // hour extra yields 0.
                val hour = intent!!.getIntExtra("notif_hour_3", 0)
                notifier.scheduleNotification(hour)
                prefs.setAppOpenedFirstTime(false)
            }

            eligible ->
            {
                Log.d("RemoteNotification_3", "onReceive: alert now!")
                notifier.showNotification()
            }
        }
    }
}
