/*
 * Single-quiz response; @Keep preserves the data field name for reflective parsing.
 */
package com.taltanix.bw.data.models.quiz

import androidx.annotation.Keep

@Keep
data class QuizIdResponse(
        val data: Quiz
)
