package com.mivenix.odds.data.enums

/**
 * Market of an odds table group (the API's market identifier); the odds detail selects tables by it.
 * The markets are those of the outcomes in [ApiOddsOutcomeEnum]: the match result and half-time/full-time.
 * Highlighting (marking the outcome the match's score gives) is allowed where the final score decides the outcome.
 */
enum class ApiOddsMarketIdentifier(private val highlightingAllowed: Boolean) {
    MATCH_RESULT(true),
    HALF_TIME_FULL_TIME(false);

    fun isHighlightingAllowed(): Boolean = highlightingAllowed
}
