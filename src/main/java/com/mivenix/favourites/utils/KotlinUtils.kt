/*
 * Type checks on arbitrary values: a reified instance-of test, and a test for a non-empty array of
 * any element type.
 */
package com.mivenix.favourites.utils

object KotlinUtils {
    private const val TAG = "KotlinUtils"

    inline fun <reified T> isObjectOf(any: Any?): Boolean {
        return any is T
    }

    fun <T> isArrayOf(any: Any?): Boolean {
        return try {
            any is Array<*> && any.isNotEmpty()
        } catch (e: Exception) {
            LogUtils.e(TAG, "isArrayOf", e)
            false
        }
    }
}
