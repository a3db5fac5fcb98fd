/*
 * Extension functions that load images into an ImageView through Glide, from a resource id, URL or
 * bitmap, or clear the image. clearImage, loadResourceAppContext and loadBitmap bind Glide to
 * BaseApp.appContext; the others bind it to the caller's context. tint recolours whatever drawable
 * the view already holds.
 */
package app.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.obvinor.lib_common.BaseApp
import com.bumptech.glide.Glide

fun ImageView.clearImage() {
    Glide.with(BaseApp.appContext).clear(this)
}

fun ImageView.loadResource(context: Context, resId: Int) {
    Glide
        .with(context)
        .load(resId)
        .into(this)
}

fun ImageView.loadUrl(context: Context, url: String) {
    Glide
        .with(context)
        .load(url)
        .into(this)
}

/**
 * The same resource is shown while the URL loads and stays shown if the load fails.
 */
fun ImageView.loadUrlWithPlaceholder(context: Context, imageUrl: String, resId: Int) {
    Glide
        .with(context)
        .load(imageUrl)
        .placeholder(resId)
        .error(resId)
        .into(this)
}

fun ImageView.loadResourceAppContext(resId: Int) {
    Glide
        .with(BaseApp.appContext)
        .load(resId)
        .into(this)
}

fun ImageView.loadBitmap(bitmap: Bitmap) {
    Glide
        .with(BaseApp.appContext)
        .load(bitmap)
        .into(this)
}

/**
 * Does nothing when the view has no drawable. Otherwise it wraps the current drawable, applies the
 * colour list to the wrapper and sets the wrapper back on the view.
 */
fun ImageView.tint(colors: ColorStateList) {
    if (drawable != null) {
        val wrapDrawable = DrawableCompat.wrap(drawable)
        if (drawable != null) {
            DrawableCompat.setTintList(wrapDrawable, colors)
            setImageDrawable(wrapDrawable)
        }
    }
}
