/*
 * Stand-in for the ad SDK the app uses (not available here): no ad network is reached and no ad
 * is drawn; each call does what the app waits for (a slot is filled with nothing, an
 * interstitial runs its follow-up action at once).
 */
package ads

/** The SDK's interstitial under the name the tutorial screens use. */
typealias Interstitial = e2.AdShow
