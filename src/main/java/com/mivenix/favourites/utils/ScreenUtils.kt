/*
 * Reads the screen size in pixels from the system Resources display metrics, so no app context is
 * needed.
 */
package com.mivenix.favourites.utils

import android.content.res.Resources

object ScreenUtils {

    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }


}
