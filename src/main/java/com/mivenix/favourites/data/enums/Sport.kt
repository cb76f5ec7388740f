/*
 * Maps each sport or league to a numeric id and, for the core sports, to a lowercase backend key.
 * Lookups by id or by constant name scan every entry and fall back to UNKNOWN instead of throwing.
 */
package com.mivenix.favourites.data.enums

import java.util.stream.Stream

enum class Sport(val id: Int) {
    UNKNOWN(0),
    SOCCER(1),
    TENNIS(2),
    ICE_HOCKEY(3),
    BASKETBALL(4),
    CRICKET(5),
    AMERICAN_FOOTBALL(9),
    RUGBY_UNION(14),
    BASEBALL(15),
    /**
     * League entries use ids above 10000 and have no backend key.
     */
    NBA(10001),
    NHL(10002),
    NCAAM(10004),
    NCAAW(10005),
    NFL(10003),
    MLB(10006),
    MLS(10007);

    fun getBackendSport(): String {
        return when (this) {
            SOCCER -> "soccer"
            CRICKET -> "cricket"
            TENNIS -> "tennis"
            BASKETBALL -> "basketball"
            ICE_HOCKEY -> "ice_hockey"
            BASEBALL -> "baseball"
            AMERICAN_FOOTBALL -> "american_football"
            RUGBY_UNION -> "rugby_union"
            else -> ""
        }
    }

    companion object {
        /**
         * A null or unmatched id returns UNKNOWN; for example, 9 gives AMERICAN_FOOTBALL, while 6
         * gives UNKNOWN.
         */
        fun fromId(id: Int?): Sport {
            entries.forEach {
                if (it.id == id) {
                    return it
                }
            }
            return UNKNOWN
        }

        /**
         * The comparison with the constant name is case-sensitive, so "SOCCER" matches but
         * "soccer" gives UNKNOWN.
         */
        fun fromName(name: String?): Sport {
            entries.forEach {
                if (it.name == name) {
                    return it
                }
            }
            return UNKNOWN
        }

        /**
         * Uses the same table as the member getBackendSport but also accepts null, so both tables
         * must be kept in step.
         */
        fun getBackendSport(sport: Sport?): String {
            return when (sport) {
                SOCCER -> "soccer"
                CRICKET -> "cricket"
                TENNIS -> "tennis"
                BASKETBALL -> "basketball"
                ICE_HOCKEY -> "ice_hockey"
                BASEBALL -> "baseball"
                AMERICAN_FOOTBALL -> "american_football"
                RUGBY_UNION -> "rugby_union"
                else -> ""
            }
        }

        fun stream(): Stream<Sport> {
            return Stream.of(*entries.toTypedArray())
        }
    }
}
