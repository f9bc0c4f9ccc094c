/*
 * Per-second countdown for a tutorial screen. When it ends, or early once the screen reports that
 * its timeout was reached, it marks the screen timed out and calls the screen's timeout handler.
 * Each tick does nothing if the activity is gone, and it shows the remaining seconds only on the
 * last page in mode O.
 */
package app.tutorial

import android.os.CountDownTimer
import app.util2.AppUtils
import app.util2.Logger
import java.util.concurrent.TimeUnit

class TimeoutTimer(
    millis: Long,
    private val screen: TutorialScreen,
    private val fromStart: Boolean,
    private val pagerAdapter: TutorialPagerAdapter
) : CountDownTimer(millis, 1000) {
    override fun onFinish() {
        if (!AppUtils.isActivityAlive(screen)) {
            return
        }
        screen.setTimedOut(true)
        screen.onTimeout()
        Logger.logError("tutorial timeout countdown finished", TAG)
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!AppUtils.isActivityAlive(screen)) {
            return
        }

        if ((screen.timeoutTimer == null) || !fromStart) {
            screen.setTimeoutFlag(true)
        }

        if (screen.timeoutReached) {
            // Runs the finish path at once, then cancel stops any further ticks.
            onFinish()
            cancel()

            return
        }

        // toSeconds truncates, so 4500 ms left is shown as "4".
        val counter: String = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()

        if ((pagerAdapter.count - 1 == screen.viewPager.currentItem)
            && (screen.state == TutorialScreen.Mode.O)
        ) {
            screen.timerText.text = counter
        }

        Logger.logVerbose("tutorial timeout countdown : $counter", TAG)
    }

    companion object {
        private const val TAG = "Tutorial"
    }
}
