/*
 * Exercises standalone dialogs on a bare AppCompatActivity: the update prompt driven by the
 * update_status remote value, the ad loading delay, the premium yes/no dialog, and the debug
 * settings dialog that a shake opens. JUnit builds a new instance for each test, so each test gets
 * its own activity from controller. Remote values are set with setDefaultsAsync, and idle(ms)
 * advances the main looper clock so delayed dialog work runs.
 */
package misc

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.DebugDialog
import app.settings.DebugSettings
import app.subscription.PremiumDialog
import com.cydezo.utility.app2022.R
import com.github.lanvotor.inters.AdLoadingDialog
import com.github.lanvotor.update.UpdateDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OtherVersionsTest {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()
    private val fragments get() = activity.supportFragmentManager.fragments

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Clicks the view with id under the given root, then runs pending main-looper tasks.
     */
    private fun click(view: View?, id: Int) = view!!.findViewById<View>(id).performClick().also { idle() }

    /**
     * Records every listener result in order, so tests can check both the values and how many
     * arrived.
     */
    private class Results : UpdateDialog.UpdateListener {
        val all = mutableListOf<Boolean>()
        override fun onResult(ok: Boolean) { all += ok }
    }

    @Test
    fun updateDialogAsksOnlyWhenTheRemoteStatusSaysSo() {
        val results = Results()
        UpdateDialog.showIfNeeded(activity, results)
        // With no update status set, the listener hears true at once and no dialog is added.
        assertEquals(listOf(true), results.all)

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("update_status" to "flexible"))
        UpdateDialog.showIfNeeded(activity, results).also { idle() }
        val dialog = fragments.single() as UpdateDialog
        click(dialog.view, R.id.btnUpdate)
        // Update opens the store page for this package.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", store.dataString)
        // Cancel on a flexible update closes the dialog and reports true.
        click(dialog.view, R.id.btnCancel)
        assertEquals(listOf(true, true), results.all)
        assertTrue(fragments.isEmpty())

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("update_status" to "immediate"))
        UpdateDialog.showIfNeeded(activity, results).also { idle() }
        click(fragments.single().view, R.id.btnCancel)
        // Cancel on an immediate update finishes the activity and reports nothing, so results
        // still holds two entries.
        assertTrue(activity.isFinishing)
        assertEquals(2, results.all.size)
        // Empties the status again after the test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("update_status" to ""))
    }

    @Test
    fun adLoadingDialogRunsTheActionAfterItsDelay() {
        var ran = 0
        AdLoadingDialog.show(activity) { ran++ }.also { idle() }
        assertTrue(fragments.single() is AdLoadingDialog)
        // At 400 ms the action has not run; by 600 ms in total it has, and the dialog is gone.
        idle(400)
        assertEquals(0, ran)
        idle(200)
        assertEquals(1, ran)
        assertTrue(fragments.isEmpty())
    }

    @Test
    fun premiumDialogRunsItsActionOnlyOnYes() {
        var yes = 0
        val no = PremiumDialog(activity).apply { display { yes++ } }
        idle()
        // tv_no closes the first dialog without running its action, so yes stays 0 until tv_yes is
        // pressed below.
        assertTrue(no.isShowing)
        click(no.window?.decorView, R.id.tv_no)
        assertFalse(no.isShowing)
        val ok = PremiumDialog(activity).apply { display { yes++ } }
        idle()
        click(ok.window?.decorView, R.id.tv_yes)
        assertEquals(1, yes)
        assertFalse(ok.isShowing)
    }

    @Test
    fun debugDialogOpensOnAShakeAndSavesItsEdits() {
        val sensors = activity.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        fun move(z: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, z)).build())
        val results = Results()

        DebugDialog.show(activity, results)
        move(9.8f)
        Thread.sleep(150) // the detector times out on the wall clock
        // Two equal readings in a row are no shake: the dialog does not open, the listener gets
        // true and no fragment remains.
        move(9.8f)
        idle()
        assertEquals(listOf(true), results.all)
        assertTrue(fragments.isEmpty())

        DebugDialog.show(activity, results)
        move(9.8f)
        // A jump from 9.8 to 25 on z right after the first reading counts as a shake, and the
        // dialog is there after 100 ms of looper time.
        move(25f)
        idle(100)
        val dialog = fragments.single() as DebugDialog
        // The app goes to the background and back: the flow goes on only after confirm.
        controller.pause().stop().start().resume()
        // The trip to the background adds no result.
        assertEquals(listOf(true), results.all)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv)
        // Measured and laid out tall enough that every setting row is bound as a child.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.name).text == "app_open_enabled" }
        // Pressed, then unchecked, which turns app_open_enabled off.
        row.findViewById<SwitchCompat>(R.id.typeBoolean).apply { isPressed = true; isChecked = false }
        click(dialog.view, R.id.confirm)
        // Confirm saves the change to DebugSettings and reports true a second time.
        assertEquals(false, DebugSettings.instance.getAll()!!["app_open_enabled"])
        assertEquals(listOf(true, true), results.all)
    }
}
