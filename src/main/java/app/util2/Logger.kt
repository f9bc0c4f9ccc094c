/*
 * Wraps android.util.Log at debug, error, verbose and warning levels, tagging each message ACME_
 * plus an optional prefix, e.g. prefix Ads gives the tag ACME_Ads.
 */
package app.util2

import android.util.Log

object Logger {

    @JvmStatic
    fun logDebug(msg: String, prefix: String = "") {
        Log.d("ACME_$prefix", msg)
    }

    @JvmStatic
    fun logError(msg: String, prefix: String = "") {
        Log.e("ACME_$prefix", msg)
    }

    @JvmStatic
    fun logVerbose(msg: String, prefix: String = "") {
        Log.v("ACME_$prefix", msg)
    }

    @JvmStatic
    fun logWarning(msg: String, prefix: String = "") {
        Log.w("ACME_$prefix", msg)
    }
}
