/*
 * Base intro screen that subclasses style by supplying IntroParams. onCreate runs applyIntroStyle,
 * which derives the background, status bar, text colors and Lottie progress tint from the main
 * color. It then fills in the app icon, app name, optional description and optional foreground
 * image. applyIntroStyle reads binding, so createContentView must have run before it. Work queued
 * after initialization goes through ActionRunner.
 */
package app.intro

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.action.ActionRunner
import app.base.BaseInitActivity
import app.ui.binding.IntroActivityBinding
import app.ui.res.IntroResources
import app.util.AppInfo
import app.util2.ViewUtils
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.bumptech.glide.Glide

abstract class IntroActivity : BaseInitActivity() {

    /** Data class for intro activity parameters */
    data class IntroParams(
        /** main tint color */
        @ColorRes val mainColor: Int = IntroResources.o_init_activity_bg_color,
        @StringRes val desc: Int = 0,
        @DrawableRes val imgForeground: Int = 0,
        @DrawableRes val drawableForBg: Int = 0,
        @ColorRes val progressBarColor: Int = 0,
        @ColorRes val customTextColor: Int = 0,
    )

    /**
     * Assigned in createContentView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding : IntroActivityBinding

    /**
     * A param left at 0 means unset and falls back to a default or skips that step.
     */
    abstract fun getIntroParams(): IntroParams

    private fun applyIntroStyle() {
        val param = getIntroParams()

        // Apply main color
        if (param.mainColor != 0) {
            // When mainColor is 0 this whole block is skipped, so background, status bar, text
            // colors, description visibility and progress tint keep the layout's values.
            val mainColor: Int = ContextCompat.getColor(this, param.mainColor)
            // Handle drawable background
            if (param.drawableForBg != 0) {
                // A background drawable takes priority over the main color, but mainColor is still
                // used for the status bar and for text contrast.
                binding.contentLayout.setBackgroundResource(param.drawableForBg)
            } else {
                binding.contentLayout.setBackgroundColor(mainColor)
            }

            // Lottie Progress bar & Setting the status bar color
            val colorDarken = ViewUtils.darkenColor(mainColor)

            // Handle status bar color
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // The status bar color only takes effect with translucent status cleared and system
            // bar backgrounds drawn, which is why both flags are set before statusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = mainColor

            //check dark color
            val isDark: Boolean = ViewUtils.isDarkColor(mainColor)

            // Example: with customTextColor 0 and a mainColor that ViewUtils.isDarkColor reports
            // as dark, the light text color resource is used.
            val textColor: Int = if (param.customTextColor != 0) {
                ContextCompat.getColor(
                    this,
                    param.customTextColor
                )
            } else {
                if (isDark) {
                    ContextCompat.getColor(
                        this,
                        IntroResources.o_init_activity_text_color_light
                    ) // Light color for dark backgrounds
                } else {
                    ContextCompat.getColor(
                        this,
                        IntroResources.o_init_activity_text_color_dark
                    ) // Dark color for light backgrounds
                }
            }
            binding.titleText.setTextColor(textColor)
            binding.descriptionText.setTextColor(textColor)

            // Visibility is only set inside this block, so with mainColor 0 the layout's default
            // visibility stays even when desc is 0.
            binding.descriptionText.visibility = if (param.desc != 0) View.VISIBLE else View.GONE

            // Adjust Lottie color filter for progress bar
            binding.progressBar.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                // KeyPath("**") matches every layer, so the whole animation gets the same tint.
                createColorFilter(param, colorDarken)
            }
        }

        //load app icon
        val imgLogo = AppInfo.getAppIcon(this)

        // The icon and app name are set whether or not mainColor is given.
        binding.appIcon.setImageDrawable(imgLogo)

        // Set dynamic text
        val appName = AppInfo.getAppName(this)
        binding.titleText.setText(appName)

        if (param.desc != 0)
            binding.descriptionText.setText(param.desc)

        // Apply foreground image
        if (param.imgForeground != 0)
            // Glide loads the drawable resource asynchronously into the foreground view, tied to
            // this activity's lifecycle.
            Glide.with(this)
                .load(param.imgForeground)
                .into(binding.foregroundImage)
    }

    private fun createColorFilter(param: IntroParams, colorDarken: Int): ColorFilter {
        // An explicit progressBarColor wins; with progressBarColor 0 the tint is the
        // darkenColor(mainColor) result.
        val progressBarTint = if (param.progressBarColor != 0) {
            ContextCompat.getColor(this, param.progressBarColor)
        } else {
            colorDarken
        }

        // SRC_ATOP keeps each layer's alpha and replaces its color, so shapes keep their outline
        // but take the tint.
        return PorterDuffColorFilter(progressBarTint, PorterDuff.Mode.SRC_ATOP)
    }

    override fun runAfterInit(act: BaseInitActivity, runnable: Runnable) {
        ActionRunner.runAction(act, runnable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apply styles
        applyIntroStyle()
    }
    override fun createContentView(): View {
        binding = IntroActivityBinding.inflate(layoutInflater)
        // A non-null getCustomContentView replaces the inflated layout on screen, but binding is
        // inflated either way, so applyIntroStyle can still run.
        val rootView = getCustomContentView() ?: binding.root
        setContentView(rootView)
        return rootView
    }
}
