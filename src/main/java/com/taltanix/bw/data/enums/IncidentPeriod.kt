package com.taltanix.bw.data.enums

/**
 * A period of the match incidents, by the key the API groups them under ("incs"/"subs" keys, the numbers of
 * [com.mivenix.favourites.data.enums.incident.Period]); the header after a period shows the score at its end.
 */
enum class IncidentPeriod(val id: String) {
    UNKNOWN("0"),
    HT("1"),
    FT("3"),
    EXTRA_FIRST("4"),
    EXTRA_HT("5"),
    EXTRA_SECOND("6"),
    PEN("7"),
    FIRST_PERIOD("8"),
    SECOND_PERIOD("9"),
    THIRD_PERIOD("10"),
    ;

    companion object {
        fun fromId(id: String?): IncidentPeriod {
            return entries.firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}
