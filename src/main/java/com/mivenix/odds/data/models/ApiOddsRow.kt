/*
 * Holds one odds row that Gson maps from JSON, and lets callers find its home and away price in
 * the values list by outcome identifier rather than by position.
 */
package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName
import com.mivenix.odds.data.enums.ApiOddsOutcomeEnum
import com.mivenix.odds.data.enums.ApiOddsRowType

data class ApiOddsRow(
    @SerializedName("rowTitle")
    val rowTitle: String? = null,
    @SerializedName("rowType")
    val rowType: ApiOddsRowType? = null,
    @SerializedName("category")
    val category: ApiOddsCategory? = null,
    @SerializedName("bookmaker")
    val bookmaker: ApiOddsBookmaker? = null,
    @SerializedName("scope")
    val oddsScope: ApiOddsScope? = null,
    @SerializedName("values")
    val values: ArrayList<ApiOddsValue>? = null,
    @SerializedName("columns")
    val columns: ArrayList<ApiOddsColumn>? = null,
    var reversed: Boolean = false,
    var overallStatusOfMatch: Int? = null,
    var score: List<Int>? = null,
) {
    /**
     * Scans values in list order and returns the first entry whose outcome identifier is HOME;
     * returns null when values is null, empty or has no HOME entry.
     */
    fun getHomeValue(): ApiOddsValue? {
        val values = values ?: return null
        for (value in values) {
            if (value.outcome?.identifier == ApiOddsOutcomeEnum.HOME) return value
        }
        return null
    }

    /**
     * Works like getHomeValue but matches AWAY, so any later duplicate AWAY entry is ignored.
     */
    fun getAwayValue(): ApiOddsValue? {
        val values = values ?: return null
        for (value in values) {
            if (value.outcome?.identifier == ApiOddsOutcomeEnum.AWAY) return value
        }
        return null
    }
}
