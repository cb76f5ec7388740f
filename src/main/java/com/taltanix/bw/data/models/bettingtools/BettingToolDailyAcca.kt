/*
 * Wraps a nullable Bets, adding one level of nesting above its accumulator lists.
 */
package com.taltanix.bw.data.models.bettingtools

data class BettingToolDailyAcca(val bets: Bets?)
