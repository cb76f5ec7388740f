/*
 * Holds one in-memory user avatar for the whole process and turns it into a JPEG data URI for
 * upload. saveScaledAvatar must run first: it takes the bitmap shown in an ImageView, crops it to
 * a centred square and scales it to 256 pixels. getPhotoAsBase64 then compresses that bitmap at
 * quality 75 and Base64-encodes it. deleteAvatar clears the stored bitmap, and the ImageView
 * setters draw either the stored bitmap or a URL as a circle, falling back to a placeholder.
 */
package com.taltanix.bw.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.widget.ImageView
import com.taltanix.bw.R
import com.taltanix.bw.utils.ImageUtils
import java.io.ByteArrayOutputStream
import kotlin.math.min

object UserAvatarHelper {

    private var avatar: Bitmap? = null
    private const val USER_AVATAR_SIZE = 256
    private const val USER_AVATAR_QUALITY = 75
    private const val USER_AVATAR_BASE64_PREFIX = "data:image/jpeg;base64,"
    private val USER_AVATAR_PLACEHOLDER = R.drawable.ic_user_placeholder_33

    fun isAvatarExists(): Boolean {
        return avatar != null
    }

    /**
     * The view's drawable must be a BitmapDrawable, or the cast throws; a null view leaves the
     * stored avatar unchanged.
     */
    fun saveScaledAvatar(imageView: ImageView?) {
        imageView?.let {
            avatar = scalePhoto(
                (it.drawable as BitmapDrawable).bitmap,
                USER_AVATAR_SIZE
            )
        }
    }

    /**
     * With no avatar nothing is written, so the array is empty and getPhotoAsBase64 returns only
     * the prefix.
     */
    private fun getAvatarArray(): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        avatar?.compress(Bitmap.CompressFormat.JPEG, USER_AVATAR_QUALITY, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    fun deleteAvatar() {
        avatar = null
    }

    fun setAvatarToImageView(imageView: ImageView?) {
        ImageUtils.setCircleImage(imageView, avatar, USER_AVATAR_PLACEHOLDER)
    }

    fun setAvatarToImageView(imageView: ImageView?, url: String?) {
        ImageUtils.setCircleImage(imageView, url, USER_AVATAR_PLACEHOLDER)
    }

    fun getPhotoAsBase64(): String {
        val byteArray = getAvatarArray()
        // NO_WRAP keeps the encoding on one line, as a data URI needs.
        return USER_AVATAR_BASE64_PREFIX + Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    private fun scalePhoto(bitmap: Bitmap, size: Int): Bitmap {
        // For a 400x300 bitmap, reverse is true, so a 300x300 square is cut from x 50, y 0 and
        // then scaled to 256x256.
        val reverse = bitmap.width > bitmap.height

        // Crop to a centered square using the shorter side
        val width = if (reverse) bitmap.height else bitmap.width
        val height = if (reverse) bitmap.height else bitmap.width

        val croppedImage: Bitmap = Bitmap.createBitmap(
            bitmap,
            (bitmap.width - width) / 2,
            (bitmap.height - height) / 2,
            width,
            height
        )

        return Bitmap.createScaledBitmap(croppedImage, size, size, true)
    }

    private fun cropBitmap(bitmap: Bitmap): Bitmap {
        val output =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.colorFilter = PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP)
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        canvas.drawCircle(
            rect.centerX().toFloat(), rect.centerY().toFloat(),
            (min(rect.width(), rect.height()) / 2).toFloat(), paint
        )
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }
}
