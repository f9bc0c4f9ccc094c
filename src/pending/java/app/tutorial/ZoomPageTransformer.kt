/*
 * Page transformer that shifts each tutorial page and shrinks it vertically by its offset from the
 * centre, and starts a fade-in animation on the page on every call.
 */
package app.tutorial

import a4.R
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ZoomPageTransformer : ViewPager.PageTransformer {
    private val fadeInAnimRes = R.anim.tutor_fade_in

    override fun transformPage(view: View, position: Float) {
        val pageWidth: Int = view.width
        // Position 0.25 on a 1080-pixel page gives a scale of 0.75 and a 270-pixel shift. At ±1
        // the page is flattened to zero height.
        val scale: Float = 1 - abs(position)
        try {
            view.translationX = pageWidth * position
            view.scaleY = scale
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        val fadeInAnim: Animation = AnimationUtils.loadAnimation(view.context, fadeInAnimRes)
        view.startAnimation(fadeInAnim)
    }
}
