/*
 * Groups odds rows under one title, with category, bookmaker, scope and columns kept at group
 * level; all fields are nullable, and the title and rows can be replaced.
 */
package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

data class ApiOddsRowGroup(
    @SerializedName("rowGroupTitle")
    var rowGroupTitle: String? = null,
    @SerializedName("category")
    val category: ApiOddsCategory? = null,
    @SerializedName("bookmaker")
    val bookmaker: ApiOddsBookmaker? = null,
    @SerializedName("scope")
    val oddsScope: ApiOddsScope? = null,
    @SerializedName("columns")
    val columns: List<ApiOddsColumn>? = null,
    @SerializedName("rows")
    var rows: List<ApiOddsRow>? = null,
)
