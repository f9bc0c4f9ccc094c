/*
 * Shows an exit-style ad dialog that switches between a plain layout with two buttons and a layout
 * holding a native ad plus a second button pair. The view binding lives from onCreateView to
 * onDestroyView. The overridden color hooks applyAccentColor and applyNativeColor read
 * currentParams and both go through applyState, which sets visibility, the header image and the
 * large background. Clicks on the second button pair are forwarded to the base class's primary and
 * secondary actions.
 */
package app.ads.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ads.AdInfo.NativeAdInfo
import app.ads.base.BaseAdDialog
import app.ui.binding.DialogExitBinding
import app.ui.intro.IntroDrawables
import app.ui.intro.IntroResources
import app.util2.AppUtils
import app.util2.ViewUtils
import com.bumptech.glide.Glide

/**
 * Ad dialog using an exit layout with optional native ad content.
 *
 * It adapts to RTL layouts and supports dynamic accent color theming.
 */
class NativeAdDialog : BaseAdDialog() {

    /**
     * Non-null only between onCreateView and onDestroyView. Clearing it lets the view tree be
     * released while the fragment instance stays alive.
     */
    private var _binding: DialogExitBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every method that touches
     * views must run inside the view lifecycle.
     */
    private val binding get() = _binding!!

    /**
     * Computed on first use and then cached for this fragment instance, so a later
     * layout-direction change is not seen by the same instance.
     */
    private val rtlCheck: Boolean by lazy {
        resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Dialog parameters containing ad information and content.
     *
     * @property adInfo the native ad data to display
     * @property imageRes resource ID of the image shown in the dialog
     */
    class Params(
        adInfo: NativeAdInfo?,
        @param:DrawableRes var imageRes: Int
    ) : BaseParams(adInfo) {
        /**
         * Fixed when Params is built: it is true only when a non-null ad was passed, and it
         * decides which layout applyNativeColor shows.
         */
        val hasNative = adInfo != null
    }

    /**
     * Builder for [NativeAdDialog].
     */
    class Builder(activity: FragmentActivity) : BaseAdDialog.Builder<Builder>(activity) {
        fun show() {
            // Creates a new dialog instance on each call.
            showDialog(NativeAdDialog())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogExitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the listeners and background are set, so the texts inflated from the layout
        // are rewrapped with the typeface span.
        styleButtonText()

        // Set up button click listeners
        binding.exitSecondButton.setOnClickListener { onPrimaryClick(it) }
        // Only the second button pair is wired here; btnExit and btnCancel are handed to the base
        // class through getExitButton and getCancelButton instead.
        binding.cancelSecondButton.setOnClickListener { onSecondaryClick(it) }

        // Set RTL-aware background
        binding.dialogBackground.setBackgroundResource(
            if (isRtl()) IntroDrawables.o_bg_flipped else IntroDrawables.o_bg
        )
    }

    /**
     * Apply text styling for buttons.
     */
    private fun styleButtonText() {
        // Reads the text that the layout inflated and builds a span-styled copy; the three views
        // are then updated together.
        val description = ViewUtils.makeTypefaceSpan(context, binding.dialogDescription.text.toString())
        val exitText = ViewUtils.makeTypefaceSpan(context, binding.btnExit.text.toString())
        val cancelText = ViewUtils.makeTypefaceSpan(context, binding.btnCancel.text.toString())
        binding.dialogDescription.text = description
        binding.btnExit.text = exitText
        binding.btnCancel.text = cancelText
    }

    /**
     * These views are handed to the base class; applyState checks the native container's child
     * count to choose the background.
     */
    override fun getNativeContainer(): LinearLayout = binding.nativeLarge
    override fun getExitButton(): TextView = binding.btnExit
    override fun getCancelButton(): TextView = binding.btnCancel

    override fun applyAccentColor(@androidx.annotation.ColorRes colorRes: Int) {
        // With no params, only the native group and the second buttons are hidden; colors and the
        // image are left unchanged.
        val params = currentParams as Params? ?: return run {
            binding.layNative.visibility = View.GONE
            binding.btnLay2.visibility = View.GONE
        }

        val mainColor = ContextCompat.getColor(requireContext(), colorRes)
        // Always forces the plain layout, even when the params carry an ad.
        applyState(params, false)

        // Picks a contrasting text color for the filled button: white when the accent is dark by
        // the 0.30 threshold, black otherwise.
        val textColor = if (ViewUtils.isDarkColor(mainColor, 0.30)) {
            IntroResources.white
        } else {
            IntroResources.black
        }

        // Stroke (outline) version of button
        val exitDrawable = ViewUtils.tintDrawable(
            requireContext(),
            IntroDrawables.o_btn_line,
            colorRes,
            false,
            true
        )

        // Fill (background) version of button
        val cancelDrawable = ViewUtils.tintDrawable(
            requireContext(),
            IntroDrawables.o_btn_colored,
            colorRes,
            true,
            false
        )

        // Exit becomes an outline in the accent color with accent text; cancel becomes a filled
        // accent button with the contrasting text.
        binding.btnCancel.background = cancelDrawable
        binding.btnExit.background = exitDrawable
        binding.btnExit.setTextColor(mainColor)
        binding.btnCancel.setTextColor(ContextCompat.getColor(requireContext(), textColor))
    }

    override fun applyNativeColor(@androidx.annotation.ColorRes colorRes: Int) {
        // Returns without touching any view when the context is no longer valid.
        if (!AppUtils.isContextValid(context)) return

        val params = currentParams as Params? ?: return run {
            binding.btnLay2.visibility = View.GONE
            binding.viewWithNative.visibility = View.GONE
        }

        val mainColor = ContextCompat.getColor(requireContext(), colorRes)
        // Uses the ad's presence: with an ad, the native group and second buttons show and
        // btnExit/btnCancel hide; without one, the reverse.
        applyState(params, params.hasNative)

        // Stroke button version
        val strokeDrawable = ViewUtils.tintDrawable(
            requireContext(),
            IntroDrawables.o_btn_line,
            colorRes
        )

        // Both second buttons share one tinted drawable instance and the same accent text color.
        binding.exitSecondButton.background = strokeDrawable
        binding.cancelSecondButton.background = strokeDrawable
        binding.exitSecondButton.setTextColor(mainColor)
        binding.cancelSecondButton.setTextColor(mainColor)
        binding.layNative.visibility = if (params.hasNative) View.VISIBLE else View.GONE
        binding.btnLay2.visibility = if (params.hasNative) View.VISIBLE else View.GONE
    }

    /**
     * Apply visibility states based on presence of native ad.
     */
    private fun applyState(params: Params, hasNative: Boolean) {
        binding.layNative.visibility = if (hasNative) View.VISIBLE else View.GONE
        binding.btnLay2.visibility = if (hasNative) View.VISIBLE else View.GONE
        binding.btnExit.visibility = if (hasNative) View.GONE else View.VISIBLE
        binding.btnCancel.visibility = if (hasNative) View.GONE else View.VISIBLE
        binding.viewWithNative.visibility = if (hasNative) View.VISIBLE else View.GONE
        // A filled native container swaps in the large background, replacing the RTL-aware one
        // chosen in onViewCreated; an empty container leaves the background as it is.
        if (binding.nativeLarge.childCount > 0) {
            binding.dialogBackground.setBackgroundResource(IntroDrawables.o_bg_large)
        }
        // Loads imageRes into the header image on every call, so each color hook reloads it.
        Glide.with(requireContext()).load(params.imageRes).into(binding.exitImage)
    }

    private fun isRtl(): Boolean = rtlCheck

    private fun onPrimaryClick(view: View) {
        performPrimaryAction()
    }

    private fun onSecondaryClick(view: View) {
        performSecondaryAction()
    }
}
