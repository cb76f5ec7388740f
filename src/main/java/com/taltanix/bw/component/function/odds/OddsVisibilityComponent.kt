/*
 * Returns the odds config from RemoteConfigWrapper, but returns DISABLED when the Spain check is
 * true and the Spain adapter is not allowed.
 */
package com.taltanix.bw.component.function.odds

import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig

object OddsVisibilityComponent {

    fun getOddsRemoteConfig(): OddsRemoteConfig {
        val oddsConfig = RemoteConfigWrapper.oddsRemoteConfig
        return when {
            // Because isCountrySpain() is fixed to false, this branch is never taken and the
            // config passes through unchanged.
            CountrySpainComponent.isCountrySpain() && !CountrySpainComponent.isCountrySpainAdapterAllowed() -> {
                OddsRemoteConfig.DISABLED
            }

            else -> {
                oddsConfig
            }
        }
    }
}
