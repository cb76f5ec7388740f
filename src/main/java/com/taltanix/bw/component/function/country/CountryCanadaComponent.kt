/*
 * Reports Canada if the device location code is "CA" or the RemoteConfigWrapper Canada flag is
 * set.
 */
package com.taltanix.bw.component.function.country

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.LocationWrapper

object CountryCanadaComponent {

    private const val COUNTRY_CODE = "CA"
    /**
     * Evaluated once on first access to the object, so later changes to the location code are not
     * picked up.
     */
    private val isCountryCanada: Boolean = LocationWrapper.countryCode == COUNTRY_CODE

    fun isCountryCanada() = isCountryCanada || RemoteConfigWrapper.isCountryCanada
}
