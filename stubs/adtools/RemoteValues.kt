/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package adtools

import android.content.Context

/** Numeric values the ad SDK keeps under numeric keys; with no ad server only its default is known. */
object RemoteValues {
    private const val DEFAULT_AD_TIMEOUT_MILLIS = 10_000L

    operator fun get(context: Context, key: Long): Long = DEFAULT_AD_TIMEOUT_MILLIS
}
