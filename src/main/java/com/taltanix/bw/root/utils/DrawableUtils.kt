/*
 * Builds solid oval backgrounds for views and exposes the drawable resource ids of the male and
 * female avatar icons.
 */
package com.taltanix.bw.root.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import com.taltanix.bw.root.R

object DrawableUtils {
    fun setCircleBackgroundDrawableColor(view: View?, @ColorInt color: Int?) {
        // A null view or a null color leaves the current background unchanged.
        if (color != null && view != null) {
            view.background = drawCircle(color)
        }
    }

    private fun drawCircle(@ColorInt backgroundColor: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        // All eight radii are zero, and an OVAL shape ignores corner radii anyway.
        drawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        drawable.setColor(backgroundColor)
        return drawable
    }

    fun getMaleIcon(): Int {
        return R.drawable.ic_avatar_male
    }

    fun getFemaleIcon(): Int {
        return R.drawable.ic_avatar_female
    }
}
