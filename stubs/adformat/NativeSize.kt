/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package adformat

enum class NativeSize { NATIVE_SMALL, NATIVE_LARGE }
