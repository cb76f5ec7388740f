/*
 * Nullable image URLs or paths for a quiz, question or option.
 */
package com.taltanix.bw.data.models.quiz

data class Images(
    val main: String?,
    val cover: String?,
    val mobile: String?
)
