package com.mivenix.odds.data.enums

/**
 * How the odds are offered, by the remote config value "config_enable_odds" (the id):
 * DISABLED hides them, ODDS_LOGOS_LINKS shows them with the bookmaker's logo and opens the bookmaker's link on a tap
 */
enum class OddsRemoteConfig(val id: Long) {
    DISABLED(0),
    ODDS_LOGOS_LINKS(1);

    companion object {
        fun fromId(id: Long?): OddsRemoteConfig {
            entries.forEach {
                if (it.id == id) {
                    return it
                }
            }
            return DISABLED
        }
    }
}
