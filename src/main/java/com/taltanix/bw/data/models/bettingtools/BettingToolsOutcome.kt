/*
 * Holds priceDec as a string and a nullable list of BettingToolsLinks, both matched by property
 * name.
 */
package com.taltanix.bw.data.models.bettingtools

data class BettingToolsOutcome(
    val priceDec: String?,
    val links: List<BettingToolsLinks>?
)
