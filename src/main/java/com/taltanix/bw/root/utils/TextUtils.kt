/*
 * Strips tags non-greedily, so "<b>Hi</b>" becomes "Hi"; null input stays null.
 */
package com.taltanix.bw.root.utils

object TextUtils {
    fun removeHtmlTags(text: String?): String? {
        return text?.replace("<.*?>".toRegex(), "")
    }
}
