/*
 * Request body sending the phone, pin and verification code for a quiz.
 */
package com.taltanix.bw.data.models.predictor

class UserValidatePost(
    val phone: String?,
    val pinCode: Int?,
    val quizId: String?,
    val quizName: String?,
    val verificationCode: String?
)
