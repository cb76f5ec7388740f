/*
 * Maps the numeric incident type from the API to a constant and to display text. fromId scans the
 * entries for a matching value and returns UNKNOWN for 0 or any number outside 1 to 51. getText
 * derives its label from the constant's name, so renaming a constant changes the text shown.
 */
package com.taltanix.bw.data.enums

/** The type of a match incident, by the number the API sends ("type"); 1, 2 and 3 are the substitutions. */
enum class IncidentType(val value: Int) {
    UNKNOWN(0),
    SUBSTITUTION(1),
    SUBSTITUTION_OUT(2),
    SUBSTITUTION_IN(3),
    REGULAR_GOAL(4),
    EXTRA_TIME_GOAL(5),
    OWN_GOAL(6),
    EXTRA_TIME_OWN_GOAL(7),
    PENALTY(8),
    SHOOTOUT_PENALTY(9),
    PENALTY_AWARDED(10),
    MISSED_PENALTY(11),
    SHOOTOUT_MISSED_PENALTY(12),
    CANCELED_PENALTY(13),
    CANCELED_GOAL(14),
    SHORT_HANDED_GOAL(15),
    POWER_PLAY_GOAL(16),
    YELLOW_CARD(17),
    SECOND_YELLOW_CARD(18),
    RED_CARD(19),
    CANCELED_YELLOW_CARD(20),
    CANCELED_SECOND_YELLOW_CARD(21),
    CANCELED_RED_CARD(22),
    SUSPENSION_MIN_02(23),
    SUSPENSION_MIN_05(24),
    SUSPENSION_MIN_10(25),
    ASSIST(26),
    SECOND_ASSIST(27),
    CORNER_KICK(28),
    INCIDENT_CONFIRMED(29),
    VAR(30),
    VAR_CONFIRMED_CARD(31),
    VAR_CONFIRMED_GOAL(32),
    VAR_CONFIRMED_PENALTY(33),
    VAR_CANCELED_GOAL(34),
    VAR_CANCELLED_PENALTY_GOAL(35),
    VAR_PENDING_CARD(36),
    VAR_PENDING_GOAL(37),
    VAR_PENDING_PENALTY(38),
    VAR_NOT_CONFIRMED_PENALTY(39),
    TRY_GOAL(40),
    PENALTY_TRY(41),
    EXTRA_TIME_PENALTY_TRY_GOAL(42),
    CONVERSION_GOAL(43),
    EXTRA_TIME_CONVERSION_GOAL(44),
    PENALTY_TRY_CONVERSION_GOAL(45),
    DEFENSIVE_TWO_POINT_CONVERSION_GOAL(46),
    MISSED_CONVERSION(47),
    EXTRA_TIME_MISSED_CONVERSION(48),
    DROPKICK_GOAL(49),
    EXTRA_TIME_DROPKICK_GOAL(50),
    GOLDEN_POINT_DROPKICK_GOAL(51),
    ;

    companion object {
        fun fromId(id: Int): IncidentType {
            return entries.firstOrNull { it.value == id } ?: UNKNOWN
        }

        /** The name of the incident type as a line of text, e.g. "Try goal". */
        fun getText(id: Int): String {
            // Traced: 9 gives SHOOTOUT_PENALTY, then "shootout penalty", then "Shootout penalty";
            // 99 gives "Unknown", and 30 gives "Var".
            return fromId(id).name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        }
    }
}
