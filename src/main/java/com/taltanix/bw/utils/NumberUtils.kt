/*
 * Reports whether an integer is odd; negative odd values give remainder -1, which also counts.
 */
package com.taltanix.bw.utils

object NumberUtils {

    @JvmStatic
    fun isOdd(value: Int): Boolean {
        return value % 2 != 0
    }

}
