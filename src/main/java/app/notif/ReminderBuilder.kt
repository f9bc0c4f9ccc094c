/*
 * Collects icon resources through chained setters, then on show() schedules the first reminder
 * alarm through ReminderNotifier, only on the first call, guarded by a stored flag. The companion
 * reads the click extra that notification launches put on the activity intent.
 */
package app.notif

import android.app.Activity
import android.app.Application
import android.util.Log

class ReminderBuilder {

    private var app: Application
    private val preferences: NotifPreferences
    private var smallIcon = 0
    private var largeIcon = 0
    private var hour = 0

    constructor(application: Application) {
        this.app = application
        this.preferences =
            NotifPreferences(app.applicationContext)

    }

    fun setSmallIcon(icon: Int): ReminderBuilder {
        this.smallIcon = icon
        return this
    }

    fun setLargeIcon(icon: Int): ReminderBuilder {
        this.largeIcon = icon
        return this
    }

    fun show() {
        // The flag is written before scheduling, so every later call returns here and no alarm is
        // scheduled from this path again.
        if (preferences.isAppOpenedFirstTime()) return
        preferences.setAppOpenedFirstTime(true)

        val appContext = app.applicationContext
        ReminderNotifier(appContext, smallIcon, largeIcon)
            .scheduleNotification(hour)
    }

    companion object {
        // for handling based on remote notification
        fun setRemoteNotificationClickListener(
            activity: Activity,
            listener: ReminderNotifier.ClickListener
        ) {
            // Checks only the activity's current intent, so launches not started from the
            // notification report false.
            val byClick = activity.intent
                .getBooleanExtra("byClickKey_3", false)

            Log.d(
                "RemoteNotification_3",
                "setRemoteNotificationClickListener: byNotifClick : $byClick"
            )

            if (byClick) {
                listener.onClick()
            }
        }
    }
}
