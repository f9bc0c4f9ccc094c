package remotenotif

import android.app.Activity
import android.app.Application
import android.util.Log
import app.notify.NotifPrefs
import app.notify.RemoteNotifier
import app.reminder.ReminderBuilder as ReminderBuilder1
import app.notif.ReminderBuilder as ReminderBuilder3
import pushnotif.RemoteNotif

class RemoteNotifHelper(
    private var app: Application
){

    private var smallIconRes: Int = 0

    private var largeIconRes: Int = 0

    /**
     * No method here sets this, so start always passes 0 and the first alarm is not aligned
     * to an hour.
     */
    private var hour: Int = 0

    private val prefs = NotifPrefs(app.applicationContext)

    companion object {

        // Reads the extra that the notification's content intent adds. Pass the activity whose
        // current intent came from the click. The "_1" and "_3" chains check their own extras.
        fun setClickListener(act: Activity, listener: RemoteNotif.ClickListener) {
            ReminderBuilder1.handleClickIntent(act, listener)
            ReminderBuilder3.setRemoteNotificationClickListener(act, listener)
            // get incoming intent
            val intent = act.intent
            // check intent for notification click status
            val byNotifClick = intent.getBooleanExtra("byClickKey_2", false)
            Log.d("RemoteNotification_2", "setRemoteNotificationClickListener: byNotifClick : $byNotifClick")
            if (byNotifClick) {
                listener.onClick()
            }
        }

    }

    fun largeIcon(icon: Int): RemoteNotifHelper{
        largeIconRes = icon
        return this
    }

    fun smallIcon(icon: Int): RemoteNotifHelper{
        smallIconRes = icon
        return this
    }

    /**
     * The flag is saved before the alarm is set, so later calls do nothing even if scheduling
     * fails. The "_1" and "_3" chains, whose receivers also run, are started by their own
     * starters, each once in the same way.
     */
    fun start(){
        ReminderBuilder1(app).setSmallIcon(smallIconRes).setLargeIcon(largeIconRes).scheduleReminder()
        ReminderBuilder3(app).setSmallIcon(smallIconRes).setLargeIcon(largeIconRes).show()
        // check first time opening
        if (prefs.isFirstOpened()) return
        // mark as opened so the alarm is only scheduled once
        prefs.setFirstOpened(true)
        // finally, schedule the first notification
        RemoteNotifier(app.applicationContext, smallIconRes, largeIconRes).scheduleAlarm(hour)
    }

}
