/*
 * Schedules the reminder alarm through ReminderNotifier, passing the icons set with the chained
 * setters. It also lets an activity learn whether it was opened by tapping the reminder, by
 * reading the extra that the notification's launch intent sets.
 */
package app.reminder

import android.app.Activity
import android.app.Application
import android.util.Log

class ReminderBuilder(
    private var app: Application
) {
    private val prefs = TrackerPreferences(app.applicationContext)
    private var smallIcon: Int = 0
    private var largeIcon: Int = 0
    private var hour: Int = 0

    fun scheduleReminder(){
        // The flag is set right after this check, so only the first call that finds it unset ever
        // reaches the alarm.
        if(prefs.isAppOpenedFirstTime()){
            return
        }
        prefs.setAppOpenedFirstTime(true)

        val notifier = ReminderNotifier(
            app.applicationContext, smallIcon, largeIcon
        )
        notifier.scheduleAlarm(hour)
    }

    fun setLargeIcon(icon: Int): ReminderBuilder {
        largeIcon = icon
        return this
    }

    fun setSmallIcon(icon: Int): ReminderBuilder{
        smallIcon = icon
        return this
    }

    companion object {
        fun handleClickIntent(activity: Activity, listener: ReminderNotifier.ClickListener) {
            val intent = activity.intent
            val byNotifClick = intent.getBooleanExtra("byClickKey_1", false)
            Log.d("RemoteNotification_1", "setRemoteNotificationClickListener: byNotifClick : $byNotifClick")
            if (byNotifClick) listener.onClick()
        }
    }
}
