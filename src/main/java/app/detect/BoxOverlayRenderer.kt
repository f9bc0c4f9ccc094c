/*
 * Draws numbered circle markers onto a copy of a bitmap, one per detected box read from a JSON
 * file, then scales the result to the display. drawBoxes drives the work: parseResults reads the
 * file through readJsonFile, turns each entry into Coordinates and sorts them left to right by box
 * center. Only boxes whose probability reaches the threshold are drawn and counted. The counter
 * frameCount and the drawn bitmap are kept as state and read afterwards through getFrameCount and
 * getOutputBitmap, so those getters only reflect a completed drawBoxes call.
 */
package app.detect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import androidx.core.content.ContextCompat
import com.cydezo.utility.app2022.object_counter.R
import com.cydezo.utility.app2022.object_counter.model.BoxPoints
import com.cydezo.utility.app2022.object_counter.model.Coordinates
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Comparator

/**
 * sourceBitmap and coordinatesPath may be null; either one makes drawBoxes draw no markers, and a
 * null source also leaves the output bitmap null.
 */
class BoxOverlayRenderer(
    private val context: Context,
    private val sourceBitmap: Bitmap?,
    private val coordinatesPath: String?,
    private val probabilityThreshold: Double
) {
    /**
     * Reused across parseResults calls: it is cleared before each parse and then returned, so
     * callers receive this same list rather than a copy.
     */
    private val results: ArrayList<Coordinates> = ArrayList()
    /**
     * Color resources are cycled through by marker number, so the fifth drawn marker reuses the
     * first color.
     */
    private var colors: Array<Int> =
        arrayOf(R.color.terracota, R.color.yellow, R.color.agate, R.color.azure)
    /**
     * Count of markers drawn by the last drawBoxes call; drawBoxes resets it to 0 when it starts.
     */
    private var frameCount:Int = 0
    /**
     * A mutable copy is made once at construction, because a Canvas can only draw into a mutable
     * bitmap; it is null when the source is null or the copy fails.
     */
    private var outputBitmap: Bitmap? = sourceBitmap?.copy(sourceBitmap.config, true)

    private fun parseResults(): ArrayList<Coordinates> {
        val resultJson = readJsonFile()
        // A missing path or a file with no lines yields a fresh empty list, and the shared results
        // list is left untouched.
        if (resultJson == null || resultJson.isEmpty()) {
            return arrayListOf()
        } else {
            results.clear()
            val jsonArray = JSONArray(resultJson)

            var item: JSONObject
            var name: String
            var percentageProbability: String
            var rawPoints: JSONArray
            var boxPoints: BoxPoints
            var j = 0
            val jsonArrayLength: Int = jsonArray.length()
            // Each entry must hold name, percentage_probability and a box_points array of at least
            // four numbers; a missing key or a short array makes the org.json getters throw, which
            // ends the parse.
            while (true) {
                if (j >= jsonArrayLength) {
                    // Sorting by horizontal center makes the marker numbers run left to right
                    // across the image.
                    results.sortWith(LeftPositionComparator())
                    return results
                }
                item = jsonArray.getJSONObject(j)
                name = item.getString("name")
                percentageProbability = item.getString("percentage_probability")
                rawPoints = item.getJSONArray("box_points")
                // The four values are read as longs, narrowed to Int, and passed to BoxPoints in
                // array order.
                boxPoints = BoxPoints(
                    rawPoints.getLong(0).toInt(),
                    rawPoints.getLong(1).toInt(),
                    rawPoints.getLong(2).toInt(),
                    rawPoints.getLong(3).toInt()
                )
                results.add(Coordinates(name, percentageProbability, boxPoints))
                ++j
            }
        }
    }

    /**
     * Appends a newline after every line, so any file with at least one line gives a non-empty
     * string; a null or empty path returns null without opening a file.
     */
    private fun readJsonFile(): String? {
        if (coordinatesPath.isNullOrEmpty())
            return null
        else {
            val fileReader = FileReader(File(coordinatesPath))

            val br = BufferedReader(fileReader)
            val sb = StringBuilder()

            var line = br.readLine()
            while (line != null) {
                sb.append(line + "\n")
                line = br.readLine()
            }

            br.close()
            return sb.toString()
        }
    }

    fun getFrameCount():Int {
        return this.frameCount
    }

    fun getOutputBitmap(): Bitmap? {
        return this.outputBitmap
    }

    /**
     * Fits the image inside the display while keeping its aspect ratio. For a 1080x2340 display
     * and a 4000x3000 image, the screen ratio 0.46 is below the image ratio 1.33, so the width
     * stays 1080 and the height becomes 1080 / 1.33 = 810. A display that reports a zero size
     * returns the image unchanged.
     */
    fun scaleToScreen(image: Bitmap): Bitmap {
        var image = image
        val dm = context.getResources().getDisplayMetrics()
        var screenWidth = dm.widthPixels
        var screenHeight = dm.heightPixels
        if (screenHeight > 0 && screenWidth > 0) {
            val imgRatio = image.width.toFloat() / image.height.toFloat()
            // When the screen is relatively wider than the image, height limits the fit, so the
            // height is kept and the width derived; otherwise the width is kept and the height
            // derived.
            image = if (screenWidth.toFloat() / screenHeight.toFloat() > imgRatio) {
                screenWidth = (screenHeight * imgRatio).toInt()
                Bitmap.createScaledBitmap(image, screenWidth, screenHeight, true)
            } else {
                screenHeight = (screenWidth / imgRatio).toInt()
                Bitmap.createScaledBitmap(image, screenWidth, screenHeight, true)
            }
        }
        return image
    }

    /**
     * Results are parsed before the null check, so the JSON file is read even when there is no
     * source bitmap.
     */
    fun drawBoxes() {
        val results = this.parseResults()
        if (sourceBitmap == null) {
            return
        }

        this.outputBitmap?.let {
            val canvas = Canvas(it)

            val bg_paint = Paint()
            val txt_paint = Paint()
            val ln_paint = Paint()

            bg_paint.style = Paint.Style.FILL
            bg_paint.color = ContextCompat.getColor(context, R.color.white)
            bg_paint.isAntiAlias = true

            txt_paint.textAlign = Paint.Align.CENTER
            txt_paint.isAntiAlias = true

            ln_paint.style = Paint.Style.STROKE
            ln_paint.strokeWidth = 1.0f

            // Only boxes at or above the threshold get a number, so the numbers stay consecutive
            // even when boxes in between are skipped.
            this.frameCount = 0
            for (i in 0 until results.size) {
                val bPoint = results[i].boxPoints
                if (results[i].probability.toDouble() >= this.probabilityThreshold) {
                    // The color index comes from the count before it is incremented: marker 1 gets
                    // index 0, and marker 5 gets index 0 again.
                    val colorIndex = frameCount % colors.size
                    frameCount++
                    ln_paint.color = ContextCompat.getColor(context, colors[colorIndex])
                    val rect = Rect(bPoint.left, bPoint.top, bPoint.right, bPoint.bottom)
                    val centerX = rect.exactCenterX()
                    val centerY = rect.exactCenterY()
                    // Integer half-width times 0.7: a 41 px wide box gives 20 * 0.7 = 14.0, which
                    // serves as both the circle radius and the text size.
                    val radius = (rect.width() / 2 * 0.7).toFloat()
                    txt_paint.textSize = radius
                    txt_paint.color = Color.BLACK
                    canvas.drawCircle(centerX, centerY, radius, bg_paint)
                    // The outline is offset one pixel up and to the left of the white fill.
                    canvas.drawCircle(centerX - 1, centerY - 1, radius, ln_paint)
                    val x = centerX - (txt_paint.measureText(frameCount.toString()) / 6).toInt()
                    // ascent is negative, so subtracting half of ascent plus descent moves the
                    // baseline down until the text sits vertically centered on the circle.
                    val y = centerY - (txt_paint.ascent() + txt_paint.descent()) / 2
                    canvas.drawText(frameCount.toString(), x, y, txt_paint)
                }
            }

            // The drawn bitmap is replaced by a screen-sized scaled copy, so getOutputBitmap
            // returns display-sized pixels rather than source-sized ones.
            this.outputBitmap = scaleToScreen(it)
            Log.d("OBJECT_COUNTER_", "setFrames: " + getOutputBitmap())

        }?:Log.e("OBJECT_COUNTER_", "source bitmap ==> null")

    }

    // orders boxes by their horizontal center
    class LeftPositionComparator : Comparator<Coordinates> {
        /**
         * Uses integer halving: left 10 and right 31 give a center of 20. Equal centers compare as
         * 0, and because sortWith is stable, such boxes keep their parsed order.
         */
        override fun compare(o1: Coordinates, o2: Coordinates): Int {
            val o1_position: Int =
                o1.boxPoints.left + (o1.boxPoints.right - o1.boxPoints.left) / 2
            val o2_position: Int =
                o2.boxPoints.left + (o2.boxPoints.right - o2.boxPoints.left) / 2

            return o1_position.compareTo(o2_position);
        }
    }

    class Builder(private val context: Context) {
        private var sourceBitmap: Bitmap? = null
        private var coordinatesPath: String? = null
        /**
         * Default threshold used when setProbabilityThreshold is not called; it is compared with
         * each box's probability value.
         */
        private var probabilityThreshold = 10.0

        fun setSourceBitmap(srcBitmap: Bitmap?): Builder {
            this.sourceBitmap = srcBitmap
            return this
        }

        fun setCoordinatesPath(coordinatesPath: String?): Builder {
            this.coordinatesPath = coordinatesPath
            return this
        }

        fun setProbabilityThreshold(probabilityThreshold: Double): Builder {
            this.probabilityThreshold = probabilityThreshold
            return this
        }

        fun build(): BoxOverlayRenderer {
            return BoxOverlayRenderer(context, sourceBitmap, coordinatesPath, probabilityThreshold)
        }
    }
}
