package com.remote_notification.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import appsettings.AppSettings
import notification.NotificationHelper

/**
 * Receives the daily notification's alarm and the boot broadcast, as AlarmReceiver1-3 do for
 * the reminders: after boot it reschedules, on its alarm it shows while the settings switch and
 * the remote switch are on.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // The boot broadcast has no icon extras: the app's launcher icon stands in.
        val smallIcon = intent?.getIntExtra("small_icon_key", context.applicationInfo.icon) ?: context.applicationInfo.icon
        val notifier = NotificationHelper(context, smallIcon, intent?.getIntExtra("large_icon_key", 0) ?: 0)
        val enabled = NotificationHelper.isEnabled(context) && AppSettings.getInstance(context).isEnabled("notif_enabled")
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> if (enabled) notifier.scheduleNotification(intent.getIntExtra("notif_hour", 0))
            context.packageName + ".remote_notif" -> if (enabled) notifier.showNotification()
        }
    }
}
