/*
 * Holds one odds value as Gson reads it from JSON: an outcome's price as decimal, fractional and
 * American text, with its market, provider, outcome, links, change time and offered or placeholder
 * flags.
 */
package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor. Several JSON keys
 * differ from the property names, for example "valueTitle" maps to title and "priceBet" maps to
 * betReturn.
 */
data class ApiOddsValue(
    @SerializedName("valueTitle")
    val title: String? = null,
    @SerializedName("marketTitle")
    val marketTitle: String? = null,
    @SerializedName("outcome")
    val outcome: ApiOddsOutcome? = null,
    @SerializedName("outcomeTitle")
    val outcomeTitle: String? = null,
    @SerializedName("valueId")
    val valueId: String? = null,
    @SerializedName("providerId")
    val providerId: Int = 0,
    @SerializedName("links")
    val links: List<ApiOddsValueLink> = emptyList(),
    @SerializedName("priceDec")
    val priceDecimal: String? = null,
    @SerializedName("priceFract")
    val priceFractional: String? = null,
    @SerializedName("priceAm")
    val priceAmerican: String? = null,
    @SerializedName("direction")
    val direction: Short? = null,
    @SerializedName("priceLastChanged")
    val priceLastChanged: Long = 0,
    @SerializedName("offered")
    val offered: Boolean = false,
    @SerializedName("placeholder")
    val placeholder: Boolean = false,
    @SerializedName("priceBet")
    val betReturn: ApiOddsBetReturn? = null
)
