/*
 * Helpers shared by the object counter tests under Robolectric. They give one detection server for
 * the whole run, a fresh PhotoDetector for each test, PNG inputs drawn on the fly, and polling,
 * threading and view-search helpers. freshEngine has to run before anything uses the singletons it
 * clears: it points oc.server.url at baseUrl and then builds the detector against the given
 * Application.
 */
package com.cydezo.utility.app2022.object_counter

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.detect.PhotoDetector
import app.imagebinding.TokenStore
import com.cydezo.utility.app2022.object_counter.db.HistoryRepo
import com.cydezo.utility.app2022.object_counter.db.ODDatabase
import detectserver.DetectionServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The detection server stand-in, started once for the tests; the app finds it through oc.server.url. */
object OcTestSupport {
    /**
     * Lazy, so the server starts on first use and every later test in the same process reuses this
     * URL.
     */
    val baseUrl: String by lazy { DetectionServer().start(0) }

    /**
     * Each test has its own Application: the process-wide singletons start again (lifecycle's
     * AndroidViewModelFactory and FileProvider's roots too, which keep the first test's).
     */
    fun freshEngine(app: Application): PhotoDetector {
        // This is set before getInstance below, so the new detector is built with this server's
        // address.
        System.setProperty("oc.server.url", baseUrl)
        // Each listed static field is set to null by reflection, so the next access to that
        // singleton builds a new object for the current Application.
        listOf(PhotoDetector::class.java to "instance", HistoryRepo::class.java to "instance",
            ODDatabase::class.java to "OD_Database", TokenStore::class.java to "instance",
            ViewModelProvider.AndroidViewModelFactory::class.java to "sInstance").forEach { (c, f) ->
            c.getDeclaredField(f).apply { isAccessible = true }.set(null, null)
        }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        return PhotoDetector.getInstance(app)
    }

    /** A PNG with [count] squares on white: black ones, and grey ones (about 56% contrast) after them. */
    fun blobImage(file: File, count: Int, grey: Int = 0): File {
        val img = BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.WHITE; g.fillRect(0, 0, 400, 200)
        // The squares are 50 px wide, on a 90 px pitch at y 60. With count 2 and grey 1, they sit
        // at x 20 and 110 (black) and at x 200 (grey). A fourth square ends at x 340, and a fifth
        // at x 380 would be cut off by the 400 px width.
        repeat(count + grey) { g.color = if (it < count) Color.BLACK else Color(112, 112, 112); g.fillRect(20 + it * 90, 60, 50, 50) }
        g.dispose()
        ImageIO.write(img, "png", file)
        return file
    }

    /**
     * Pending main-looper tasks run before each check, so work posted to the main thread can make
     * cond true. It polls every 20 ms and fails the test once timeoutMs has passed.
     */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Room refuses the main thread. */
    fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        // The worker thread captures the block's value or exception. After join, it is returned or
        // rethrown on the caller's thread.
        kotlin.concurrent.thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    fun View.find(pred: (View) -> Boolean): View? {
        // The search is depth-first, parent before children, and returns the first match, which
        // can be the receiver itself.
        if (pred(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(pred)?.let { return it }
        return null
    }

    /**
     * Only an exact match of the whole text counts.
     */
    fun View.text(text: String): View? = find { it is TextView && it.text.toString() == text }
}
