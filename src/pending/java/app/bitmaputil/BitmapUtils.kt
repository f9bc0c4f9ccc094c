/*
 * Converts images between Base64 text, content URIs and Bitmaps. It decodes Base64 into a Bitmap,
 * loads a Uri through Glide, and encodes a Bitmap as JPEG Base64.
 */
package app.bitmaputil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream

fun String.decodeBase64Bitmap(): Bitmap {
    // indexOf gives -1 when there is no comma, so the whole string is decoded; otherwise only the
    // text after the first comma is decoded.
    val base64 = substring(indexOf(",") + 1)
    val decodeString: ByteArray =
        Base64.decode(base64, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
}

fun Uri.loadBitmap(
    context: Context
): Bitmap {
    // get() blocks the calling thread until the load finishes.
    return Glide.with(context).asBitmap().load(this).submit().get()
}

fun Bitmap.encodeBase64(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}
