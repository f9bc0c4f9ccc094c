/*
 * Models the onboarding button as a label plus an enabled flag, with one subclass for each phase
 * of the ad wait. WaitForInters is always disabled, ScrollingPage sets enabled itself, and the
 * others take the default true.
 */
package com.github.lanvotor.onboarding

sealed class OnboardingState(open val text: String, open val enabled: Boolean = true) {
    data class Initial(override val text: String) : OnboardingState(text)
    data class ScrollingPage(
        override val text: String,
        val hasIntersResponse: Boolean,
        override val enabled: Boolean
    ) : OnboardingState(text, enabled)

    /**
     * The countdown parameter becomes the label; the activity passes a loading string here.
     */
    data class WaitForInters(val countdown: String) : OnboardingState(countdown, false)
    data class HasResponse(override val text: String) : OnboardingState(text)
    data class Timeout(override val text: String) : OnboardingState(text)
    data class NoInters(override val text: String) : OnboardingState(text)


}
