package com.taltanix.bw.root.data.models.onboarding

import com.google.gson.annotations.SerializedName

/** The onboarding_config of the remote config, for the favourites onboarding. */
data class OnboardingFavourites(
    @SerializedName("enabled")
    val enabled: Boolean = false
)
