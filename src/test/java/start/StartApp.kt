package start

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydezo.utility.app2022.activity.FirstActivity
import com.cydezo.utility.app2022.activity.MainActivity
import com.cydezo.utility.app2022.object_counter.service.ObjectService
import detectserver.DetectionServer
import fcmdelivery.FcmDelivery
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host, as the README says: the detection server stand-in starts on loopback,
 * ObjectApp is created, FirstActivity launches,
 * the splash hands over to MainActivity, and what the screen shows is printed and saved as a PNG.
 * Not part of the test suite (the pom excludes the start package); run it with -Dtest=start.StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The detection server stand-in on loopback, the app pointed at it, and push delivery from it.
        val server = DetectionServer()
        val baseUrl = server.start(0)
        System.setProperty("oc.server.url", baseUrl)
        val fcm = FcmDelivery(Robolectric.setupService(ObjectService::class.java), baseUrl).start()
        println("Detection server: $baseUrl")
        val splash = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        println("Splash opened: ${next.component?.className}")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = main.window.decorView
        println("Screen: ${main.title}")
        print(root, "  ")
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val png = File("target/screen-main.png")
        runCatching {
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved ${png.absolutePath}")
        }.onFailure { println("No PNG: native graphics did not render here (${it.message})") }
        fcm.stop()
        server.stop()
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        if (text.isNotEmpty() || id.isNotEmpty()) println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
