/*
 * Persists one flag in private shared preferences that says whether something should be shown
 * again; shouldShowAgain returns true when nothing has been saved.
 */
package app.measure2

import android.content.Context
import android.content.SharedPreferences

class MeasureTracker(context: Context) {

    private val prefsName: String = "MEASURE_TRACKER"
    private val dontShowAgainKey: String = "dont_show_again"
    private val preferences: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun shouldShowAgain(): Boolean {
        return preferences.getBoolean(dontShowAgainKey, true)
    }

    fun setDontShowAgain(value: Boolean) {
        // Saves the negation, so setDontShowAgain(true) makes shouldShowAgain return false.
        preferences.edit().putBoolean(dontShowAgainKey, !value).apply()
    }

    companion object {
        fun createTracker(context: Context): MeasureTracker {
            return MeasureTracker(context)
        }
    }
}
