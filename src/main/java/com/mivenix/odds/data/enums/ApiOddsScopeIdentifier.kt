package com.mivenix.odds.data.enums

/**
 * Scope (period) of an odds table (the API's scope identifier); the odds detail selects tables by it.
 * Highlighting (marking the outcome the match's score gives) is allowed where the match's score is the scope's.
 */
enum class ApiOddsScopeIdentifier(private val highlightingAllowed: Boolean) {
    FULL_TIME(true);

    fun isHighlightingAllowed(): Boolean = highlightingAllowed
}
