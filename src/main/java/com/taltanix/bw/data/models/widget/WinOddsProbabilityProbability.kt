/*
 * Holds one outcome's probability twice, as a Float and as a separate percentage string, with
 * outcome_identifier mapped onto an OutcomeIdentifier.
 */
package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.data.enums.odds.OutcomeIdentifier

data class WinOddsProbabilityProbability(
    @SerializedName("outcome_identifier") val outcomeIdentifier:OutcomeIdentifier ?=null,
    @SerializedName("probability")val probability:Float?=null,
    @SerializedName("probability_pct")val probabilityPercent:String?=null
)
