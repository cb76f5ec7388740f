/*
 * Decides whether to ask for an app review: the feature switch must be on, at least 7 days must
 * have passed since install, and the stored flag must still be true. stopReview clears that flag
 * for good.
 */
package com.taltanix.bw.component.function

import com.mivenix.favourites.component.InstallDateComponent
import com.mivenix.favourites.wrapper.PreferenceWrapper

object ReviewComponent {
    const val REVIEW_START = 60L
    private const val REVIEW_DELAY = 7
    private const val REVIEW_KEY = "REVIEW_KEY"
    private const val REVIEW_ENABLED = true

    fun showReview(): Boolean {
        if (isAllowed()) {
            if (InstallDateComponent.getDaysSinceInstallDate() >= REVIEW_DELAY) {
                // The flag defaults to true, so from day 7 on this returns true until stopReview
                // saves false; on day 6 it returns false.
                return PreferenceWrapper.isBooleanDefaultTrue(REVIEW_KEY)
            }
        }
        return false
    }

    fun stopReview() {
        PreferenceWrapper.saveBoolean(REVIEW_KEY, false)
    }

    private fun isAllowed(): Boolean {
        return REVIEW_ENABLED
    }
}
