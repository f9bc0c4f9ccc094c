package com.jalmeria

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import appcontext.AppContext
import com.canhub.cropper.CropImageContract
import com.jalmeria.viewmodel.ShareViewModel
import com.valsaria.R
import imageutil.UserPrefs
import java.io.File

/**
 * The tutorial: its pages are the destinations of ocean_tutor_nav, in the order of [pages]. The
 * config and the listener stay in the companion while it runs (the config holds the host activity).
 */
class OceanTutorActivity : AppCompatActivity() {

    interface Listener {
        fun onFinish()
    }

    companion object {
        private const val PREFS = "ocean_tutor_prefs"
        private const val KEY_SHOWS = "tutor_shows"

        private var config: TutorConfig? = null
        private var listener: Listener? = null

        private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        /**
         * Opens the tutorial when the config enables it and it was shown fewer than maxShows
         * times; otherwise the listener hears at once that the tutorial is over.
         */
        fun start(context: Context, config: TutorConfig, listener: Listener) {
            if (!config.isTutorialEnabled || prefs(context).getInt(KEY_SHOWS, 0) >= config.maxShows) {
                listener.onFinish()
                return
            }
            this.config = config
            this.listener = listener
            context.startActivity(Intent(context, OceanTutorActivity::class.java))
        }

        /** Counts one more show; false counts nothing. */
        fun markShown(shown: Boolean) {
            if (!shown) return
            val prefs = prefs(AppContext.instance)
            prefs.edit().putInt(KEY_SHOWS, prefs.getInt(KEY_SHOWS, 0) + 1).apply()
        }
    }

    private val pages = listOf(R.id.tutor1Fragment)

    val configure: TutorConfig? get() = config

    private val shareViewModel by viewModels<ShareViewModel>()

    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.ocean_tutor_host) as NavHostFragment).navController
    }

    /** The pages start the crop here; the cropped image's path is kept in the user prefs. */
    val cropImage = registerForActivityResult(CropImageContract()) { result ->
        val uri = result.uriContent
        if (result.isSuccessful && uri != null) {
            // Copied into files/, since the cropper writes to the cache, which the system may clear.
            val file = File(filesDir, "ocean_user_profile")
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            UserPrefs.setUserProfile(file.path)
            shareViewModel.newProfileImage.value = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super: restored pages read the prefs as soon as they are recreated.
        UserPrefs.init(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ocean_tutor_activity)
        // Back goes to the previous page; on the first page it ends the tutorial.
        onBackPressedDispatcher.addCallback(this) {
            if (!navController.popBackStack()) finishTutorial()
        }
    }

    /** "Next" moves to the following page; the last page's button reads "Start" and finishes. */
    fun setNextButtonText(navId: Int, textView: TextView) {
        val next = pages.getOrNull(pages.indexOf(navId) + 1)
        textView.setText(if (next == null) R.string.ocean_tutor_start else R.string.ocean_tutor_next)
        textView.setOnClickListener { if (next == null) finishTutorial() else navController.navigate(next) }
    }

    /** The first page has no back button. */
    fun setBackButtonVisibility(navId: Int, imageView: ImageView) {
        imageView.visibility = if (pages.indexOf(navId) > 0) View.VISIBLE else View.INVISIBLE
        imageView.setOnClickListener { navController.popBackStack() }
    }

    private fun finishTutorial() {
        markShown(true)
        listener?.onFinish()
        listener = null
        config = null
        finish()
    }
}
