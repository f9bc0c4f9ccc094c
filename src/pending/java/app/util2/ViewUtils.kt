/*
 * Holds drawing helpers: tinting a drawable according to its concrete type, building a typeface
 * span, testing whether a colour is dark by weighted luminance, and scaling a colour according to
 * that test. darkenColor relies on isDarkColor with its default threshold of 0.5, and tintDrawable
 * falls back to a fixed colour resource when colorId is 0.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import res.ColorIds
import res.FontIds
import kotlin.math.roundToInt

object ViewUtils {

    fun tintDrawable(
        context: Context?,
        drawableId: Int,
        colorId: Int,
        isGradient: Boolean = false,
        changeBgColor: Boolean = true
    ): Drawable? {
        // A null context or a missing drawable both return null.
        if (!AppUtils.isContextValid(context)) return null
        val drawable = ContextCompat.getDrawable(context!!, drawableId) ?: return null
        // colorId is a resource id, and 0 selects a fixed colour resource; if the lookup throws,
        // the id itself is later applied as an ARGB value.
        var color = colorId
        try {
            if (color != 0)
                color = ContextCompat.getColor(context, color)
            else
                color = ContextCompat.getColor(context, ColorIds.zaltetor_tutorial_main_color)
        } catch (e: Resources.NotFoundException) {
            // keep the value that was passed in
        }
        // mutate gives this drawable its own state, so tinting it does not change other drawables
        // loaded from the same resource.
        drawable.mutate()
        if (drawable is VectorDrawable) {
            val srcAtop = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            drawable.colorFilter = srcAtop
        } else if (drawable is GradientDrawable) {
            // The stroke is always recoloured; the fill is recoloured only when changeBgColor is
            // false.
            drawable.setStroke(3, color)
            if (!changeBgColor)
                drawable.setColor(color)
        } else if (drawable is LayerDrawable) {
            // Layer 0 is cast to GradientDrawable, so a layer 0 of any other type gets no
            // background change.
            val background = drawable.getDrawable(0) as? GradientDrawable
            val text = drawable.getDrawable(1)
            // isGradient takes precedence and colours the fill and stroke while turning the
            // foreground black. Otherwise changeBgColor recolours the stroke and the foreground,
            // and the last branch recolours only the foreground.
            when {
                isGradient -> {
                    background?.setColor(color)
                    background?.setStroke(2, color)
                    if (text != null)
                        DrawableCompat.setTint(text, Color.BLACK)
                }
                changeBgColor -> {
                    background?.setStroke(2, color)
                    if (text != null)
                        DrawableCompat.setTint(text, color)
                }
                else -> {
                    if (text != null)
                        DrawableCompat.setTint(text, color)
                }
            }
        }

        return drawable
    }

    fun isDarkColor(color: Int,threshold: Double = 0.5): Boolean {
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(
            color
        )) / 255
        // True means dark by this measure, e.g. pure red gives 1 - 0.299 = 0.701, which is >=
        // 0.5.
        return darkness >= threshold
    }

    /**
     * The label comes back unstyled when it is null or empty, when the context is null, or when
     * the font cannot be loaded; a null label yields an empty span.
     */
    fun makeTypefaceSpan(context: Context?, label: String?, font: Int = FontIds.font_bold): SpannableString {
        val ss = SpannableString(label ?: "")
        if (label.isNullOrEmpty() || !AppUtils.isContextValid(context)) return ss
        val typeface =
            ResourcesCompat.getFont(
                context!!,
                font
            ) ?: return ss
        // A TypefaceSpan built from a Typeface needs API 28, so older versions fall back to a bold
        // StyleSpan.
        ss.setSpan(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            TypefaceSpan(typeface)
        else
            StyleSpan(Typeface.BOLD),
            0,
            label.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return ss
    }

    fun darkenColor(color: Int): Int {
        // Light colours are scaled by 0.8; dark ones (isDarkColor true) by 1.8, then capped at
        // 255, e.g. 200*1.8 = 360 becomes 255.
        val fraction = if (isDarkColor(color)) 1.8f else 0.8f
        val alpha = Color.alpha(color)
        // Multiplying by 1.8 brightens dark colours, e.g. (40,0,0) has a darkness of about 0.95
        // and becomes (72,0,0); alpha is kept unchanged.
        val red: Int = (Color.red(color) * fraction).roundToInt()
        val green: Int = (Color.green(color) * fraction).roundToInt()
        val blue: Int = (Color.blue(color) * fraction).roundToInt()
        return Color.argb(alpha, red.coerceAtMost(
            255
        ), green.coerceAtMost(
            255
        ), blue.coerceAtMost(
            255
        ))
    }

    fun View.removeFromParent() {
        // Does nothing when the view has no parent or when its parent is not a ViewGroup.
        if (this.parent == null) return
        if (this.parent !is ViewGroup) return
        val parent = this.parent as ViewGroup
        parent.removeView(this)
    }
}
