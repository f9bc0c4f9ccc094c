/*
 * Robolectric tests drive the screens reached from MainActivity: the paywall dialog, the toolbar's
 * remove-ad item, the settings screen with its subscription-management dialog, and the rating
 * dialog. Each test starts the activity with startMain, acts through clicks or direct listener
 * calls, and drains the main looper with idle so that posted work has run. It then checks the
 * dialog lookup, the latest toast or the next intent the shadow recorded. nextStartedActivity
 * removes the intent it returns, so each check reads the intent started by the action just before
 * it.
 */
package com.cydezo.utility.app2022

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cydezo.utility.app2022.activity.MainActivity
import com.cydezo.utility.app2022.ui.dialog.SubscriptionSettings
import com.cydezo.utility.app2022.ui.dialog.subs.SubscriptionDialog
import com.cyrilix.RateDialog
import com.willy.ratingbar.ScaleRatingBar
import notification.NotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * Treats the first fragment in the nav host's child manager as the screen now shown; first()
     * throws if the host holds none.
     */
    private fun MainActivity.current(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).childFragmentManager.fragments.first()

    /**
     * Idles right after the click so that handlers, navigation and dialog changes the click posts
     * have run before the next assertion.
     */
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }

    /**
     * Calling the listener by hand with fromUser = true makes the dialog react as if a person had
     * tapped the stars, which setting rating alone does not signal.
     */
    private fun ScaleRatingBar.rateByUser(stars: Float) {
        rating = stars
        onRatingBarChangeListener.onRatingChanged(this, stars, true)
    }

    /**
     * Continue ends in the generic error toast and closes the dialog; the dialog is then shown
     * again to check that Restore also closes it.
     */
    @Test
    fun paywallShowsThePriceAndTheStoreAnswersUnpaid() {
        val main = startMain()
        // The dialog's view exists only after the idle that follows show, both here and at the
        // second show below.
        SubscriptionDialog.show(main, "toolbar", null)
        idle()
        val view = main.dialog<SubscriptionDialog>()!!.requireView()
        assertEquals("$29.99 / year", view.findViewById<TextView>(R.id.tv_renewal_desc).text.toString())
        view.click(R.id.tv_continue)
        assertEquals(main.getString(R.string.something_wrong_error), ShadowToast.getTextOfLatestToast())
        assertNull(main.dialog<SubscriptionDialog>())

        SubscriptionDialog.show(main, "toolbar", null)
        idle()
        main.dialog<SubscriptionDialog>()!!.requireView().click(R.id.tv_restore)
        assertNull(main.dialog<SubscriptionDialog>())
    }

    @Test
    fun homeMenuOpensThePaywall() {
        val main = startMain()
        val item = main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.remove_ad_item)
        // The item goes straight to onMenuItemSelected under the options-panel feature id, without
        // tapping the toolbar view.
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item)
        idle()
        assertTrue(main.dialog<SubscriptionDialog>() != null)
    }

    @Test
    fun settingsSwitchShareAndSubscriptionManagement() {
        val main = startMain()
        main.onNavigationItemSelected(main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_settings))
        idle()
        val view = main.current().requireView()
        val switch = view.findViewById<SwitchCompat>(R.id.swNotif)
        // No idle follows, so the assertion needs NotificationHelper to hold the new switch state
        // at once.
        switch.isChecked = !switch.isChecked
        assertEquals(switch.isChecked, NotificationHelper.isEnabled(main))

        view.click(R.id.btnShare)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)

        view.click(R.id.btnSubsManagement)
        val settings = main.dialog<SubscriptionSettings>()!!.requireView()
        // With the text box still empty, Send starts nothing and the next started activity is
        // null.
        settings.click(R.id.textSend)
        assertNull(shadowOf(main).nextStartedActivity)
        settings.findViewById<EditText>(R.id.editText).setText("More categories please")
        settings.click(R.id.textSend)
        // The mail intent is wrapped in a chooser and read back from its EXTRA_INTENT, which
        // carries the typed text as EXTRA_TEXT.
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("More categories please", mail.getStringExtra(Intent.EXTRA_TEXT))
        settings.click(R.id.textSubsManager)
        assertTrue(shadowOf(main).nextStartedActivity.data.toString().contains("subscriptions"))
    }

    @Test
    fun rateDialogSendsHighRatingsToTheStoreAndThanksLowOnes() {
        val main = startMain()
        val results = mutableListOf<Pair<Float, Boolean>>()
        // The listener appends each (rating, rated) pair, so results shows what every pass
        // reported.
        RateDialog().setRateListener { rate, rated -> results += rate to rated }.show(main, true)
        idle()
        var view = main.dialog<RateDialog>()!!.requireView()
        // Rate Now stays disabled until the bar holds a rating.
        assertTrue(!view.findViewById<View>(R.id.btnRateNow).isEnabled)
        view.findViewById<ScaleRatingBar>(R.id.rateBar).rateByUser(2f)
        view.click(R.id.btnRateNow)
        // Two stars gives the thanks toast from the library's resources and reports (2, false).
        assertEquals(main.getString(com.valsaria.R.string.thanks_for_your_evaluation), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(2f to false), results)

        RateDialog().setRateListener { rate, rated -> results += rate to rated }.show(main, true)
        idle()
        view = main.dialog<RateDialog>()!!.requireView()
        view.findViewById<ScaleRatingBar>(R.id.rateBar).rateByUser(5f)
        view.click(R.id.btnRateNow)
        // Five stars instead opens a market details URI.
        assertTrue(shadowOf(main).nextStartedActivity.data.toString().startsWith("market://details?id="))
    }
}
