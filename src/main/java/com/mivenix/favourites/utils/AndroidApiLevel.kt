/*
 * Compares the running SDK_INT with API 33 (TIRAMISU) and API 32 (S_V2), so exactly one of the two
 * checks is true on any device.
 */
package com.mivenix.favourites.utils

import android.os.Build

internal object AndroidApiLevel {
    fun isAndroid13OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    fun isAndroid12OrBellow(): Boolean = Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
}
