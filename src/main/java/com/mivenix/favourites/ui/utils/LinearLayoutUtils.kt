/*
 * Sets a LinearLayout's background, background tint and bottom margin from resource ids and dp
 * values. Plain-function versions serve callers that pass the view as an argument.
 */
package com.mivenix.favourites.ui.utils

import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mivenix.favourites.utils.UnitUtils

object LinearLayoutUtils {

    fun LinearLayout.setCustomBackgroundDrawable(@DrawableRes drawableId: Int) {
        background = ContextCompat.getDrawable(context, drawableId)
    }

    fun LinearLayout.setCustomBackgroundTint(@ColorRes colorId: Int) {
        backgroundTintList = ContextCompat.getColorStateList(context, colorId)
    }

    fun LinearLayout.setCustomMarginBottom(dp: Float) {
        val margin = UnitUtils.convertDpToPixel(context, dp)
        // The cast needs this layout's parent to be a LinearLayout. The left, top and right
        // margins are reset to 0, and reassigning layoutParams makes the change take effect.
        val params = layoutParams as LinearLayout.LayoutParams

        params.setMargins(0, 0, 0, margin)
        layoutParams = params
    }

    // The same setters in the form callers use as utility functions, e.g. ViewUtils.gone(view)

    @JvmName("setCustomBackgroundDrawableOf")
    fun setCustomBackgroundDrawable(linearLayout: LinearLayout, @DrawableRes drawableId: Int) = linearLayout.setCustomBackgroundDrawable(drawableId)

    @JvmName("setCustomBackgroundTintOf")
    fun setCustomBackgroundTint(linearLayout: LinearLayout, @ColorRes colorId: Int) = linearLayout.setCustomBackgroundTint(colorId)
}
