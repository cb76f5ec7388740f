/*
 * Groups BettingToolsBet entries into today and tomorrow lists, and either list may be null.
 */
package com.taltanix.bw.data.models.bettingtools

data class BettingToolsBets(val today: List<BettingToolsBet>?, val tomorrow: List<BettingToolsBet>?)
