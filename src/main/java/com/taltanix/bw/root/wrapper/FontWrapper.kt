/*
 * Loads the Montserrat regular and bold font resources and applies one of them to a TextView
 * through an extension function. A plain two-argument function forwards to it and is renamed with
 * JvmName because both would otherwise compile to the same JVM signature.
 */
package com.taltanix.bw.root.wrapper

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.taltanix.bw.root.R

object FontWrapper {
    fun getFontRegular(context: Context): Typeface? =
        ResourcesCompat.getFont(context, R.font.montserrat_regular)

    fun getFontBold(context: Context): Typeface? =
        ResourcesCompat.getFont(context, R.font.montserrat_bold)

    fun TextView.setFontCustomBold(bold: Boolean?)  {
        // A null flag leaves the view's typeface unchanged.
        bold?.let {
            if (bold) {
                setTypeface(getFontBold(context), Typeface.BOLD)
            } else {
                setTypeface(getFontRegular(context), Typeface.NORMAL)
            }
        }
    }

    // The form the view holders call: FontWrapper.setFontCustomBold(textView, bold)
    @JvmName("setFontCustomBoldOf")
    fun setFontCustomBold(textView: TextView, bold: Boolean?) = textView.setFontCustomBold(bold)
}
