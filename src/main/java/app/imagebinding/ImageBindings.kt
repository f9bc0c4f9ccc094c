package app.imagebinding

import a4.R
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import o2.j_2

object ImageBindings {
    @JvmStatic
    @BindingAdapter("load_bmp")
    fun loadBitmap(view: ImageView, bmp: Bitmap?) {
        Glide.with(view.context)
            .load(bmp)
            .diskCacheStrategy(j_2.b)
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_image_not_supported)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("load_url")
    fun loadUrl(view: ImageView, url: String?) {
        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(j_2.b)
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_image_not_supported)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("load_resource")
    fun loadResource(view: ImageView, id: Int) {
        Glide.with(view.context)
            .load(id)
            .diskCacheStrategy(j_2.b)
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_image_not_supported)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("set_percent_text")
    fun setPercentText(view: TextView, percent: Int) {
        // The percent sign comes before the number: 45 shows as "%45".
        view.text = "%$percent"
    }
}
