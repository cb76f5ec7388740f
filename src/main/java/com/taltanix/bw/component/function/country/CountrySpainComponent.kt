/*
 * Holds Spain-only switches for the odds menu item and adapter. Every check also requires
 * isCountrySpain(), which is fixed to false, so all three checks return false.
 */
package com.taltanix.bw.component.function.country

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig

object CountrySpainComponent {

    // Spain detection is switched off
    private val isCountrySpain = false
    /**
     * Starts false and changes only through setCountrySpainAdapterAllowed.
     */
    private var isCountrySpainAdapterAllowed = false
    /**
     * Read once when the object initialises, so later config changes are not seen here.
     */
    private var isOddsEnabled = RemoteConfigWrapper.oddsRemoteConfig != OddsRemoteConfig.DISABLED

    fun isCountrySpain() = isCountrySpain
    fun isMenuItemVisible() = isCountrySpain() && isOddsEnabled
    fun isCountrySpainAdapterAllowed() = isCountrySpain() && isCountrySpainAdapterAllowed
    fun setCountrySpainAdapterAllowed(value: Boolean) {
        isCountrySpainAdapterAllowed = value
    }
}
