package app.imagebinding

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import analytics.Analytics

object Feedback {
    /**
     * Logs a custom event to Firebase Analytics
     * @param context The application or activity context.
     *        If null, the log will be skipped.
     * @param key The name of the event to log.
     * @param bundle Optional [Bundle] containing additional event parameters.
     */
    @JvmStatic
    fun logEvent(context: Context?, key: String, bundle: Bundle? = null) {
        // With a null context the event is silently dropped, so callers get no sign it was not
        // logged.
        context?.let {
            Analytics.of(context).logEvent(key, bundle)
        }
    }

    /**
     * A private function to show a [Toast] to the user.
     *
     * @param context The application or activity context used to display the Toast.
     * @param resId The resource ID of the string to display. Can be null if [msg] is provided.
     * @param msg The message to display. Can be null if [resId] is provided.
     */
    @JvmStatic
    private fun showToast(context: Context?, resId: Int?, msg: String?) {
        context?.let {
            // resId takes precedence over msg when both are given; with neither, nothing is shown.
            when {
                resId != null -> {
                    Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show()
                }

                msg != null -> {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * A simple wrapper to display a Toast with a string from resources.
     * @param context The application or activity context used to display the Toast.
     * @param resId The resource ID of the string to display.
     */
    fun showResToast(context: Context?, resId: Int) {
        showToast(context, resId, null)
    }

    /**
     * A simple wrapper to display a Toast with an already defined message.
     * @param context The application or activity context used to display the Toast.
     * @param text The message to display.
     */
    fun showTextToast(context: Context?, text: String) {
        showToast(context, null, text)
    }
}
