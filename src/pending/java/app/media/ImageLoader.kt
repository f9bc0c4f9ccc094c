/*
 * Extensions that load a bitmap, URL or drawable resource into an ImageView through Glide, with
 * disk and memory caching both off so every call loads again, and a fixed error drawable on
 * failure; another writes a percentage into a TextView.
 */
package app.media

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView

import app.ids.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

object ImageLoader {

    @JvmStatic
    fun ImageView.loadBitmap(bitmap: Bitmap?) {
        Glide.with(context).load(bitmap).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.oc_img_c_delete).into(this)
    }

    @JvmStatic
    fun ImageView.loadUrl(url: String?) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.oc_img_c_delete).into(this)
    }

    @JvmStatic
    fun ImageView.loadResource(resId: Int) {
        Glide.with(context).load(resId).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.oc_img_c_delete).into(this)
    }

    @JvmStatic
    fun TextView.setPercentText(value: Int) {
        // The percent sign comes before the number, so 75 is shown as "%75".
        this.text = "%$value"
    }
}
