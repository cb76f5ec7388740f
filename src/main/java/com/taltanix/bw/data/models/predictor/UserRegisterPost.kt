/*
 * Request body for registering a user on a quiz. The hash is null when the object is built and is
 * set afterwards.
 */
package com.taltanix.bw.data.models.predictor

import java.util.Locale
import java.util.UUID

class UserRegisterPost(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val language: String?,
    val deviceId: String?,
    val quizId: String?,
    val quizName: String?
) {

    companion object {
        /**
         * Reads the default locale's language code again on each access, so it follows locale
         * changes.
         */
        val language: String
            get() = Locale.getDefault().language

        // A new random id is produced on every access
        val deviceId: String
            get() = UUID.randomUUID().toString()
    }

    var hash: String? = null
}
