/*
 * Reads object detections from a JSON file, keeps those whose probability reaches the threshold,
 * and draws a numbered circle for each one, left to right, on a mutable copy of the source bitmap.
 * The Builder collects the context, bitmap, path and threshold. drawResults loads and sorts the
 * detections through loadResults and readJsonFile, draws onto resultBitmap, and then replaces it
 * with a copy scaled to the screen. getCount and getResultBitmap reflect this only after
 * drawResults runs; before that, count is 0 and resultBitmap is the unscaled copy.
 */
package objectcounter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import androidx.core.content.ContextCompat
import com.dorteto.R
import com.dorteto.model.BoxPoints
import com.dorteto.model.Coordinates
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import org.json.JSONArray

class ObjectCounter(
    private val context: Context,
    private val sourceBitmap: Bitmap?,
    private val coordinatesPath: String?,
    private val threshold: Double,
) {

    /**
     * Colors cycle by accepted-detection index, so the fifth counted object reuses the first
     * color.
     */
    private val borderColors: Array<Int> = arrayOf(
        R.color.oc_result_border_color1,
        R.color.oc_result_border_color2,
        R.color.oc_result_border_color3,
        R.color.oc_result_border_color4
    )

    private val results = arrayListOf<Coordinates>()
    /**
     * Drawing happens on this copy, so sourceBitmap itself is not drawn on; it is null when no
     * source bitmap was given.
     */
    private var resultBitmap: Bitmap? = sourceBitmap?.copy(sourceBitmap.config, true)
    private var count = 0


    // Orders detections from left to right by the horizontal center of their boxes.
    private class CenterComparator : Comparator<Coordinates?> {
        override fun compare(o1: Coordinates?, o2: Coordinates?): Int {
            val firstBox = o1!!.boxPoints
            val secondBox = o2!!.boxPoints
            // Uses integer division: a box from 10 to 15 has center 10 + 5/2 = 12.
            val firstCenter = firstBox.left + (firstBox.right - firstBox.left) / 2
            val secondCenter = secondBox.left + (secondBox.right - secondBox.left) / 2
            return compareValues(firstCenter, secondCenter)
        }
    }

    /**
     * Returns a fresh empty list when there is no file content, leaving results as they were.
     * Otherwise it clears and refills results, so repeated calls do not pile up duplicates.
     */
    private fun loadResults(): ArrayList<Coordinates> {
        val response = readJsonFile()
        if (response.isNullOrEmpty()) return arrayListOf()
        results.clear()
        val jsonArray = JSONArray(response)
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val name = jsonObject.getString("name")
            // The probability stays a string and is parsed to Double only in drawResults.
            val probability = jsonObject.getString("percentage_probability")
            val boxPointsJson = jsonObject.getJSONArray("box_points")
            // Values are read as longs and narrowed to Int, in the order left, top, right, bottom.
            val left = boxPointsJson.getLong(0).toInt()
            val top = boxPointsJson.getLong(1).toInt()
            val right = boxPointsJson.getLong(2).toInt()
            val bottom = boxPointsJson.getLong(3).toInt()
            results.add(
                Coordinates(
                    name = name,
                    probability = probability,
                    boxPoints = BoxPoints(left, top, right, bottom)
                )
            )
        }
        // This order gives the left-to-right numbering drawn later.
        results.sortWith(CenterComparator())
        return results
    }

    @Throws(IOException::class)
    private fun readJsonFile(): String? {
        // A null or empty path means no detections; a path to a missing file makes FileReader
        // throw.
        if (coordinatesPath.isNullOrEmpty()) return null
        val br = BufferedReader(FileReader(File(coordinatesPath)))
        val sb = StringBuilder()
        var line = br.readLine()
        while (line != null) {
            // Each line gets a trailing newline, which JSONArray skips as whitespace.
            sb.append("""$line
""")
            line = br.readLine()
        }
        br.close()
        return sb.toString()
    }


    fun getCount(): Int {
        return count
    }

    fun getResultBitmap(): Bitmap? {
        return resultBitmap
    }

    /**
     * Fits the image inside the screen and keeps its aspect ratio. For example, a 1000x500 image
     * on a 1080x1920 screen has ratio 2.0, which is not below 0.5625, so height becomes 1080 / 2 =
     * 540 and the result is 1080x540. Small images are scaled up.
     */
    fun scaleToScreen(image: Bitmap): Bitmap {
        val displayMetrics = context.resources.displayMetrics
        var width = displayMetrics.widthPixels
        var height = displayMetrics.heightPixels
        return if (width > 0 && height > 0) {
            val ratio = image.width.toFloat() / (image.height)
            val screenRatio = width.toFloat() / height
            if (screenRatio > ratio)
                width = (ratio * height).toInt()
            else
                height = (width / ratio).toInt()
            Bitmap.createScaledBitmap(image, width, height, true)
        } else image
    }

    /**
     * Results are loaded before the bitmap check, so unreadable or malformed JSON throws even when
     * there is nothing to draw on.
     */
    fun drawResults(){
        val list = loadResults()
        if (sourceBitmap == null) return
        val mutableSource = resultBitmap
        if (mutableSource != null) {
            val canvas = Canvas(mutableSource)
            val circlePaint = Paint()
            val textPaint = Paint()
            val strokePaint = Paint()
            circlePaint.style = Paint.Style.FILL
            circlePaint.color = ContextCompat.getColor(context, R.color.oc_circle_bg_color)
            circlePaint.isAntiAlias = true
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.isAntiAlias = true
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = 1.0F
            // Reset so the numbers cover only this call's accepted detections.
            count = 0
            for (obj in list) {
                if (obj.probability.toDouble() >= threshold) {
                    strokePaint.color = ContextCompat.getColor(context, borderColors[count % borderColors.size])
                    count++
                    val boxPoints = obj.boxPoints
                    val rect = Rect(boxPoints.left, boxPoints.top, boxPoints.right, boxPoints.bottom)
                    val cX = rect.exactCenterX()
                    val cY = rect.exactCenterY()
                    // Text size and radius are both 0.7 of half the box width, with the halving
                    // done in integer division: a 101-pixel-wide box gives 50 * 0.7 = 35.
                    textPaint.textSize = (rect.width() / 2 * 0.7).toFloat()
                    textPaint.color = Color.BLACK
                    val radius = (rect.width() / 2 * 0.7).toFloat()
                    canvas.drawCircle(cX, cY, radius, circlePaint)
                    // The outline is drawn one pixel up and to the left of the filled circle.
                    canvas.drawCircle(cX - 1f, cY - 1f, radius, strokePaint)
                    val text = count.toString()
                    // With center alignment, subtracting a sixth of the text width, truncated to
                    // an int, shifts the number slightly left of cX.
                    val xPos = (cX - (textPaint.measureText(text) / 6).toInt())
                    // ascent is negative, so subtracting half of descent plus ascent moves the
                    // baseline down and centers the glyphs vertically on cY.
                    val yPos = ((cY - (textPaint.descent() + textPaint.ascent()) / 2))
                    canvas.drawText(text, xPos, yPos, textPaint)
                }
            }
            // After this, getResultBitmap returns the scaled bitmap instead of the full-size one
            // that was drawn on.
            resultBitmap = scaleToScreen(mutableSource)
            Log.d("OBJECT_COUNTER_", "setFrames: ${getResultBitmap()}")

        } else {
            Log.e("OBJECT_COUNTER_", "source bitmap ==> null")
        }
    }


    class Builder(private val context: Context) {
        private var bitmap: Bitmap? = null
        /**
         * This default is compared against the percentage_probability values from the file.
         */
        private var threshold: Double = 10.0
        private var path: String? = null

        fun setBitmap(srcBitmap: Bitmap): Builder {
            bitmap = srcBitmap
            return this
        }

        fun setPath(path: String?): Builder {
            this.path = path
            return this
        }

        fun setThreshold(threshold: Double): Builder {
            this.threshold = threshold
            return this
        }

        /**
         * Without setBitmap, the counter has no bitmap, and drawResults returns right after
         * loading the results.
         */
        fun build(): ObjectCounter {
            return ObjectCounter(context, bitmap, path, threshold)
        }
    }
}
