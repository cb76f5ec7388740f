package com.taltanix.bw.utils

object TextUtils {
    fun capitalizeAllWords(text: String): String {
        // This splits only on single spaces, so tabs and newlines stay inside a word.
        val s = text.split(" ")
        val sb = StringBuilder()
        for (value in s) {
            // empty pieces come from repeated spaces or empty text
            if (value.isNotEmpty()) {
                sb.append(value[0].uppercaseChar()).append(value.substring(1))
            }
            sb.append(" ")
        }
        // Pieces keep their spacing. For example "  ab  cd" builds "  Ab  Cd " and trims to "Ab
        // Cd".
        return sb.toString().trim { it <= ' ' }
    }
}
