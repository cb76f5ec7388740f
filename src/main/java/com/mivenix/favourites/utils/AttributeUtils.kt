/*
 * Resolves the current theme's action bar height in pixels.
 */
package com.mivenix.favourites.utils

import android.content.Context
import android.content.res.TypedArray
import androidx.appcompat.R

object AttributeUtils {
    fun getToolBarHeight(context: Context): Int {
        val array: TypedArray = context.obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
        // Returns -1 when the theme defines no actionBarSize. The TypedArray is recycled after
        // reading because it is a pooled object.
        val result: Int = array.getDimensionPixelSize(0, -1)
        array.recycle()
        return result
    }
}
