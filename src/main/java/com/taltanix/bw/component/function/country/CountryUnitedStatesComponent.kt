/*
 * Reports the United States if the device location code is "US" or the RemoteConfigWrapper United
 * States flag is set.
 */
package com.taltanix.bw.component.function.country

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.LocationWrapper

object CountryUnitedStatesComponent {

    private const val COUNTRY_CODE = "US"
    /**
     * Evaluated once on first access to the object, so later changes to the location code are not
     * picked up.
     */
    private val isCountryUnitedStates: Boolean = LocationWrapper.countryCode == COUNTRY_CODE

    fun isCountryUnitedStates() = isCountryUnitedStates || RemoteConfigWrapper.isCountryUnitedStates
}
