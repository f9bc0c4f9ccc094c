/*
 * Shared Robolectric helpers and shell tests cover the splash screen's wait on remote config and
 * MainActivity's drawer, home list, back handling, rate gate and premium entry. idle, startMain
 * and dialog are top level so that ScreensTest can use them too. setPaid rewrites the premium
 * entitlement inside the BillingHelper object by reflection, and the test that sets it resets it
 * in a finally block. Some tests change RemoteConfigManager's static fields or shared preferences
 * before launching an activity, because the activity reads those values when it starts.
 */
package com.cydezo.utility.app2022

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.util.AppInfo
import appconfig.AdConfigDefaults
import appconfig.RemoteConfigManager
import billing.BillingHelper
import com.cydezo.utility.app2022.activity.FirstActivity
import com.cydezo.utility.app2022.activity.MainActivity
import com.cydezo.utility.app2022.activity.TutorialActivity
import com.cydezo.utility.app2022.object_counter.activity.ObjectCounterActivity
import com.galmetix.MeasureActivity
import com.jalmeria.OceanTutorActivity
import org.robolectric.shadows.ShadowLog
import com.cydezo.utility.app2022.ui.dialog.ExitDialog
import com.cydezo.utility.app2022.ui.dialog.subs.SubscriptionDialog
import com.cyrilix.RateDialog
import config.ConfigHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the tasks due on the paused main looper now without moving the clock, so delayed tasks that
 * are not yet due stay queued.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** MainActivity on a fresh launch; the tutorial it starts then is left aside. */
fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
    // The idle lets launch-time posts such as the tutorial start happen first; clearing afterwards
    // leaves only the intents that a test's own actions start.
    idle()
    shadowOf(it).clearNextStartedActivities()
}

/**
 * A fragment must match the type and have a showing dialog, so a dismissed fragment still held by
 * the manager gives null; with several showing, the first in manager order is returned.
 */
inline fun <reified T : DialogFragment> MainActivity.dialog(): T? =
    supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

@RunWith(RobolectricTestRunner::class)
class ShellTest {

