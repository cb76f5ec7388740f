/*
 * Loads drawables and tint colours from resource ids into an ImageView and reports the size of its
 * image. The setters discard any exception, so a failed lookup leaves the view as it was, and the
 * plain functions only delegate to the extensions.
 */
package com.mivenix.favourites.ui.utils

import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.visible

object ImageViewUtils {

    fun ImageView.setCustomImageDrawable(@DrawableRes drawableId: Int?) {
        try {
            when (drawableId) {
                null -> setImageDrawable(null)
                // An id of 0 leaves the current image untouched, while null clears it.
                0 -> {
                    //do nothing
                }
                else -> {
                    setImageDrawable(ContextCompat.getDrawable(context, drawableId))
                }
            }
        } catch (e: Exception) {}
    }

    /**
     * Here 0 gets no special case, and the view is made visible before the lookup, so a lookup
     * that throws leaves it visible with its old image.
     */
    fun ImageView.setCustomImageDrawableWithVisibility(@DrawableRes drawableId: Int?) {
        try {
            when (drawableId) {
                null -> {
                    gone()
                    setImageDrawable(null)
                }
                else -> {
                    visible()
                    setImageDrawable(ContextCompat.getDrawable(context, drawableId))
                }
            }
        } catch (e: Exception) {}
    }

    fun ImageView.setCustomTintVector(@ColorRes colorId: Int?) {
        if (colorId == null) {
            return
        }

        try {
            // SRC_IN recolours the non-transparent pixels and keeps their alpha; a null id keeps
            // any earlier filter.
            setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_IN)
        } catch (e: Exception) {}
    }

    fun ImageView.getCustomImageSize(): Pair<Int, Int> {
        val drawable = drawable ?: return Pair(0, 0)
        // Bitmaps report their pixel size. Other drawables report their intrinsic size, which can
        // be -1 when they have none.
        return if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            Pair(bitmap.width, bitmap.height)
        } else {
            Pair(drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    // The same setters in the form callers use as utility functions, e.g. ViewUtils.gone(view)

    @JvmName("setCustomImageDrawableOf")
    fun setCustomImageDrawable(imageView: ImageView, @DrawableRes drawableId: Int?) = imageView.setCustomImageDrawable(drawableId)

    /**
     * These functions get a separate JVM name because each one and its extension would both
     * compile to a method taking (ImageView, Int?), and the two would clash.
     */
    @JvmName("setCustomTintVectorOf")
    fun setCustomTintVector(imageView: ImageView, @ColorRes colorId: Int?) = imageView.setCustomTintVector(colorId)
}
