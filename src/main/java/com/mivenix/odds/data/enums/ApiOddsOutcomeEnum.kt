package com.mivenix.odds.data.enums

/**
 * Outcome of an odds value (the API's outcome identifier): the match result, and the combinations
 * of half-time and full-time results
 */
enum class ApiOddsOutcomeEnum {
    HOME,
    DRAW,
    AWAY,
    HOME_HOME,
    HOME_DRAW,
    HOME_AWAY,
    DRAW_HOME,
    DRAW_DRAW,
    DRAW_AWAY,
    AWAY_HOME,
    AWAY_DRAW,
    AWAY_AWAY
}
