package com.mivenix.favourites.data.enums

/**
 * Kind of a match participant (the backend's "kn"): coaches of a squad and the officials of a match
 */
enum class ParticipantKindEnum(
    var id: Int
) {
    UNKNOWN_PARTICIPANT_KIND(0),
    COACH_KIND(1),
    REFEREE(2),
    UMPIRE(3),
    FIRST_UMPIRE(4),
    SECOND_UMPIRE(5),
    TV_UMPIRE(6),
    HOME_PLATE_UMPIRE(7),
    FIRST_BASE_UMPIRE(8),
    SECOND_BASE_UMPIRE(9),
    THIRD_BASE_UMPIRE(10),
    LEFT_FIELD_UMPIRE(11),
    RIGHT_FIELD_UMPIRE(12);

    companion object {
        fun fromId(id: Int?): ParticipantKindEnum {
            if (id != null) {
                entries.forEach {
                    if (it.id == id) {
                        return it
                    }
                }
            }
            return UNKNOWN_PARTICIPANT_KIND
        }
    }
}
