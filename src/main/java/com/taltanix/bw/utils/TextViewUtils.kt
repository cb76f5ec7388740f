/*
 * Styles TextViews from resource ids, resolving each one against the view's own context; every
 * method does nothing when the view is null.
 */
package com.taltanix.bw.utils

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.taltanix.bw.R

object TextViewUtils {

    @Deprecated("Use library class")
    @JvmStatic
    fun setTextColor(textView: TextView?, @ColorRes id: Int) {
        textView?.setTextColor(ContextCompat.getColor(textView.context, id))
    }

    @Deprecated("Use library class")
    @JvmStatic
    fun setTextBackground(textView: TextView?, @DrawableRes drawable: Int?) {
        if (textView != null) {
            // A null drawable id clears the background instead of resolving a resource.
            textView.background = if (drawable == null) null else ContextCompat.getDrawable(textView.context, drawable)
        }
    }

    fun setButtonBackgroundAndStyle(textView: TextView?, active: Boolean) {
        textView?.let {
            // Text appearance and background are applied by separate calls, so both must switch on
            // the same flag to keep the selected and unselected tab looks matched.
            TextViewCompat.setTextAppearance(it, if (active) R.style.TextViewButtonSelected else R.style.TextViewButtonUnselected)
            com.mivenix.favourites.ui.utils.TextViewUtils.setCustomBackgroundDrawable(
                it, if (active)
                    R.drawable.tab_background_selected
                else R.drawable.tab_background_unselected
            )
        }
    }
}
