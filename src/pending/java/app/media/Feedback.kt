/*
 * Sends user feedback in two ways, Firebase Analytics events and short toasts, and each call does
 * nothing when the context is null.
 */
package app.media

import android.content.Context
import android.os.Bundle
import android.widget.Toast

import com.google.firebase.analytics.FirebaseAnalytics

object Feedback {

    @JvmStatic
    fun logEvent(context: Context?, name: String, params: Bundle? = null) {
        context ?: return
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }

    fun showToastRes(context: Context?, resId: Int) {
        showToast(context, resId, null)
    }
    /**
     * Shows at most one toast: a non-null resource id wins and the text is ignored, and when both
     * are null nothing is shown.
     */
    private fun showToast(context: Context?, resId: Int?, text: String?) {
        context ?: return
        if(resId != null) {
            return Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show()
        }
        if(text != null) {
            return Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    fun showToastText(context: Context?, text: String?) {
        showToast(context, null, text)
    }
}
