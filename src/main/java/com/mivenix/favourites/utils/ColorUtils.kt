/*
 * Formats a color resource as "#" followed by lowercase ARGB hex. For example, opaque red gives
 * #ffff0000.
 */
package com.mivenix.favourites.utils

import android.content.Context
import androidx.core.content.ContextCompat

internal object ColorUtils {
    fun getColorAsString(context: Context?, color: Int): String {
        return "#" + Integer.toHexString(ContextCompat.getColor(context!!, color))
    }
}
