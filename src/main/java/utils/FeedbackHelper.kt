package utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object FeedbackHelper {
    /** Opens the mail app with the feedback as a new mail titled [title]. */
    fun send(activity: Activity?, title: String, feedback: String) {
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, feedback)
        activity?.startActivity(Intent.createChooser(mail, title))
    }
}
