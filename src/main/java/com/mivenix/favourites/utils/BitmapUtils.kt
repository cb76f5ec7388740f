/*
 * Provides bitmap helpers that render a drawable resource into a bitmap, surround a bitmap with
 * transparent padding, and scale a bitmap so its longer side matches a limit. Each helper returns
 * a new ARGB_8888 bitmap and leaves its input unchanged.
 */
package com.mivenix.favourites.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object BitmapUtils {
    
    fun getXmlDrawable(context: Context?, resource: Int): Bitmap? {
        // A null context throws here. A drawable that cannot be found yields a null bitmap.
        val drawable: Drawable? = ContextCompat.getDrawable(context!!, resource)
        val canvas = Canvas()
        val bitmap: Bitmap? = drawable?.run {
            // Bitmap.createBitmap rejects a non-positive size, so a drawable that reports no
            // intrinsic size, which shows up as -1, makes this throw.
            val bm = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            canvas.setBitmap(bm)
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            draw(canvas)
            bm
        }

        return bitmap
    }
    fun setPadding(src: Bitmap?, padding: Int): Bitmap? {
        // For a null source the block is skipped and null is returned. For example, a 100x50
        // source with padding 10 becomes a 120x70 bitmap with the source drawn at (10,10).
        src?.apply {
            return Bitmap.createBitmap(
                width + padding + padding,
                height + padding + padding,
                Bitmap.Config.ARGB_8888
            ).apply {
                Canvas(this).apply {
                    drawColor(Color.TRANSPARENT)
                    drawBitmap(src, padding.toFloat(), padding.toFloat(), null)
                }
            }
        }
        return null
    }

    fun scaleImageWithAspectRatio(bitmap: Bitmap, maxDimension: Int): Bitmap {
         bitmap.run {
            val originalWidth = width
            val originalHeight = height
            val aspectRatio = originalWidth.toFloat() / originalHeight
            // The longer side becomes maxDimension and the other side keeps the ratio, truncated.
            // With a maximum of 100, a 400x200 image gives a ratio of 2.0 and a size of 100x50,
            // and a 200x400 image gives 50x100. Smaller images are enlarged the same way.
            val (newWidth, newHeight) = if (originalWidth >= originalHeight) {
                maxDimension to (maxDimension / aspectRatio).toInt()
            } else {
                (maxDimension * aspectRatio).toInt() to maxDimension
            }
            return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        }
    }
}
