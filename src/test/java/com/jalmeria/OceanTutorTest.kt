/*
 * Covers OceanTutorActivity's start rules, the ways out of its pages, its name dialog and its
 * profile image flow. start() launches it from a plain Activity through OceanTutorActivity.start
 * and returns the intent it started, or null when the tutorial is skipped; finished counts
 * Listener.onFinish calls. host serves both ad roles: it records native ad containers and runs
 * module-ad actions at once, so the flows go on without any ad. Startup.initialize(app) runs
 * before each test.
 */
package com.jalmeria

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.canhub.cropper.CropImage
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.valsaria.R
import g2.AdHost
import g2.AdKeyConfigs
import g2.NativeConfig
import imageutil.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import startup.Startup
import java.io.File

/** The fresh-launch tutorial as MainActivity starts it; a plain host stands in for MainActivity's ad calls. */
@RunWith(RobolectricTestRunner::class)
class OceanTutorTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val nativeSlots = mutableListOf<LinearLayout>()
    private var finished = 0

    private val host = object : AdHost.AdLoader, AdHost.ModuleAdShower {
        override fun loadBottom(activity: Activity, layout: LinearLayout) {}
        override fun loadTop(activity: Activity, layout: LinearLayout) {}
        // Collects every container the activity asks to fill, so a test can check which view got
        // the native ad.
        override fun loadNative(activity: Activity, layout: LinearLayout) { nativeSlots += layout }
        override fun showModuleAd(action: Runnable?, placement: String?) { action?.run() }
    }

    /**
     * Every test uses the same ad keys and native config. enabled and shows set isTutorialEnabled
     * and maxShows, and the first page's native ad is always switched on.
     */
    private fun config(enabled: Boolean = true, shows: Int = 1) = TutorConfig(host,
        AdKeyConfigs("tutorial_inters_enabled", "tutorial_banner_enabled", "tutorial_banner_enabled", "inters_frequency"),
        host, NativeConfig("tutorial_native_enabled")).apply {
        isTutorialEnabled = enabled; maxShows = shows; isTutor1NativeEnabled = true
    }

    private fun start(config: TutorConfig = config()): Intent? {
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        OceanTutorActivity.start(main, config, object : OceanTutorActivity.Listener {
            override fun onFinish() { finished++ }
        })
        // Null when nothing was started, which the tests read as the tutorial being skipped.
        return shadowOf(main).nextStartedActivity
    }

    private fun open(config: TutorConfig = config()): OceanTutorActivity =
        Robolectric.buildActivity(OceanTutorActivity::class.java, start(config)).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() = Startup.initialize(app)

    @Test
    fun opensOnlyWhenEnabledAndShownFewerThanMaxShows() {
        // A disabled tutorial starts nothing but still calls onFinish once.
        assertNull(start(config(enabled = false)))
        assertEquals(1, finished)
        assertEquals(OceanTutorActivity::class.java.name, start()!!.component!!.className)
        // With maxShows 1, a single recorded show is enough to skip the next start.
        OceanTutorActivity.markShown(true)
        assertNull(start())
        assertEquals(2, finished)
    }

    @Test
    fun backOnTheFirstPageOrStartOnTheLastFinishesAndMarksShown() {
        val first = open(config(shows = 2))
        // The back arrow is hidden on the first page.
        assertEquals(View.INVISIBLE, first.findViewById<ImageView>(R.id.image_back).visibility)
        assertEquals(listOf(first.findViewById<LinearLayout>(R.id.native_container)), nativeSlots)
        // Back on the first page finishes the activity and calls onFinish.
        first.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, finished)
        assertTrue(first.isFinishing)
        val last = open(config(shows = 2))
        val next = last.findViewById<TextView>(R.id.text_continue)
        // The second opening shows "Start" on the continue label, and pressing it finishes as
        // well.
        assertEquals("Start", next.text)
        next.performClick()
        assertEquals(2, finished)
        assertTrue(last.isFinishing)
        // After these two exits, a third start with maxShows 2 is skipped, so each exit counted as
        // a show.
        assertNull(start(config(shows = 2)))
    }

    @Test
    fun nameDialogSavesCancelsAndRejectsEmptyName() {
        val activity = open()
        val label = activity.findViewById<TextView>(R.id.text_user_id)
        // Opens the name dialog from the label, types name and presses button. It returns the
        // dialog so that isAdded tells whether the dialog closed.
        fun edit(name: String, button: Int): DialogFragment {
            label.performClick()
            idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("edit_user_name_tag") as DialogFragment
            dialog.requireView().findViewById<EditText>(R.id.edit_user_name).setText(name)
            dialog.requireView().findViewById<View>(button).performClick()
            idle()
            return dialog
        }
        // An empty name keeps the dialog open and shows a toast.
        assertTrue(edit("", R.id.text_save).isAdded)
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast())
        assertFalse(edit("Ada", R.id.text_save).isAdded)
        assertEquals("Ada", label.text.toString())
        // Cancel closes the dialog without changing the label or the stored name.
        assertFalse(edit("Bob", R.id.text_cancel).isAdded)
        assertEquals("Ada", label.text.toString())
        assertEquals("Ada", UserPrefs.getUserName())
    }

    @Test
    fun pickedImageIsCroppedStoredAndShownRound() {
        val activity = open()
        // The system creates the permission library's provider at app start; Robolectric does not.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, "${app.packageName}.tedpermissionprovider")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val image = activity.findViewById<ImageView>(R.id.image_add_user_profile)
        image.performClick()
        // Built so the already granted permission reaches the activity, which then asks to pick
        // content.
        Robolectric.buildActivity(TedPermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picked = Uri.parse("content://media/picked.png")
        // The picked uri goes back as the pick result, and the activity then asks for a crop.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        val crop = shadowOf(activity).nextStartedActivityForResult
        val cropped = File(app.cacheDir, "cropped.png")
        // An 8 by 8 PNG is written so the image loader has a real file to decode.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, cropped.outputStream())
        // The crop result names that file as the cropped image.
        val result = CropImage.ActivityResult(picked, Uri.fromFile(cropped), null, FloatArray(8), Rect(), 0, Rect(), 1)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        // The profile path stored is the fixed file in filesDir, not the cache file.
        assertEquals(File(app.filesDir, "ocean_user_profile").path, UserPrefs.getProfilePath())
        // Glide shows the placeholder at once and the decoded picture once its threads are done.
        val placeholder = app.getDrawable(R.drawable.ocean_user_placeholder)!!.constantState
        // Checks up to 50 times, 100 ms apart, while the placeholder is still shown.
        repeat(50) { if (image.drawable.constantState == placeholder) { idle(); Thread.sleep(100) } }
        assertTrue(image.drawable is BitmapDrawable && image.drawable.constantState != placeholder)
    }
}
