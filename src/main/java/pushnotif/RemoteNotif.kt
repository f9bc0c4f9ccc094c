package pushnotif

/**
 * The remote reminders' click callback. Each of the three reminder chains declares its own
 * ClickListener; this one is all three, so RemoteNotifHelper hands one listener to each chain's
 * click check.
 */
class RemoteNotif {
    interface ClickListener : app.reminder.ReminderNotifier.ClickListener,
        app.notify.RemoteNotifier.ClickListener, app.notif.ReminderNotifier.ClickListener
}
