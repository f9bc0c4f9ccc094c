package imageutil

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ImageUtils {
    /** Null when the file is missing or is not an image. */
    fun decodeBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
