/*
 * Decides from the country check and one stored flag whether the Spain age gate applies, and
 * clears the gate once it is approved.
 */
package com.taltanix.bw.component.function

import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.mivenix.favourites.wrapper.PreferenceWrapper

object AgeComponent {

    private const val SPAIN_AGE_NOT_APPROVED_KEY = "SPAIN_AGE_NOT_APPROVED"

    val isAllowed: Boolean
        get() {
            return CountrySpainComponent.isCountrySpain() && PreferenceWrapper.isBooleanDefaultTrue(SPAIN_AGE_NOT_APPROVED_KEY)
        }

    /**
     * Storing false makes isAllowed false from then on.
     */
    fun setApproved() = PreferenceWrapper.saveBoolean(SPAIN_AGE_NOT_APPROVED_KEY, false)
}
