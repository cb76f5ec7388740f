package com.mivenix.odds.data.enums

/**
 * Screens an odds link is opened from (tracked with the link)
 */
enum class OddsScreen {
    BETTING_TOOLS,
    DETAIL_MATCH_INFO,
    DETAIL_MATCH_ODDS,
    LIST
}
