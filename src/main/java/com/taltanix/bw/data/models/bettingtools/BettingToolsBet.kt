/*
 * Has the same shape as Accumulator: a nullable Match paired with a nullable BettingToolsMarket.
 */
package com.taltanix.bw.data.models.bettingtools

import com.taltanix.bw.data.models.api.main.Match

data class BettingToolsBet(val match: Match?, val market: BettingToolsMarket?)
