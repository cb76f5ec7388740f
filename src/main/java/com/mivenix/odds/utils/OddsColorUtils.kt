/*
 * Sets a TextView's text color through TextViewUtils, choosing between a selected and an
 * unselected color resource from a nullable flag.
 */
package com.mivenix.odds.utils

import android.widget.TextView
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.odds.R

object OddsColorUtils {
    /**
     * A null flag counts as unselected, the same as false, because only selected == true picks the
     * selected color.
     */
    fun setGrayTextColor(textView: TextView, selected: Boolean?) {
        TextViewUtils.setCustomTextColor(
            textView,
            if (selected == true) R.color.text_color_component_odds_gray_selected else R.color.text_color_component_odds_gray_unselected
        )
    }

    fun setGreenTextColor(textView: TextView, selected: Boolean?) {
        TextViewUtils.setCustomTextColor(
            textView,
            if (selected == true) R.color.text_color_component_odds_gray_selected else R.color.text_color_component_odds_gray_unselected
        )
    }
}
