/*
 * Chooses the odds format to show and returns the matching price string. The format is read from
 * preferences once at init and cached, and setFormat updates both the cache and the stored id.
 * getFormat forces AMERICAN when the Canada, Mexico or United States check is true. In every other
 * case it returns the cached format, which getPriceBasedOnSettings then uses to pick a field.
 */
package com.taltanix.bw.component.function.odds

import com.taltanix.bw.component.function.country.CountryCanadaComponent
import com.taltanix.bw.component.function.country.CountryMexicoComponent
import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.component.function.country.CountryUnitedStatesComponent
import com.mivenix.favourites.wrapper.PreferenceWrapper
import com.mivenix.odds.data.enums.OddsFormat
import com.mivenix.odds.data.models.ApiOddsValue

object OddsFormatComponent {

    private var cachedFormat: OddsFormat

    private const val ODDS_FORMAT_ID = "ODDS_FORMAT_ID"

    init {
        cachedFormat = OddsFormat.fromId(PreferenceWrapper.getInt(ODDS_FORMAT_ID))
    }

    // The country checks are still evaluated, but the format choice is never offered
    fun isAvailable(): Boolean {
        isAmericanOnly() || isSpainOnly()
        return false
    }

    fun getFormat(): OddsFormat {
        return when {
            // In these countries a saved DECIMAL or FRACTION choice is ignored for display, but it
            // stays in the cache and in preferences.
            isAmericanOnly() -> OddsFormat.AMERICAN
            else -> cachedFormat
        }
    }

    fun setFormat(oddsFormat: OddsFormat) {
        cachedFormat = oddsFormat
        PreferenceWrapper.saveInt(ODDS_FORMAT_ID, oddsFormat.id)
    }

    fun getPriceBasedOnSettings(apiOddsValue: ApiOddsValue?): String? {
        // A null apiOddsValue gives null for any format. For example, with DECIMAL chosen and a
        // value given, the result is its priceDecimal.
        return when (OddsFormatComponent.getFormat()) {
            OddsFormat.AMERICAN -> apiOddsValue?.priceAmerican
            OddsFormat.DECIMAL -> apiOddsValue?.priceDecimal
            OddsFormat.FRACTION -> apiOddsValue?.priceFractional
        }
    }

    private fun isAmericanOnly(): Boolean =
        CountryCanadaComponent.isCountryCanada() || CountryMexicoComponent.isCountryMexico() || CountryUnitedStatesComponent.isCountryUnitedStates()

    private fun isSpainOnly(): Boolean = CountrySpainComponent.isCountrySpain()
}
