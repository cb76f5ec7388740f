/*
 * Holds one nullable url string and appears in the links list of BettingToolsOutcome.
 */
package com.taltanix.bw.data.models.bettingtools

data class BettingToolsLinks(val url: String?)
