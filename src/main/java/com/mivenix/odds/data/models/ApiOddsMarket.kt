package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName
import com.mivenix.odds.data.enums.ApiOddsMarketIdentifier

/**
 * API-модель рынка коэффициентов
 *
 * @property marketIdentifier  -   идентификатор рынка
 * @property title             -   заголовок рынка
 * @property isSelected        -   выбран ли рынок
 */
data class ApiOddsMarket(
    @SerializedName("identifier") val marketIdentifier: ApiOddsMarketIdentifier? = null,
    @SerializedName("title") var title: String? = null,
    var isSelected: Boolean = false
)
