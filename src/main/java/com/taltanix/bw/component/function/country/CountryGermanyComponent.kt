/*
 * Reports Germany if the device location code is "DE" or the RemoteConfigWrapper Germany flag is
 * set.
 */
package com.taltanix.bw.component.function.country

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.LocationWrapper

object CountryGermanyComponent {

    private const val COUNTRY_CODE = "DE"

    /**
     * Evaluated once on first access to the object, so later changes to the location code are not
     * picked up.
     */
    private val isCountryGermany: Boolean = LocationWrapper.countryCode == COUNTRY_CODE

    fun isCountryGermany() = isCountryGermany || RemoteConfigWrapper.isCountryGermany
}
