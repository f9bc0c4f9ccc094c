/*
 * Extension helpers convert bitmaps to and from Base64 text, and load a bitmap from a Uri through
 * Glide.
 */
package imageutil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream

fun String.decodeBase64Bitmap(): Bitmap? {
    // indexOf gives -1 when there is no comma, so comma becomes 0 and the whole string is decoded;
    // with a data-URI prefix, decoding starts after it.
    val comma = this.indexOf(",") + 1
    val decodedString: ByteArray = Base64.decode(this.substring(comma), Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
}

fun Bitmap.encodeBase64(): String {
    val baos = ByteArrayOutputStream()
    // JPEG keeps no alpha channel, so transparency is lost.
    compress(Bitmap.CompressFormat.JPEG, 100, baos)
    val bytes = baos.toByteArray()
    return Base64.encodeToString(bytes, Base64.DEFAULT)
}

fun Uri.loadBitmapFromUri(context: Context): Bitmap {
    // submit().get() blocks the calling thread until Glide has loaded the image.
    return Glide.with(context)
        .asBitmap()
        .load(this).submit().get()
}
