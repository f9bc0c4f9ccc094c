/*
 * Puts plain text on the system clipboard and confirms with a short toast.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.cydezo.utility.app2022.R

object ClipboardUtils {
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("Copy Text", text)
        // If the clipboard service is unavailable nothing is copied, but the toast still shows.
        clipboard?.setPrimaryClip(clipData)
        Toast.makeText(context, context.getString(R.string.utils_text_copied), Toast.LENGTH_SHORT).show()
    }
}
