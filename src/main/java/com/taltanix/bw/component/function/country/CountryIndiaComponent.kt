/*
 * Reports India if the device location code is "IN" or the RemoteConfigWrapper India flag is set.
 */
package com.taltanix.bw.component.function.country

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.LocationWrapper

object CountryIndiaComponent {

    private const val COUNTRY_CODE = "IN"
    /**
     * Evaluated once on first access to the object, so later changes to the location code are not
     * picked up.
     */
    private val isCountryIndia: Boolean = LocationWrapper.countryCode == COUNTRY_CODE

    fun isCountryIndia() = isCountryIndia || RemoteConfigWrapper.isCountryIndia
}
