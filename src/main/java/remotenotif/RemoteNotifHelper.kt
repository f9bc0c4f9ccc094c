package app.notify

import android.app.Activity
import android.app.Application
import android.util.Log

class RemoteNotificationHost(
    private var app: Application
){

    private var smallIconRes: Int = 0

    private var largeIconRes: Int = 0

    /**
     * No method here sets this, so scheduleOnce always passes 0 and the first alarm is not aligned
     * to an hour.
     */
    private var hour: Int = 0

    private val prefs = NotifPrefs(app.applicationContext)

    companion object {

        // Reads the extra that the notification's content intent adds. Pass the activity whose
        // current intent came from the click.
        fun registerClickListener(act: Activity, listener: RemoteNotifier.ClickListener) {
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

    fun setLargeIcon(icon: Int): RemoteNotificationHost{
        largeIconRes = icon
        return this
    }

    fun setSmallIcon(icon: Int): RemoteNotificationHost{
        smallIconRes = icon
        return this
    }

    /**
     * The flag is saved before the alarm is set, so later calls do nothing even if scheduling
     * fails.
     */
    fun scheduleOnce(){
        // check first time opening
        if (prefs.isFirstOpened()) return
        // mark as opened so the alarm is only scheduled once
        prefs.setFirstOpened(true)
        // finally, schedule the first notification
        RemoteNotifier(app.applicationContext, smallIconRes, largeIconRes).scheduleAlarm(hour)
    }

}
