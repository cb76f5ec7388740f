/*
 * Describes a group of odds tables mapped from JSON by Gson, where a missing key leaves its field
 * null.
 */
package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

data class ApiOddsTableGroup(
    @SerializedName("tableGroupTitle")
    val tableGroupTitle: String? = null,
    @SerializedName("market")
    val market: ApiOddsMarket? = null,
    @SerializedName("category")
    val category: ApiOddsCategory? = null,
    @SerializedName("bookmaker")
    val bookmaker: ApiOddsBookmaker? = null,
    @SerializedName("scope")
    val oddsScope: ApiOddsScope? = null,
    @SerializedName("tables")
    val tables: List<ApiOddsTable>? = null
) {
    fun isHighlightingAllowed(): Boolean {
        // Decided by the market's identifier, not the scope as in ApiOddsTable; false when either
        // is missing.
        return market?.marketIdentifier?.isHighlightingAllowed() ?: false
    }
}
