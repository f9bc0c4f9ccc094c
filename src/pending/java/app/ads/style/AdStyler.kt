/*
 * Recolors the call-to-action, attribution, headline and body views inside the view returned by
 * adView(). setAccentColor resolves the background color, tints the native button drawable, stores
 * the values and passes them to applyStyle. applyStyle looks each view up by id and skips any view
 * that is missing or not a TextView. Before the first recolor, it records the CTA background, the
 * attribution color and the headline color.
 */
package app.ads.style

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ads.base.BaseStyler
import app.res.R
import app.util2.ViewUtils

/**
 * Styler for customizing ad view appearance at runtime.
 *
 * Provides methods to change button colors and text colors dynamically.
 */
abstract class AdStyler : BaseStyler<AdStyler>() {
    /**
     * Captured only while still null, so later styling passes keep the values from before any
     * styling.
     */
    private var originalCtaBackground: Drawable? = null
    private var originalAttrColor: Int? = null
    private var originalHeadlineColor: Int? = null

    private var bgColor: Int? = null
    private var textColor: Int? = null

    /**
     * Set the accent color for the CTA button.
     *
     * @param backColor background color for the CTA button
     * @param foreColor text color for the headline and body
     */
    fun setAccentColor(@ColorRes backColor: Int, @ColorRes foreColor: Int?) {
        // A resource id of 0 means no accent: applyStyle then gets nulls and changes no view,
        // while previously stored values remain.
        if (backColor != 0) {
            val bgColor: Int = ContextCompat.getColor(appContext(), backColor)
            val drawable: GradientDrawable = ContextCompat.getDrawable(appContext(), R.drawable.btn_native_bg) as GradientDrawable
            drawable.setColor(bgColor)

            this.bgColor = bgColor
            this.bgDrawable = drawable
            this.textColor = foreColor

            applyStyle(drawable, bgColor, foreColor)
        } else {
            applyStyle(null, 0, null)
        }
    }

    private var bgDrawable: Drawable? = null

    private fun applyStyle(bgDrawable: Drawable?, bgColor: Int, textColor: Int?) {
        val ctaView: View? = adView()?.findViewById(R.id.ad_call_to_action)
        val attrView: View? = adView()?.findViewById(R.id.ad_attribution)
        val headView: View? = adView()?.findViewById(R.id.ad_headline)
        val bodyView: View? = adView()?.findViewById(R.id.ad_body)

        bgDrawable?.let { dr ->
            if (originalCtaBackground == null) {
                originalCtaBackground = ctaView?.background

                // Stays null when the attribution view or its background is absent.
                val colorDr = attrView?.background as ColorDrawable?
                originalAttrColor = colorDr?.color
            }

            ctaView?.background = dr
            attrView?.setBackgroundColor(bgColor)
        }

        textColor?.let { id ->
            if (ctaView is TextView)
                // CTA text contrasts with the resolved background: white when the background is
                // dark by the 0.3 threshold, black otherwise.
                ctaView.setTextColor(ContextCompat.getColor(appContext(),
                    if (ViewUtils.isDarkColor(bgColor, 0.3)) android.R.color.white else android.R.color.black)
                )

            // foreColor may be a color resource or a raw color int. If resolving it as a resource
            // fails, the value itself is used as the color.
            val tColor = try {
                ContextCompat.getColor(appContext(), id)
            } catch (e: Resources.NotFoundException) {
                id
            }

            if (headView is TextView) {
                if (originalHeadlineColor == null) {
                    originalHeadlineColor = headView.currentTextColor
                }

                headView.setTextColor(tColor)
            }

            if (bodyView is TextView)
                bodyView.setTextColor(tColor)
        }
    }
}
