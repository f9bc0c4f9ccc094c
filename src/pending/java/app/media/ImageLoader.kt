package app.media

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView

import app.ids.R

import com.bumptech.glide.Glide

import o2.j_2

object ImageLoader {

    @JvmStatic
    fun ImageView.loadBitmap(it: Bitmap?) {
        // Loads into this view with the shared Glide options, showing the delete drawable if
        // loading fails; a null bitmap goes through the same path.
        Glide.with(context).load(it).g(j_2.b).d0(true).i(R.drawable.oc_img_c_delete).into(this)
    }

    @JvmStatic
    fun ImageView.loadUrl(it: String?) {
        Glide.with(context).load(it).g(j_2.b).d0(true).i(R.drawable.oc_img_c_delete).into(this)
    }

    @JvmStatic
    fun ImageView.loadResource(it: Int) {
        Glide.with(context).load(it).g(j_2.b).d0(true).i(R.drawable.oc_img_c_delete).into(this)
    }

    @JvmStatic
    fun TextView.setPercentText(value: Int) {
        // Puts the sign before the number, so 42 shows as "%42".
        this.text = "%$value"
    }
}
