/*
 * Loads any Glide model into an ImageView as a circular bitmap with an optional coloured ring. The
 * request caches on disk and circle-crops the image. Its target wraps the result in a circular
 * RoundedBitmapDrawable, first passing it through createBitmapWithBorder when borderSize is
 * positive. The plain overload forwards to the extension, and its JvmName keeps the two from
 * sharing one JVM signature.
 */
package com.mivenix.favourites.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import kotlin.math.min

object GlideUtils {

    fun <T> ImageView.loadCircularImage(model: T?, borderSize: Float = 0f, borderColor: Int = Color.WHITE) {
        Glide.with(this@loadCircularImage.context)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(model)
            .apply(RequestOptions.circleCropTransform())
            .into(object : BitmapImageViewTarget(this@loadCircularImage) {
                // A null resource sets a null drawable on the view; otherwise the bitmap, bordered
                // or not, is shown as a circle.
                override fun setResource(resource: Bitmap?) {
                    this@loadCircularImage.setImageDrawable(resource?.let {
                        RoundedBitmapDrawableFactory.create(
                            this@loadCircularImage.resources,
                            if (borderSize > 0) createBitmapWithBorder(it, borderSize, borderColor) else it
                        )
                            .apply {
                                isCircular = true
                            }
                    })
                }
            })
    }

    // The same loader in the form callers use as a utility function: GlideUtils.loadCircularImage(imageView, ...)
    @JvmName("loadCircularImageOf")
    fun <T> loadCircularImage(imageView: ImageView, model: T?, borderSize: Float = 0f, borderColor: Int = Color.WHITE) =
        imageView.loadCircularImage(model, borderSize, borderColor)

    /**
     * Returns a new ARGB bitmap that is larger by borderSize on every side, holding the source
     * clipped to a circle plus a stroked ring. Example: a 100x100 source with border 4 gives a
     * 108x108 output, r 50, centre (54,54), and the source is drawn at (4,4).
     */
    private fun createBitmapWithBorder(bitmap: Bitmap, borderSize: Float, color: Int): Bitmap {
        val width: Int = bitmap.width + (borderSize * 2).toInt()
        val height: Int = bitmap.height + (borderSize * 2).toInt()

        //create the output bitmap
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        //radius of the circle
        val r = min(bitmap.width / 2, bitmap.height / 2).toFloat()

        //center x coordinate
        val cx = bitmap.width / 2 + borderSize

        //center y coordinate
        val cy = bitmap.height / 2 + borderSize

        //create the paint for border
        val paint = Paint()

        val canvas = Canvas(output)

        //clear the canvas
        canvas.drawARGB(0, 0, 0, 0)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // The filled circle acts as a mask: with SRC_IN set next, only the bitmap pixels that land
        // inside it are kept.
        canvas.drawCircle(cx, cy, r, paint)

        //set the xmode to src in
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        //left pos of the bitmap
        val l = borderSize

        //top pos of the bitmap
        val t = borderSize

        canvas.drawBitmap(bitmap, l, t, paint)

        //reset the paint xfermode
        paint.xfermode = null
        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.strokeWidth = borderSize
        // The stroke is centred on radius r, so with border 4 it spans radii 48 to 52. Half of it
        // covers the image edge and half lies outside it.
        canvas.drawCircle(cx, cy, r, paint)

        return output
    }
}
