/*
 * Converts between density-independent units and pixels using the screen's density relative to the
 * 160 dpi baseline.
 */
package com.mivenix.favourites.utils

import android.content.Context
import android.util.DisplayMetrics
import kotlin.jvm.JvmStatic

object UnitUtils
{

    @JvmStatic
    fun convertDpToPixel(context: Context, dp: Float): Int
    {
        val metrics = context.resources.displayMetrics
        // At 480 dpi the factor is 3, so 10 dp gives 30 px; toInt truncates fractions.
        val px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return px.toInt()
    }

    @JvmStatic
    fun convertPixelsToDp(context: Context, px: Float): Int
    {
        val dpi = context.resources.displayMetrics.densityDpi.toFloat()
        return (px / (dpi / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }
}
