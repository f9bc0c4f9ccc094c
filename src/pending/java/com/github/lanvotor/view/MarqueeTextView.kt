/*
 * Switches a text view between two-line wrapping and a single-line, endlessly scrolling marquee,
 * chosen on each size change by measuring the text in the bold font against twice the view width.
 */
package com.github.lanvotor.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import res.FontRes

class MarqueeTextView (
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private fun applyMarqueeLayout() {
        val availableWidth = width
        val textPaint = paint.apply {
            // Load & apply the bold font
            typeface = ResourcesCompat.getFont(context, FontRes.font_bold)
        }

        val textWidth = textPaint.measureText(text.toString())

        // For example, with a width of 300 px, text up to 600 px wide wraps onto two lines, while
        // 601 px switches to the marquee.
        if (textWidth <= availableWidth * 2) {
            // Text fits in two lines → show normal multiline
            isSingleLine = false
            ellipsize = null
            isSelected = false
            maxLines = 2
        } else {
            // The marquee setup runs after the current pass; selection is what lets a marquee
            // ellipsis scroll, and -1 repeats it forever.
            post {
                requestFocus()
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.MARQUEE
                marqueeRepeatLimit = -1
                isSelected = true
                maxLines = 1
            }

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMarqueeLayout()
    }
}
