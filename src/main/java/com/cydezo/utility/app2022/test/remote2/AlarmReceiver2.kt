/*
 * Mirrors the first channel's receiver for channel 2, with its own extra keys and log tag. The
 * notifier is built from the intent's icon extras, falling back to the app icon and to 0. On boot,
 * it schedules the alarm for the stored hour and resets the first-opened preference. The channel
 * action shows the notification when the gates allow.
 */
package com.cydezo.utility.app2022.test.remote2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import appsettings.AppSettings
import app.notify.NotifPrefs
import app.notify.RemoteNotifier

class AlarmReceiver2 : BroadcastReceiver()
{
    /**
     * Returns the application's manifest icon resource, which is 0 if none is declared.
     */
    private fun getAppIconResId(context: Context): Int
    {
        val packageManager = context.packageManager
        val appInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return appInfo.icon
    }


    override fun onReceive(context: Context, intent: Intent?)
    {
        val smallIcon = intent?.getIntExtra("small_icon_key_2", getAppIconResId(context)) ?: getAppIconResId(context)
        val largeIcon = intent?.getIntExtra("large_icon_key_2", 0) ?: 0

        Log.d("RemoteNotification_2", "onReceive: smallIcon : $smallIcon")

        val notifier = RemoteNotifier(context, smallIcon, largeIcon)
        val action = intent?.action
        // With package com.example this gives com.example.remote_notif_2.
        val reminderAction = context.packageName+".remote_notif_2"
        val settings = AppSettings.getInstance(context)
        val notifEnabled = settings.isEnabled("notif_enabled_2")
        // Both the channel switch and a user who is not premium are needed before anything is
        // shown, as in the notifier.
        val enabled = notifEnabled && !settings.isPremium()
        Log.d("RemoteNotification_2", "onReceive: notification enabled : $enabled")

        val prefs = NotifPrefs(context)
        val eligible = action == reminderAction && enabled
        when
        {
            action == Intent.ACTION_BOOT_COMPLETED ->
            {
                // A non-null action implies a non-null intent, so the assertion holds; without the
                // extra the hour defaults to 0.
                val hour = intent!!.getIntExtra("notif_hour_2", 0)
                notifier.scheduleAlarm(hour)
                prefs.setFirstOpened(false)
            }

            eligible ->
            {
                Log.d("RemoteNotification_2", "onReceive: alert now!")
                notifier.showNotification()
            }
        }
    }
}
