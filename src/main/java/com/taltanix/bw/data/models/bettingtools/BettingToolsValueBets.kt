/*
 * Wraps the value bet data in a single nullable field for deserialization.
 */
package com.taltanix.bw.data.models.bettingtools

data class BettingToolsValueBets(
    val bets: BettingToolsBets?
)
