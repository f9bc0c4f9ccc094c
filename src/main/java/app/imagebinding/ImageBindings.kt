/*
 * Data binding adapters that let layout XML set an ImageView's picture from a Bitmap, a URL string
 * or a resource id through Glide, and set a TextView's text as a percent label. Each image adapter
 * builds the same Glide request: it skips both the disk and memory caches and shows the same
 * placeholder until the load completes.
 */
package app.imagebinding

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cydezo.utility.app2022.R

object ImageBindings {
    @JvmStatic
    @BindingAdapter("load_bmp")
    fun loadBitmap(view: ImageView, bmp: Bitmap?) {
        Glide.with(view.context)
            .load(bmp)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_image_not_supported)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("load_url")
    fun loadUrl(view: ImageView, url: String?) {
        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_image_not_supported)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("load_resource")
    fun loadResource(view: ImageView, id: Int) {
        Glide.with(view.context)
            .load(id)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_image_not_supported)
            .into(view)
    }

    /**
     * The sign goes before the number, so 42 is shown as "%42".
     */
    @JvmStatic
    @BindingAdapter("set_percent_text")
    fun setPercentText(view: TextView, percent: Int) {
        view.text = "%$percent"
    }
}
