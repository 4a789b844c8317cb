/*
 * Loads an image into an ImageView through Glide, from either a resource id or a URL, with or
 * without an error placeholder.
 */
package com.teldano.lib_base.Tools

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideUtil {
    // A failed load shows the platform's broken-image icon.
    fun GlideShowImg(context: Context, res: Int, imageView: ImageView) {
        // Loading is asynchronous: the call returns at once, and Glide fills the image view later
        // on the main thread.
        Glide.with(context).load(res).error(android.R.drawable.ic_menu_report_image).into(imageView)
    }

    fun GlideShowImg(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).error(android.R.drawable.ic_menu_report_image).into(imageView)
    }

    // A failed load shows no image.
    fun GlideShowNoErr(context: Context, res: Int, imageView: ImageView) {
        Glide.with(context).load(res).into(imageView)
    }
}
