/*
 * Reports Brazil if the device location code is "BR" or the RemoteConfigWrapper Brazil flag is
 * set.
 */
package com.taltanix.bw.component.function.country

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.LocationWrapper

object CountryBrazilComponent {

    private const val COUNTRY_CODE = "BR"
    /**
     * Evaluated once on first access to the object, so later changes to the location code are not
     * picked up.
     */
    private val isCountryBrazil: Boolean = LocationWrapper.countryCode == COUNTRY_CODE

    fun isCountryBrazil() = isCountryBrazil || RemoteConfigWrapper.isCountryBrazil
}
