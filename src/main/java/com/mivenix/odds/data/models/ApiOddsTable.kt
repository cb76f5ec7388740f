/*
 * Describes one odds table mapped from JSON by Gson: each SerializedName gives its JSON key, a
 * missing key leaves that field null, and highlighting is decided by the scope.
 */
package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ApiOddsTable(
        @SerializedName("tableTitle")
        val tableTitle: String? = null,
        @SerializedName("market")
        val market: ApiOddsMarket? = null,
        @SerializedName("providerId")
        val providerId: Int? = null,
        @SerializedName("category")
        val category: ApiOddsCategory? = null,
        @SerializedName("bookmaker")
        val bookmaker: ApiOddsBookmaker? = null,
        @SerializedName("scope")
        val oddsScope: ApiOddsScope? = null,
        @SerializedName("rowGroups")
        val rowGroups: ArrayList<ApiOddsRowGroup>? = null) {

    fun isHighlightingAllowed(): Boolean {
        // False when the scope or its identifier is missing; otherwise the identifier decides.
        return oddsScope?.scopeIdentifier?.isHighlightingAllowed() ?: false
    }

}
