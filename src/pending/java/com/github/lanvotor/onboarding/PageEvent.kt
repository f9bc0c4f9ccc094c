/*
 * Models three page-change notifications as a closed set, so a `when` over PageEvent can cover
 * every case exhaustively.
 */
package com.github.lanvotor.onboarding

sealed class PageEvent {
    data class PageScrolled(
        val position: Int,
        val positionOffset: Float,
        val positionOffsetPixels: Int
    ) : PageEvent()

    data class PageSelected(
        val position: Int,
        val hasIntersResponse: Boolean
    ) : PageEvent()

    data class PageStateChanged(
        val state: Int
    ) : PageEvent()
}
