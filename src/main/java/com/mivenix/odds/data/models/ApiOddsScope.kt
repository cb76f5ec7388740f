/*
 * Pairs an odds scope identifier with its title; the unannotated isSelected flag starts false and
 * can be changed.
 */
package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName
import com.mivenix.odds.data.enums.ApiOddsScopeIdentifier

data class ApiOddsScope(
    @SerializedName("identifier")
    val scopeIdentifier: ApiOddsScopeIdentifier? = null,
    @SerializedName("title")
    var title: String? = null,
    var isSelected: Boolean = false
)
