package com.taltanix.bw.root.data.models.onboarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The onboarding_config of the remote config, for the pictures onboarding: its screens and button texts. */
data class OnboardingPictures(
    @SerializedName("skipButton")
    val skipButton: String? = null,
    @SerializedName("nextButton")
    val nextButton: String? = null,
    @SerializedName("startButton")
    val starButton: String? = null,
    @SerializedName("screens")
    val screens: List<Screen>? = null
) {
    data class Screen(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("header")
        val header: String? = null,
        @SerializedName("body")
        val body: String? = null
    ) : Serializable
}