    private fun MainActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    /**
     * Selects through the activity's listener rather than a tap, then idles so navigation and
     * dialogs settle.
     */
    private fun MainActivity.select(itemId: Int) {
        val navView = findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)
        onNavigationItemSelected(navView.menu.findItem(itemId))
        idle()
    }

    @Test
    fun splashWaitsForRemoteConfigThenOpensMain() {
        val splash = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        idle()
        // The fetch can't reach a server, so the defaults are in force.
        assertTrue(ConfigHelper.instance(splash).isEnabled("app_open_enabled"))
        // The intent the splash started is reused to build MainActivity, so the main screen gets
        // whatever extras the splash passed.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertEquals(R.id.nav_home, main.navController().currentDestination?.id)
    }

    @Test
    fun aSplashRecreatedBeforeTheFetchEndsStillOpensMain() {
        idle() // the app's own fetch ends first
        // Sets RemoteConfigManager's static callback to null and fetched to false, so the manager
        // looks as if no fetch has ended and a new splash has to register and wait.
        listOf("callback" to null, "fetched" to false).forEach { (name, value) ->
            RemoteConfigManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        // A first splash is set up and left behind, as the instance a recreation would replace;
        // only the second one is checked for finishing and starting MainActivity.
        Robolectric.buildActivity(FirstActivity::class.java).setup()
        val splash = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        RemoteConfigManager(splash).fetchConfig(AdConfigDefaults.buildDefaults())
        idle()
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        // The fetch failed (no server), and a later caller hears so.
        var heard: Boolean? = null
        // heard is asserted with no idle in between, so registering after the fetch ended must
        // report the stored result synchronously.
        RemoteConfigManager.register(object : RemoteConfigManager.FetchCallback {
            override fun onResult(updated: Boolean) { heard = updated }
        })
        assertEquals(false, heard)
    }

    @Test
    fun notificationLaunchSkipsTheAdAndWaitsThreeSeconds() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FirstActivity::class.java)
        // The tagged launch gets a timer: at 2.9 s nothing has started, and 0.2 s more (3.1 s in
        // all) brings MainActivity.
        AppInfo.markAsCustomIntent(intent)
        val splash = Robolectric.buildActivity(FirstActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    /**
     * Share must start a chooser around the app-name text, Settings must navigate, and Rate must
     * show RateDialog.
     */
    @Test
    fun drawerItemsRunAfterTheRateGate() {
        val main = startMain()
        main.select(R.id.nav_share)
        val chooser = shadowOf(main).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(main.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_TEXT))

        main.select(R.id.nav_settings)
        assertEquals(R.id.nav_settings, main.navController().currentDestination?.id)

        main.select(R.id.nav_rate)
        assertTrue(main.dialog<RateDialog>() != null)
    }

    @Test
    fun homeRowsAndDrawerOpenTheModules() {
        val main = startMain()
        val rows = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_home)
        // opened takes the next started intent and also builds that activity from it, so the
        // module's own setup runs and an exception there fails the test; the Class cast is
        // unchecked.
        val opened = { shadowOf(main).nextStartedActivity.also { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<android.app.Activity>, it).setup() } }
        // Row 0 must open ObjectCounterActivity and row 1 MeasureActivity; their view holders
        // exist because the list was laid out during setup.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        assertEquals(ObjectCounterActivity::class.java.name, opened().component?.className)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick(); idle()
        assertEquals(MeasureActivity::class.java.name, opened().component?.className)
        main.select(R.id.nav_tutorials)
        assertEquals(TutorialActivity::class.java.name, opened().component?.className)
    }

    @Test
    fun freshLaunchRunsTheTutorialThenTheHomeEvent() {
        // Built without startMain so that the tutorial intent it starts is not cleared.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val tutorial = shadowOf(main).nextStartedActivity
        assertEquals(OceanTutorActivity::class.java.name, tutorial.component?.className)
        val tutor = Robolectric.buildActivity(OceanTutorActivity::class.java, tutorial).setup().get()
        idle()
        // Collects the live threads named with the Timer- prefix that java.util.Timer gives its
        // threads by default.
        val timers = { Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet() }
        val before = timers()
        tutor.findViewById<View>(R.id.text_continue).performClick()
        assertTrue(tutor.isFinishing)
        // HomeAdTask runs 200 ms later on its Timer's thread, which then ends.
        val deadline = System.currentTimeMillis() + 5000
        while ((ShadowLog.getLogsForTag("Analytics").none { it.msg == "user_at_home" } || timers() != before) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "user_at_home" })
        assertEquals(before, timers())
    }

    @Test
    fun rateGateShowsTheDialogOnTheFourthCall() {
        val main = startMain()
        var runs = 0
        // Calls 1 to 3 run the action; on call 4 the dialog shows and runs stays at 3, so the
        // action is held back.
        repeat(3) { main.rateAndInters { runs++ }; idle() }
        assertEquals(3, runs)
        assertNull(main.dialog<RateDialog>())
        main.rateAndInters { runs++ }
        idle()
        assertEquals(3, runs)
        assertTrue(main.dialog<RateDialog>() != null)
    }

    @Test
    fun backOnHomeAsksBeforeLeaving() {
        val main = startMain()
        // On home, back shows ExitDialog: Stay dismisses it and keeps the activity open, and Leave
        // finishes the activity.
        main.onBackPressed()
        idle()
        val exit = main.dialog<ExitDialog>()!!
        exit.requireView().findViewById<View>(R.id.textStay).performClick()
        idle()
        assertNull(main.dialog<ExitDialog>())
        assertFalse(main.isFinishing)

        main.onBackPressed()
        idle()
        main.dialog<ExitDialog>()!!.requireView().findViewById<View>(R.id.textLeave).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun exitPaywallFlagShowsThePaywallBeforeTheExitDialog() {
        // Written before startMain so that the activity finds the flag when it starts; commit
        // writes synchronously.
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("admost_remote_config", Context.MODE_PRIVATE)
            .edit().putBoolean("exit_subsc_dialog", true).commit()
        val main = startMain()
        main.onBackPressed()
        idle()
        assertNull(main.dialog<ExitDialog>())
        // Closing the paywall with iv_close then brings up the exit dialog that the flag had put
        // off.
        main.dialog<SubscriptionDialog>()!!.requireView().findViewById<View>(R.id.iv_close).performClick()
        idle()
        assertTrue(main.dialog<ExitDialog>() != null)
    }

    @Test
    fun premiumEntryIsOfferedOnlyToUnpaidUsers() {
        // Takes the activity as a parameter so the same lookup works on the second instance
        // started after setPaid.
        val entry = { m: MainActivity -> m.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)
            .getHeaderView(0).findViewById<TextView>(R.id.premiumClicked) }
        val main = startMain()
        assertEquals(View.VISIBLE, entry(main).visibility)
        entry(main).performClick()
        idle()
        assertTrue(main.dialog<SubscriptionDialog>() != null)

        // A new activity is needed to see the paid state, and finally restores unpaid even if the
        // assertion fails.
        setPaid(true)
        try {
            assertEquals(View.GONE, entry(startMain()).visibility)
        } finally {
            setPaid(false)
        }
    }
}

/** The store stand-in answers unpaid; only a test turns the premium entitlement on. */
@Suppress("UNCHECKED_CAST")
fun setPaid(paid: Boolean) {
    // Puts a new LiveData holding paid into the private entitlements map under the premium key, so
    // observers attached afterwards read that value.
    val field = BillingHelper::class.java.getDeclaredField("entitlements").apply { isAccessible = true }
    (field.get(BillingHelper) as MutableMap<String, Any>)["premium"] = androidx.lifecycle.MutableLiveData(paid)
}
