/*
 * Immutable settings for a predictor quiz, read from snake_case keys such as "contest_id" and
 * "quiz_id". Every field is nullable, so callers must check each value, including the three URLs,
 * before use.
 */
package com.taltanix.bw.data.models.predictor

import com.google.gson.annotations.SerializedName

data class PredictorConfig(
    @SerializedName("contest_id") val contestId: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("privacy_policy_url") val privacyPolicyUrl: String?,
    @SerializedName("quiz_id") val quizId: String?,
    @SerializedName("quiz_name") val quizName: String?,
    @SerializedName("sign_up_url") val signUpUrl: String?,
    @SerializedName("terms_and_conditions_url") val termsAndConditionsUrl: String?
)
