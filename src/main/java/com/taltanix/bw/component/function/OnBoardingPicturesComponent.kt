/*
 * Exposes button labels and screen-position checks for onboarding picture screens, reading
 * everything from onboardingScreens. Every getter returns null, and isLastScreen returns false,
 * while onboardingScreens is null. isOnboardingAvailable returns false in every case. The finished
 * flag is stored under the same preference key as in OnBoardingFavouritesComponent.
 */
package com.taltanix.bw.component.function

import com.google.gson.Gson
import com.taltanix.bw.root.data.models.onboarding.OnboardingPictures
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper

object OnBoardingPicturesComponent {

    var onboardingScreens: OnboardingPictures? = null

    private const val IS_ONBOARDING_FINISHED: String = "IS_ONBOARDING_FINISHED"


    /**
     * Parse exceptions and a null Gson result both fall back to a default-constructed config.
     */
    private fun getOnboardingConfig(): OnboardingPictures {
        try {
            return Gson().fromJson<OnboardingPictures>(
                RemoteConfigWrapper.onboardingConfig,
                OnboardingPictures::class.java
            )!!
        } catch (e: Exception) {
        }
        return OnboardingPictures()
    }

    fun isOnboardingAvailable(): Boolean {
        return false
    }

    fun getSkipButton(): String? {
        return onboardingScreens?.skipButton
    }

    fun getNextButton(): String? {
        return onboardingScreens?.nextButton
    }

    fun getStartButton(): String? {
        return onboardingScreens?.starButton
    }

    fun isLastScreen(index: Int): Boolean {
        // With three screens only index 2 matches; if screens is null, lastIndex is null and no
        // Int equals it.
        return index == onboardingScreens?.screens?.lastIndex
    }

    fun setOnboardingFinished() {
        PreferenceWrapper.saveBoolean(IS_ONBOARDING_FINISHED, true)
    }

    private fun isOnboardingFinished(): Boolean {
        return PreferenceWrapper.isBooleanDefaultFalse(IS_ONBOARDING_FINISHED)
    }

}
