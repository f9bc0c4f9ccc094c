/*
 * Robolectric tests cover the object counter: choosing a category and a photo, the server round
 * trip that counts objects, history, the box renderer, archive extraction and the error paths.
 * setUp calls OcTestSupport.freshEngine and grants the camera and storage permissions, so the
 * permission library's screen answers at once. Tests that need the server start an FcmDelivery
 * built on an ObjectService and the test base URL, and tearDown stops it. The work crosses
 * threads, so checks poll with waitUntil rather than relying on one idle, and navigation is read
 * from the module's nav host. PhotoDetector is reached through getInstance, so its state carries
 * over from one step of a test to the next.
 */
package com.cydezo.utility.app2022.object_counter

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.os.ParcelFileDescriptor
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import android.widget.SeekBar
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import android.graphics.Bitmap
import app.detect.BoxOverlayRenderer
import app.detect.PhotoDetector
import app.imagebinding.MediaFiles
import app.imagebinding.TokenStore
import com.cydezo.utility.app2022.R
import com.cydezo.utility.app2022.object_counter.OcTestSupport.find
import com.cydezo.utility.app2022.object_counter.OcTestSupport.text
import com.cydezo.utility.app2022.object_counter.OcTestSupport.waitUntil
import com.cydezo.utility.app2022.object_counter.activity.ObjectCounterActivity
import com.cydezo.utility.app2022.object_counter.db.HistoryRepo
import com.cydezo.utility.app2022.object_counter.model.ApiStatus
import com.cydezo.utility.app2022.object_counter.model.Category
import com.cydezo.utility.app2022.object_counter.model.History
import com.cydezo.utility.app2022.object_counter.service.ObjectService
import com.cydezo.utility.app2022.object_counter.ui.alert.delete.DeleteDialog
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.google.firebase.messaging.RemoteMessage
import fcmdelivery.FcmDelivery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ObjectCounterTest {
    /**
     * A getter, so every use reads the application of the test that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var activity: ObjectCounterActivity
    private lateinit var controller: org.robolectric.android.controller.ActivityController<ObjectCounterActivity>
    /**
     * Set only by tests that start FcmDelivery; otherwise it stays null and the ?. call in
     * tearDown skips stop.
     */
    private var fcm: FcmDelivery? = null

    @Before
    fun setUp() {
        OcTestSupport.freshEngine(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, "${app.packageName}.tedpermissionprovider")
    }

    @After
    fun tearDown() {
        fcm?.stop()
    }

    /**
     * Waits until the nav host has a primary fragment, the category screen, before any test
     * touches it.
     */
    private fun open() {
        controller = Robolectric.buildActivity(ObjectCounterActivity::class.java).setup()
        activity = controller.get()
        waitUntil("categories") { screen() != null }
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.ocNavHostFragment) as NavHostFragment
    private fun at(id: Int) = navHost().navController.currentDestination?.id == id
    /**
     * Gives the fragment of the shown destination, or null before the host has set one.
     */
    private fun screen(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment
    /**
     * single() throws unless exactly one DialogFragment is in the manager, so a leftover dialog
     * fails the test.
     */
    private fun dialog(fm: androidx.fragment.app.FragmentManager) = fm.fragments.filterIsInstance<DialogFragment>().single()
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()
    /** The permission library's screen: with the permissions granted it answers at once. */
    private fun permissionScreen() {
        // Building from nextStartedActivity consumes that intent, so the next lookup finds the
        // pick or capture intent started for a result.
        Robolectric.buildActivity(TedPermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
    }
    private fun rowOf(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView

    /** Category screen: search "ba", pick the first match; then the gallery photo. */
    private fun pickBarrelAndPhoto(photo: File) {
        val root = screen()!!.requireView()
        // Passing false updates the filter without submitting the query.
        root.find { it is SearchView }!!.let { (it as SearchView).setQuery("ba", false) }
        val rv = root.find { it is RecyclerView } as RecyclerView
        // Two categories match "ba"; the first is the one later checked as Category.BARREL.
        waitUntil("filtered list") { rv.adapter!!.itemCount == 2 && rv.findViewHolderForAdapterPosition(0) != null }
        rowOf(rv, 0).performClick()
        waitUntil("photo source") { at(R.id.photoSourceFragment) && screen()?.view != null }
        // The label sits inside its option row, so the click goes to the label's parent.
        screen()!!.requireView().text(app.getString(R.string.oc_gallery))!!.let { (it.parent as android.view.View).performClick() }
        permissionScreen()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Answers the pick with a file URI that points at the test photo.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil("preview") { at(R.id.previewFragment) }
    }

    @Test
    fun categorySearchFiltersAndHistoryMenuOpensHistory() {
        open()
        val rv = screen()!!.requireView().find { it is RecyclerView } as RecyclerView
        // The list starts with 20 categories, and "bee" leaves one.
        assertEquals(20, rv.adapter!!.itemCount)
        (screen()!!.requireView().find { it is SearchView } as SearchView).setQuery("bee", false)
        waitUntil("one match") { rv.adapter!!.itemCount == 1 }
        shadowOf(activity).clickMenuItem(R.id.history)
        waitUntil("history") { at(R.id.historyFragment) }
    }

    @Test
    fun photoFromGalleryOrCameraReachesThePreview() {
        open()
        val photo = OcTestSupport.blobImage(File(app.cacheDir, "pick.png"), 2)
        pickBarrelAndPhoto(photo)
        // The selected file must be a copy in a Pictures folder with the same bytes as the picked
        // photo.
        val copied = PhotoDetector.getInstance(app).selectedFile.value!!
        assertTrue(copied.parentFile!!.path.endsWith("Pictures"))
        assertTrue(copied.readBytes().contentEquals(photo.readBytes()))
        assertEquals(Category.BARREL, PhotoDetector.getInstance(app).category.value)

        // Goes back to the photo-source screen to try the camera path.
        navHost().navController.popBackStack()
        idle()
        screen()!!.requireView().text(app.getString(R.string.oc_camera))!!.let { (it.parent as android.view.View).performClick() }
        permissionScreen()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // Cancelled: no photo, so the error shows and the screen stays.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(at(R.id.photoSourceFragment))
        assertEquals(app.getString(R.string.stringTEC98), ShadowToast.getTextOfLatestToast())
        screen()!!.requireView().text(app.getString(R.string.oc_camera))!!.let { (it.parent as android.view.View).performClick() }
        permissionScreen()
        val retake = shadowOf(activity).nextStartedActivityForResult.intent
        // The capture intent names its target through EXTRA_OUTPUT; the test writes the photo
        // under that name in filesDir/Pictures and then answers RESULT_OK with no data.
        val target = File(File(app.filesDir, "Pictures"), retake.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        photo.copyTo(target)
        shadowOf(activity).receiveResult(retake, Activity.RESULT_OK, null)
        waitUntil("preview from camera") { at(R.id.previewFragment) && PhotoDetector.getInstance(app).selectedFile.value == target }
    }

    @Test
    fun countOnTheServerThenSaveReturnsToCategories() {
        // ObjectService receives the pushes that FcmDelivery hands over from the server at the
        // base URL.
        fcm = FcmDelivery(Robolectric.setupService(ObjectService::class.java), OcTestSupport.baseUrl).start()
        open()
        // The photo made with grey = 1 must first count "3 Barrel"; raising the threshold to 60
        // drops one box, which the wait below names as the grey square.
        pickBarrelAndPhoto(OcTestSupport.blobImage(File(app.cacheDir, "three.png"), 2, grey = 1))
        screen()!!.requireView().text(app.getString(R.string.oc_count))!!.performClick()
        // Allows up to 30 s for the upload, the server run and the push.
        waitUntil("result", 30_000) { at(R.id.resultFragment) && screen()?.view?.text("3 Barrel") != null }
        val seek = screen()!!.requireView().find { it is SeekBar } as SeekBar
        assertEquals(50, seek.progress) // the server's optimum_probability
        // Setting progress in code gives no touch, so onStopTrackingTouch is called directly on
        // the screen fragment, which implements the listener.
        seek.progress = 60
        (screen() as SeekBar.OnSeekBarChangeListener).onStopTrackingTouch(seek)
        waitUntil("grey square left out") { screen()!!.requireView().text("2 Barrel") != null }

        // Finds a view by its content description and clicks it.
        fun tap(desc: Int) = screen()!!.requireView().find { it.contentDescription == app.getString(desc) }!!.performClick()
        tap(R.string.oc_share)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        // Gallery is registered under the MediaStore authority before the copy, so the insert and
        // the write land in cacheDir/gallery, where the test expects one non-empty file.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        tap(R.string.oc_copy_gallery)
        assertEquals(app.getString(R.string.oc_saved), ShadowToast.getTextOfLatestToast())
        assertTrue(File(app.cacheDir, "gallery").listFiles()!!.single().length() > 0)

        // Save leads to the full-screen ad destination and its dialog; OK there returns to the
        // categories.
        screen()!!.requireView().find { it is Button && it.text == app.getString(R.string.oc_save) }!!.performClick()
        waitUntil("saved dialog") { at(R.id.fullScreenAdFragment) }
        assertEquals(app.getString(R.string.saved_message), ShadowToast.getTextOfLatestToast())
        dialog(navHost().childFragmentManager).requireView().text(app.getString(R.string.oc_ok))!!.performClick()
        waitUntil("categories again") { at(R.id.categoryFragment) }
        val dao = HistoryRepo.getInstance(app).getDao()
        // The DAO is queried off the main thread and polled until the row for this output id is
        // marked as saved.
        waitUntil("saved row") { OcTestSupport.offMain { dao.findByOutputId(PhotoDetector.getInstance(app).outputId).isSaved } }
    }

    @Test
    fun aRotationDuringTheUploadKeepsTheCountGoing() {
        fcm = FcmDelivery(Robolectric.setupService(ObjectService::class.java), OcTestSupport.baseUrl).start()
        open()
        pickBarrelAndPhoto(OcTestSupport.blobImage(File(app.cacheDir, "turn.png"), 2))
        screen()!!.requireView().text(app.getString(R.string.oc_count))!!.performClick()
        // Recreates the activity mid-upload; the shared PhotoDetector must still reach HAS_RESULT.
        controller.recreate()
        waitUntil("result", 30_000) { PhotoDetector.getInstance(app).apiStatus.value == ApiStatus.HAS_RESULT }
    }

    /**
     * Writes three coin boxes at 80, 40 and 70 percent and a photo, then builds a saved History
     * row that points at both and carries the given threshold.
     */
    private fun saved(name: String, threshold: Double): History {
        val coords = File(app.filesDir, "$name.json").apply {
            writeText("""[{"name":"coin","percentage_probability":"80.0","box_points":[10,10,60,60]},
                {"name":"coin","percentage_probability":"40.0","box_points":[100,10,150,60]},
                {"name":"coin","percentage_probability":"70.0","box_points":[200,10,250,60]}]""")
        }
        val photo = OcTestSupport.blobImage(File(app.filesDir, "$name.png"), 3)
        return History(name, photo.path, coords.path, name, "in", 50, "", Category.COIN, threshold, true)
    }

    @Test
    fun historyReopensAtTheSavedThresholdAndDeletes() {
        // At 60, a shows 2 coins (80 and 70) while b at 30 would show 3, so the "2 Coin" check
        // below expects row 0 to be a.
        OcTestSupport.offMain { HistoryRepo.getInstance(app).getDao().insertHistory(saved("a", 60.0), saved("b", 30.0)) }
        open()
        shadowOf(activity).clickMenuItem(R.id.history)
        waitUntil("history") { at(R.id.historyFragment) }
        val rv = screen()!!.requireView().find { it is RecyclerView } as RecyclerView
        waitUntil("two rows") { rv.adapter!!.itemCount == 2 && rv.findViewHolderForAdapterPosition(0) != null }
        rowOf(rv, 0).performClick()
        waitUntil("reopened result") { at(R.id.resultFragment) && screen()?.view?.text("2 Coin") != null }
        navHost().navController.popBackStack()
        waitUntil("history again") { at(R.id.historyFragment) && screen()?.view != null }

        val rv2 = screen()!!.requireView().find { it is RecyclerView } as RecyclerView
        waitUntil("rows") { rv2.findViewHolderForAdapterPosition(0) != null }
        // Deleting one row goes through a confirmation dialog held by the activity's fragment
        // manager.
        rowOf(rv2, 0).find { it.id == R.id.btnDelete }!!.performClick()
        idle()
        dialog(activity.supportFragmentManager).requireView().find { it is Button && it.text == app.getString(R.string.oc_delete) }!!.performClick()
        waitUntil("one row left") { rv2.adapter!!.itemCount == 1 }
        assertEquals(app.getString(R.string.toast_deleted), ShadowToast.getTextOfLatestToast())

        // The delete menu item opens DeleteDialog with the delete-all text, and confirming it
        // empties the list.
        shadowOf(activity).clickMenuItem(R.id.delete)
        idle()
        val all = dialog(activity.supportFragmentManager) as DeleteDialog
        assertEquals(app.getString(R.string.delete_all_desc), all.requireView().find { it.id == R.id.delete_desc }.let { (it as android.widget.TextView).text })
        all.requireView().find { it is Button && it.text == app.getString(R.string.oc_delete) }!!.performClick()
        waitUntil("empty history") { rv2.adapter!!.itemCount == 0 }
    }

    @Test
    fun rendererCountsTheBoxesAtOrAboveTheThreshold() {
        // Only the coordinates file of the saved row is used here, so its threshold of 0 has no
        // effect.
        val coords = saved("r", 0.0).coordinatesPath
        fun count(threshold: Double, path: String? = coords) = BoxOverlayRenderer.Builder(app)
            .setSourceBitmap(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888))
            .setCoordinatesPath(path).setProbabilityThreshold(threshold).build()
            .apply { drawBoxes() }.getFrameCount()
        // A box counts when its probability is at or above the threshold: 40 keeps all three, 40.1
        // drops the 40 box, 80 keeps only 80, 80.1 keeps none, and a null path counts 0.
        assertEquals(3, count(40.0))
        assertEquals(2, count(40.1))
        assertEquals(1, count(80.0))
        assertEquals(0, count(80.1))
        assertEquals(0, count(10.0, null))
        // The framed bitmap is fitted to the screen's width (a wide image).
        val fitted = BoxOverlayRenderer.Builder(app).setSourceBitmap(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888))
            .setCoordinatesPath(coords).build().apply { drawBoxes() }.getOutputBitmap()!!
        // The 300×100 source must come out exactly as wide as the display.
        assertEquals(app.resources.displayMetrics.widthPixels, fitted.width)
    }

    @Test
    fun nestedArchiveEntryIsExtracted() {
        // The JSON sits one folder deep in the archive, and unzipCoordinates must still return a
        // path to its extracted contents.
        val zip = File(app.cacheDir, "coords.zip")
        java.util.zip.ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(java.util.zip.ZipEntry("out/result.json")); it.write("[]".toByteArray()); it.closeEntry()
        }
        val path = MediaFiles.unzipCoordinates(app, zip.path, "id7")!!
        assertEquals("[]", File(path).readText())
    }

    @Test
    fun emptyTokenServerErrorAndErrorPushEndInApiError() {
        // No FCM token: the count stops with API_ERROR, and the preview tells the user.
        open()
        pickBarrelAndPhoto(OcTestSupport.blobImage(File(app.cacheDir, "one.png"), 1))
        screen()!!.requireView().text(app.getString(R.string.oc_count))!!.performClick()
        val detector = PhotoDetector.getInstance(app)
        // Both the status and the token-error toast must appear.
        waitUntil("token error") { detector.apiStatus.value == ApiStatus.API_ERROR && ShadowToast.showedToast(app.getString(R.string.stringTEC50)) }

        // A photo the server can't read: its push says result=error.
        fcm = FcmDelivery(Robolectric.setupService(ObjectService::class.java), OcTestSupport.baseUrl).start()
        // setFile and preUpload drive the engine directly without the screens; the upload reaches
        // UPLOADED_PHOTO, and only the push then reports the failure.
        detector.setFile(File(app.cacheDir, "broken.jpg").apply { writeText("not an image") })
        detector.preUpload()
        waitUntil("upload") { detector.apiStatus.value == ApiStatus.UPLOADED_PHOTO }
        waitUntil("error push") { detector.apiStatus.value == ApiStatus.API_ERROR }

        // The server answers 500 to a run for an input it never received (after 3 retries).
        val fresh = OcTestSupport.freshEngine(app)
        fresh.startDetecting()
        assertEquals(ApiStatus.UPLOADING_PHOTO, fresh.apiStatus.value)
        waitUntil("server error", 30_000) { fresh.apiStatus.value == ApiStatus.API_ERROR }

        // A push without its output id, delivered off the main thread as FCM does.
        fresh.setApiStatus(ApiStatus.UPLOADED_PHOTO)
        val service = Robolectric.setupService(ObjectService::class.java)
        // join waits until onMessageReceived returns, and the poll that follows covers anything it
        // posted to the main thread.
        kotlin.concurrent.thread {
            service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("result" to "success", "download_url" to "x")).build())
        }.join()
        waitUntil("push without output id") { fresh.apiStatus.value == ApiStatus.API_ERROR }
    }

    /** The device gallery (MediaStore) as far as the copy uses it: insert a row, write its file. */
    class Gallery : ContentProvider() {
        /**
         * Maps each row URI to a file named by its last segment in cacheDir/gallery, creating the
         * folder if needed.
         */
        private fun file(uri: Uri) = File(context!!.cacheDir, "gallery").apply { mkdirs() }.resolve(uri.lastPathSegment!!)
        /**
         * Appends the display name to the URI, so openFile later writes a file with that name.
         */
        override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
        override fun onCreate() = true
        /**
         * The copy does not use the remaining operations, so they return null or 0.
         */
        override fun query(u: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
