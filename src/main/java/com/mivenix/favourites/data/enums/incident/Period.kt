/*
 * Maps integer period codes to named match periods, covering halves, extra time, a penalty
 * shootout, plain periods, quarters, overtime and innings, and turns a stored code back into an
 * entry.
 */
package com.mivenix.favourites.data.enums.incident

enum class Period(val value: Int) {
    UNKNOWN_PERIOD(0),
    FIRST_HALF_PERIOD(1),
    HALF_TIME_PERIOD(2),
    SECOND_HALF_PERIOD(3),
    FIRST_EXTRA_TIME_PERIOD(4),
    EXTRA_TIME_HALF_TIME_PERIOD(5),
    SECOND_EXTRA_TIME_PERIOD(6),
    PENALTY_SHOOTOUT_PERIOD(7),
    FIRST_PERIOD(8),
    SECOND_PERIOD(9),
    THIRD_PERIOD(10),
    FIRST_QUARTER_PERIOD(11),
    SECOND_QUARTER_PERIOD(12),
    THIRD_QUARTER_PERIOD(13),
    FOURTH_QUARTER_PERIOD(14),
    OVERTIME_PERIOD(15),
    FIRST_INNING_PERIOD(16),
    SECOND_INNING_PERIOD(17),
    THIRD_INNING_PERIOD(18),
    FOURTH_INNING_PERIOD(19),
    ;
    companion object {
        fun fromId(id: Int): Period {
            // Scans the entries in order, and any code with no match, such as 20 or -1, falls back
            // to UNKNOWN_PERIOD.
            return Period.entries.firstOrNull { it.value == id }
                ?: UNKNOWN_PERIOD
        }
    }
}
