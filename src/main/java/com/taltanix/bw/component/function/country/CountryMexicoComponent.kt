/*
 * Reports Mexico if the device location code is "MX" or the RemoteConfigWrapper Mexico flag is
 * set.
 */
package com.taltanix.bw.component.function.country

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.LocationWrapper

object CountryMexicoComponent {

    private const val COUNTRY_CODE = "MX"
    /**
     * Evaluated once on first access to the object, so later changes to the location code are not
     * picked up.
     */
    private val isCountryMexico: Boolean = LocationWrapper.countryCode == COUNTRY_CODE

    fun isCountryMexico() = isCountryMexico || RemoteConfigWrapper.isCountryMexico
}
