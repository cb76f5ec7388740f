/*
 * Decides whether to show odds by combining the odds visibility config with a rule that hides odds
 * for live items in Germany.
 */
package com.taltanix.bw.component.function.odds

import com.taltanix.bw.component.function.country.CountryGermanyComponent
import com.mivenix.odds.data.enums.OddsRemoteConfig

/**
 * odds for live are not shown in germany
 */
object OddsLiveComponent {

    private fun isCountry(): Boolean =
        CountryGermanyComponent.isCountryGermany()

    private fun showOddsForLive(isLive: Boolean?): Boolean =
        when {
            // An unknown live state shows odds. Only isLive=true in Germany hides them, so
            // isLive=false in Germany returns true.
            isLive == null -> true
            isCountry() && isLive -> false
            else -> true
        }

    private fun showOddsBasedOnConfig(): Boolean =
        OddsVisibilityComponent.getOddsRemoteConfig() != OddsRemoteConfig.DISABLED

    fun showOdds(isLive: Boolean?): Boolean =
        showOddsBasedOnConfig() && showOddsForLive(isLive)
}
