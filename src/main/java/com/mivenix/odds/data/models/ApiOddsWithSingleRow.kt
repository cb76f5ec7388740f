/*
 * Groups one odds row read by Gson: its title, category, market, bookmaker and scope, with its
 * columns and ApiOddsValue entries.
 */
package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike ApiOddsValue.links, both lists default to null, so callers must handle absent columns or
 * values.
 */
data class ApiOddsWithSingleRow(
    @SerializedName("oddsTitle")
    val oddsTitle: String? = null,
    @SerializedName("category")
    val category: ApiOddsCategory? = null,
    @SerializedName("market")
    val apiOddsMarket: ApiOddsMarket? = null,
    @SerializedName("bookmaker")
    val bookmaker: ApiOddsBookmaker? = null,
    @SerializedName("scope")
    val scope: ApiOddsScope? = null,
    @SerializedName("columns")
    val columns: List<ApiOddsColumn>? = null,
    @SerializedName("values")
    val values: List<ApiOddsValue>? = null,
)
