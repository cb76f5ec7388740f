/*
 * List response whose meta and quiz list may each be null.
 */
package com.taltanix.bw.data.models.quiz

import androidx.annotation.Keep

@Keep
data class QuizListResponse(
        val meta: Meta?,
        val data: List<Quiz>?
)
