/*
 * Builds a NavController on a plain activity with the app's main navigation graph and navigates to
 * tutorialFragment, which must start TutorialActivity. That activity's next button reads "Done";
 * pressing it finishes the activity and starts MainActivity. A no-op "fragment" navigator is
 * registered first because setGraph already navigates to the graph's start destination.
 */
package com.jalmeria

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.activity.MainActivity
import com.cydezo.utility.app2022.activity.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's Tutorials item: the main graph's tutorialFragment destination opens TutorialActivity. */
@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun tutorialsDestinationOpensTheTutorialWhichReturnsToMain() {
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The plain activity is the context that the tutorialFragment destination uses to start
        // TutorialActivity.
        val nav = NavController(main)
        // The home screens are not under test: their destinations go nowhere.
        nav.navigatorProvider.addNavigator("fragment", object : Navigator<NavDestination>() {
            // Each fragment destination is a bare NavDestination, and navigate hands it back
            // unchanged, so no fragment is ever created.
            override fun createDestination() = NavDestination("fragment")
            override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?,
                                  navigatorExtras: Extras?) = destination
            override fun popBackStack() = true
        })
        nav.setGraph(R.navigation.mobile_navigation)
        nav.navigate(R.id.tutorialFragment)
        // The launch goes through the activity, so its shadow records the intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, intent.component!!.className)

        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        val next = tutorial.findViewById<TextView>(R.id.tutorial_next)
        // Started this way, the tutorial's next button already reads "Done".
        assertEquals("Done", next.text)
        next.performClick()
        assertTrue(tutorial.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
    }
}
