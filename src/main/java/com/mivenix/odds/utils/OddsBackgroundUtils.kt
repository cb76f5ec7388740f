/*
 * Picks the odds background drawable from a nullable selected flag and passes it to ViewUtils; the
 * two overloads differ only in the layout type they accept.
 */
package com.mivenix.odds.utils

import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.odds.R

object OddsBackgroundUtils {
    /**
     * Only true picks the selected drawable; false and null both fall back to the unselected one.
     */
    fun setBackgroundDrawable(linearLayout: LinearLayout, selected: Boolean?) {
        ViewUtils.setCustomBackgroundDrawable(
            linearLayout,
            if (selected == true) R.drawable.odds_background_selected else R.drawable.odds_background_unselected
        )
    }

    fun setBackgroundDrawable(relativeLayout: RelativeLayout, selected: Boolean?) {
        ViewUtils.setCustomBackgroundDrawable(
            relativeLayout,
            if (selected == true) R.drawable.odds_background_selected else R.drawable.odds_background_unselected
        )
    }
}
