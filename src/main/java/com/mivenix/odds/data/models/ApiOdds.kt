package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

/**
 * API-модель коэффициентов
 *
 * @property oddsTitle         - заголовок коэффициентов
 * @property category          - категория коэффициента
 * @property market            - рынок коэффициента
 * @property bookmaker         - контора-букмекер
 * @property oddsScope         - скоуп - тип коэффициента
 * @property oddsTableGroups   - группы таблиц коэффициентов
 */
data class ApiOdds(
    @SerializedName("oddsTitle")                val oddsTitle: String? = null,
    @SerializedName("category")                 val category: ApiOddsCategory? = null,
    @SerializedName("market")                   val market: ApiOddsMarket? = null,
    @SerializedName("bookmaker")                val bookmaker: ApiOddsBookmaker? = null,
    @SerializedName("scope")                    val oddsScope: ApiOddsScope? = null,
    @SerializedName("tablesGroups")             val oddsTableGroups: List<ApiOddsTableGroup>? = null
)
