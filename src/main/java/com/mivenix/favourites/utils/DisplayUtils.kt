/*
 * Reads the screen density factor and buckets it into the nearest lower density class.
 */
package com.mivenix.favourites.utils

import android.content.Context
import com.mivenix.favourites.data.enums.system.DisplayDensityEnum

internal object DisplayUtils {
    fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    fun getDensityEnum(context: Context): DisplayDensityEnum {
        val density = context.resources.displayMetrics.density
        // Each threshold is inclusive and checked from the top down. For example, 2.625 falls into
        // XHDPI and 0.75 into LDPI.
        return if (density >= 4.0) {
            DisplayDensityEnum.XXXHDPI
        } else if (density >= 3.0) {
            DisplayDensityEnum.XXHDPI
        } else if (density >= 2.0) {
            DisplayDensityEnum.XHDPI
        } else if (density >= 1.5) {
            DisplayDensityEnum.HDPI
        } else if (density >= 1.0) {
            DisplayDensityEnum.MDPI
        } else {
            DisplayDensityEnum.LDPI
        }
    }
}
