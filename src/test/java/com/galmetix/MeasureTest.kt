/*
 * Drives MeasureActivity under Robolectric. It covers the camera permission through the permission
 * library's activity, width and height measuring by taps on the AR view, saving to the database,
 * and the saved list's copy, share and delete actions. Each test starts from the @Before device
 * state, which reports AR support and a GL ES version the activity accepts. launch() then answers
 * the permission request and idles so MeasureFragment is ready. Expected widths come from
 * metres(), which divides a tap distance in pixels by the camera view's width, so the assertions
 * hold for any view size.
 */
package com.galmetix

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galmetix.alert.IntroDialog
import com.galmetix.alert.SaveDialog
import com.galmetix.fragments.MeasureFragment
import com.galmetix.fragments.SavedMeasuresFragment
import com.galmetix.repo.Measure
import com.galmetix.repo.MeasureDatabase
import com.google.ar.sceneform.ux.ArFragment
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MeasureTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() {
        // This is the value the activity accepts; withoutArOrGlEs3TheActivityFinishes swaps in a
        // lower one and expects the activity to finish.
        val info = ConfigurationInfo().apply { reqGlEsVersion = 0x30000 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(info)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_AR, true)
        // the database singleton outlives the test's application
        MeasureDatabase::class.java.getDeclaredField("database").apply { isAccessible = true }.set(null, null)
        // The system creates the permission library's provider at app start; Robolectric does not.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, "${app.packageName}.tedpermissionprovider")
    }

    /**
     * Advances the main looper's clock by 50 ms, so posts delayed within that window run as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitFor(done: () -> Boolean) {
        // Makes up to 100 rounds of idle plus a 20 ms sleep, which gives work on other threads
        // such as database writes time to finish, before failing.
        repeat(100) { idle(); if (done()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    private lateinit var controller: ActivityController<MeasureActivity>

    /**
     * The controller is kept so tests can move the activity through pause, stop, start and resume.
     */
    private fun start() = Robolectric.buildActivity(MeasureActivity::class.java, Intent(app, MeasureActivity::class.java)).also { controller = it }.setup().get()

    /** The permission library's screen, which the camera request opens. */
    private fun permissionScreen() =
        Robolectric.buildActivity(TedPermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

    /** Starts the screen and answers its camera permission request. */
    private fun launch(answer: Int = PackageManager.PERMISSION_GRANTED): MeasureActivity {
        val act = start()
        val ask = permissionScreen()
        val request = shadowOf(ask).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        // The grant comes before the callback, so any later permission check in the app also sees
        // it.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
        // A refusal shows the denied message; its close button hands the refusal on.
        if (answer != PackageManager.PERMISSION_GRANTED)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        return act
    }

    /**
     * The navigation host's child manager; its primaryNavigationFragment is the screen currently
     * shown.
     */
    private fun MeasureActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_measurement)!!.childFragmentManager
    private fun MeasureActivity.measure() = host().primaryNavigationFragment as MeasureFragment
    private fun MeasureActivity.camera() = (supportFragmentManager.findFragmentById(R.id.arFragment) as ArFragment).arSceneView

    private fun tap(v: View, x: Float, y: Float) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * Pixels divided by the view width, to two decimals: 80 px on a 320 px wide view gives "0.25
     * m".
     */
    private fun metres(px: Float, v: View) = "%.2f m".format(px / v.width)

    @Test
    fun widthIsTheDistanceOfTwoTapsAndAThirdStartsOver() {
        val act = launch()
        val f = act.measure()
        // Leaving and returning adds no attach listener, and the taps still measure.
        val listeners = FragmentManager::class.java.getDeclaredField("mOnAttachListeners").apply { isAccessible = true }
        // Reads the size of the fragment manager's private attach-listener list by reflection.
        val count = { (listeners.get(act.supportFragmentManager) as List<*>).size }
        val before = count()
        // Two full trips to the background and back; an unchanged count shows that resuming
        // registers no extra listener.
        repeat(2) { controller.pause().stop().start().resume(); idle() }
        assertEquals(before, count())
        val cam = act.camera()
        tap(cam, 40f, 100f)
        // A tap before a mode is picked only shows the first tutorial toast.
        assertEquals(app.getString(R.string.m_tut_text_1), ShadowToast.getTextOfLatestToast())
        f.binding.btnWidth.performClick()
        tap(cam, 40f, 100f)
        tap(cam, 120f, 100f)
        assertEquals(metres(80f, cam), f.binding.txtWidth.text.toString())
        // A third tap begins a new pair, so the label keeps the earlier 80 px result.
        tap(cam, 200f, 50f)
        assertEquals(metres(80f, cam), f.binding.txtWidth.text.toString())
        // This tap is half the view width from the third: (width / 2) / width gives "0.50 m"
        // whatever the width.
        tap(cam, 200f, 50f + cam.width / 2f)
        assertEquals("0.50 m", f.binding.txtWidth.text.toString())
    }

    @Test
    fun heightFollowsTheSeekBarOnTheTappedPointAndResetStartsOver() {
        val act = launch()
        val f = act.measure()
        f.binding.btnHeight.performClick()
        tap(act.camera(), 100f, 100f)
        // Progress 120 reads as "1.20 m" and sets the last anchor node's y scale to 12.
        f.binding.skHeightControl.progress = 120
        idle()
        assertEquals("1.20 m", f.binding.txtHeight.text.toString())
        assertEquals(12f, f.anchorNodes.last().localScale.y)
        f.binding.btnReset.performClick()
        idle()
        // Reset puts the height label back to "0.70 m".
        assertEquals("0.70 m", f.binding.txtHeight.text.toString())
    }

    private fun MeasureActivity.list(): RecyclerView {
        // Opens the saved list through navigation and returns its RecyclerView.
        measure().binding.btnShowList.performClick()
        idle()
        return (host().primaryNavigationFragment as SavedMeasuresFragment).binding.measuresList
    }

    /**
     * The title TextView is the first child of the first child of the first row.
     */
    private fun RecyclerView.title() = ((getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView

    @Test
    fun savedWithATitleItShowsInTheListAndBackLeaves() {
        val act = launch()
        val f = act.measure()
        f.binding.btnWidth.performClick()
        tap(act.camera(), 40f, 100f)
        tap(act.camera(), 120f, 100f)
        // Each call presses save, idles and requires exactly one SaveDialog in the activity's
        // fragment manager.
        fun dialog() = f.binding.btnSave.performClick().let { idle(); act.supportFragmentManager.fragments.filterIsInstance<SaveDialog>().single() }
        // Dismiss closes the dialog without saving, so the single row found later comes from the
        // titled save.
        dialog().binding.btnDismiss.performClick()
        idle()
        assertTrue(act.supportFragmentManager.fragments.none { it is SaveDialog })
        val dialog = dialog()
        dialog.binding.edtTitle.setText("Table")
        dialog.binding.btnSave.performClick()
        val rv = act.list()
        // Rows appear only after the database insert and the LiveData update, hence the wait.
        waitFor { rv.childCount == 1 }
        assertEquals("Table", rv.title().text.toString())
        assertEquals(metres(80f, act.camera()), rv.getChildAt(0).findViewById<TextView>(R.id.txtWidth).text.toString())
        val list = act.host().primaryNavigationFragment as SavedMeasuresFragment
        act.binding.btnBack.performClick()
        idle()
        assertTrue(act.host().primaryNavigationFragment is MeasureFragment)
        // Going back must remove the list fragment's observers from its view model's LiveData.
        assertFalse(list.mainViewModel.measureList.hasObservers())
        // Back from the measure screen finishes the activity.
        act.onBackPressed()
        assertTrue(act.isFinishing)
    }

    @Test
    fun aSavedMeasureIsCopiedSharedAndDeleted() {
        val act = launch()
        act.measure().mainViewModel.insert(Measure("0.25 m", "1.20 m", "Door"))
        val rv = act.list()
        waitFor { rv.childCount == 1 }
        val binding = (act.host().primaryNavigationFragment as SavedMeasuresFragment).binding
        // The bound layouts of the list screen carry these ids.
        assertEquals(listOf(R.id.topLay, R.id.topContainer, R.id.bottomLay, R.id.bottomContainer),
            listOf(binding.topLayout, binding.topContainer, binding.bottomLayout, binding.bottomContainer).map { it.id })
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, rv.getChildAt(0).layoutParams.width)
        rv.getChildAt(0).findViewById<View>(R.id.btnCopy).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // Copy puts the title, width and height on one line; share, below, sends only width and
        // height, on two lines.
        assertEquals("Door Width: 0.25 m Height: 1.20 m", clip.toString())
        rv.getChildAt(0).findViewById<View>(R.id.btnShare).performClick()
        // Share starts a chooser, and the send intent travels inside it as EXTRA_INTENT.
        val chooser = shadowOf(act).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Width: 0.25 m\nHeight: 1.20 m", send.getStringExtra(Intent.EXTRA_TEXT))
        rv.getChildAt(0).findViewById<View>(R.id.btnDelete).performClick()
        waitFor { rv.adapter!!.itemCount == 0 }

        // A second tap on a row that is being removed does nothing.
        (act.host().primaryNavigationFragment as SavedMeasuresFragment).mainViewModel.insert(Measure("0.50 m", "0.70 m", "Desk"), Measure("0.60 m", "0.70 m", "Bed"))
        waitFor { rv.childCount == 2 }
        // Both row views are captured before any delete, so rows[1] is the view that showed the
        // second row at this moment.
        val rows = listOf(rv.getChildAt(0), rv.getChildAt(1))
        rows[0].findViewById<View>(R.id.btnDelete).performClick()
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (rv.adapter!!.itemCount == 1) return@repeat; Thread.sleep(20) }
        assertEquals(1, rv.adapter!!.itemCount)
        // This taps the captured second view after the first removal; the count staying at one is
        // what the test checks.
        rows[1].findViewById<View>(R.id.btnDelete).performClick()
        waitFor { rv.childCount == 1 }
        assertEquals(1, rv.adapter!!.itemCount)
        rv.getChildAt(0).findViewById<View>(R.id.btnDelete).performClick()
        waitFor { rv.adapter!!.itemCount == 0 }
    }

    @Test
    fun saveDialogKeepsItsValuesWhenRecreated() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Width and height are passed when the dialog is created; after recreate, the restored
        // dialog still shows the width.
        SaveDialog.create("0.80 m", "0.70 m").show(host.get().supportFragmentManager, null)
        idle()
        host.recreate()
        idle()
        val dialog = host.get().supportFragmentManager.fragments.filterIsInstance<SaveDialog>().single()
        assertEquals("0.80 m", dialog.binding.txtLastWidth.text.toString())
    }

    @Test
    fun deniedCameraFinishes() {
        // The activity finishes after launch has pressed the denied message's close button.
        assertTrue(launch(PackageManager.PERMISSION_DENIED).isFinishing)
        // Asked again later: the stored denial sends no more permission events.
        assertTrue(launch(PackageManager.PERMISSION_DENIED).isFinishing)
        val events = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        // Across both launches, the request event and the denied event are each logged only once.
        assertEquals(listOf("camera_permission_request", "camera_permission_denied"), events.filter { it.startsWith("camera_permission") })
    }

    @Test
    fun introDontShowAgainIsKeptAndRead() {
        val first = launch()
        val intro = first.supportFragmentManager.fragments.filterIsInstance<IntroDialog>().single()
        val root = intro.requireView() as ViewGroup
        // Ticks the intro's box, then presses the root's last child to close the intro.
        root.findViewById<CheckBox>(R.id.cbShow).isChecked = true
        root.getChildAt(root.childCount - 1).performClick()
        idle()
        assertTrue(first.supportFragmentManager.fragments.none { it is IntroDialog })
        // A second launch: the camera is already granted, so the permission screen answers in its onCreate
        val second = start()
        // The permission activity is built so that its immediate answer reaches the second
        // MeasureActivity.
        permissionScreen()
        idle()
        // The stored choice keeps the intro from opening on the second launch.
        assertTrue(second.supportFragmentManager.fragments.none { it is IntroDialog })
        // ... and its taps still measure: the answer comes after MeasureFragment.onResume hooked them up
        val cam = second.camera()
        second.measure().binding.btnWidth.performClick()
        tap(cam, 40f, 100f)
        tap(cam, 120f, 100f)
        assertEquals(metres(80f, cam), second.measure().binding.txtWidth.text.toString())
    }

    @Test
    fun withoutArOrGlEs3TheActivityFinishes() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_AR, false)
        // Without the AR feature, the activity finishes and shows the not-supported toast.
        assertTrue(start().isFinishing)
        assertTrue(ShadowToast.showedToast(app.getString(R.string.m_not_supported)))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_AR, true)
        val info = ConfigurationInfo().apply { reqGlEsVersion = 0x20000 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(info)
        // With AR present but the lower GL ES value, it finishes and shows the GL version toast.
        assertTrue(start().isFinishing)
        assertTrue(ShadowToast.showedToast(app.getString(R.string.m_open_gl_version_not_enough)))
    }
}
