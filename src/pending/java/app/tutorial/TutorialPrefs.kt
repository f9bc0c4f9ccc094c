/*
 * Stores in private shared preferences whether the tutorial was ever opened and when it was
 * opened, refreshing the time at most once a day. One shared instance comes from getInstance.
 */
package app.tutorial

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

class TutorialPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("tutorial_test", Context.MODE_PRIVATE)

    val openedTime: Long
        get() = prefs.getLong(OPENED_TUTORIAL, 0)

    val hasOpenedOnce: Boolean
        get() = prefs.getBoolean(OPENED_ONCE, false)

    fun markOpened() {
        prefs.edit().putBoolean(OPENED_ONCE, true).apply()

        // openedTime starts at 0, so the first call always stores the time. A call made 10 hours
        // after the stored time leaves that time unchanged.
        if (System.currentTimeMillis() - openedTime >= TimeUnit.DAYS.toMillis(1)) {
            prefs.edit().putLong(OPENED_TUTORIAL, System.currentTimeMillis()).apply()
        }
    }

    companion object {
        private const val OPENED_TUTORIAL = "opened_tutorial"
        private const val OPENED_ONCE = "opened_once"

        @Volatile
        private var instance: TutorialPrefs? = null

        @Synchronized
        fun getInstance(context: Context): TutorialPrefs {
            if (instance == null) {
                instance = TutorialPrefs(context)
            }

            return instance!!
        }
    }
}
