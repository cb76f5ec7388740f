/*
 * Decides whether home/away mode is on. It uses a stored user choice when one exists and otherwise
 * defaults to on in Canada and the United States.
 */
package com.taltanix.bw.component.function

import com.taltanix.bw.component.function.country.CountryCanadaComponent
import com.taltanix.bw.component.function.country.CountryUnitedStatesComponent
import com.mivenix.favourites.wrapper.PreferenceWrapper

object HomeAwayComponent {

    private const val HOME_AWAY_ENABLED_KEY = "HOME_AWAY_ENABLED_KEY"
    private const val HOME_AWAY_SET_KEY = "HOME_AWAY_SET_KEY"

    fun isAvailable() = true;

    private val isEnabledForCountry: Boolean
        get() {
            return CountryCanadaComponent.isCountryCanada() || CountryUnitedStatesComponent.isCountryUnitedStates()
        }

    val isEnabled: Boolean
        get() {
            val containCanadaSettings = PreferenceWrapper.isBooleanDefaultFalse(HOME_AWAY_ENABLED_KEY)
            val isSetManually = PreferenceWrapper.isBooleanDefaultFalse(HOME_AWAY_SET_KEY)

            // A stored true always enables the mode; a manual false overrides the country default,
            // so a US user who calls set(false) gets false.
            return isAvailable() && (containCanadaSettings || (!isSetManually && isEnabledForCountry))
        }

    fun set(isEnabled: Boolean) {
        PreferenceWrapper.saveBoolean(HOME_AWAY_ENABLED_KEY, isEnabled)
        // Marks the choice as manual so that isEnabled stops using the country default.
        PreferenceWrapper.saveBoolean(HOME_AWAY_SET_KEY, true)
    }
}
