package com.taltanix.bw.utils

import android.util.Base64

object CommentUtils {

    /** The text of a comment part as the comments API takes it: UTF-8, Base64 without line breaks */
    fun encodeToBase64(comment: String): String {
        return Base64.encodeToString(comment.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
