package com.cydezo.utility.app2022

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cydezo.utility.app2022.activity.FirstActivity
import com.cydezo.utility.app2022.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @Test
    fun splashOpensMainAfterRemoteConfig() {
        val splash = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_home, (main.supportFragmentManager.findFragmentById(R.id.nav_host_main) as androidx.navigation.fragment.NavHostFragment).navController.currentDestination?.id)
    }
}
