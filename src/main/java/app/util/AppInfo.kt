/*
 * Reads the app's icon and label, and marks intents with extras that isCustomIntent reads back.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

object AppInfo {
    @JvmStatic
    fun getAppIcon(context: Context): Drawable {
        return context.packageManager.getApplicationIcon(context.applicationInfo)
    }

    @JvmStatic
    fun getAppName(context: Context): String {
        val appInfo = context.applicationInfo
        val stringId = appInfo.labelRes
        // A labelRes of 0 means a literal label rather than a resource; every "#" is then removed,
        // so "My#App" gives "MyApp".
        return (if (stringId == 0) {
            appInfo.nonLocalizedLabel.toString()
        } else {
            context.getString(stringId)
        }).replace("#", "")
    }

    @JvmStatic
    fun isCustomIntent(intent: Intent?): Boolean {
        // True only when the extra exists and is true; a null intent gives false.
        return intent != null && intent.hasExtra("b_custom_intent") && intent.getBooleanExtra("b_custom_intent", false)
    }

    @JvmStatic
    fun markAsCustomIntent(intent: Intent?) {
        intent?.putExtra("b_custom_intent", true)
        intent?.putExtra("b_open_module_intent", false)
        intent?.putExtra("b_module_int", -1)
    }
}
