/*
 * Sets a RelativeLayout's background drawable and its bottom margin in dp.
 */
package com.mivenix.favourites.ui.utils

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mivenix.favourites.utils.UnitUtils

object RelativeLayoutUtils {

    fun RelativeLayout.setCustomBackgroundDrawable(@DrawableRes drawableId: Int) {
        background = ContextCompat.getDrawable(context, drawableId)
    }

    fun RelativeLayout.setCustomMarginBottom(dp: Float) {
        val margin = UnitUtils.convertDpToPixel(context, dp)
        // The cast needs this layout's parent to be a LinearLayout. The other three margins are
        // reset to 0.
        val params = layoutParams as LinearLayout.LayoutParams

        params.setMargins(0, 0, 0, margin)
        layoutParams = params
    }
}
