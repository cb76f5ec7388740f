/*
 * Match status constants that each carry a numeric id, with a lookup that turns an id back into a
 * constant.
 */
package com.taltanix.bw.root.data.enums

enum class MatchOverallStatusEnum(var id: Int) {
    NOT_STARTED(0),
    IN_PROGRESS(1),
    FINISHED(2),
    CANCELED(3),
    POSTPONED(4),
    UNKNOWN(5),
    INTERRUPTED(6),
    DELETED(7),
    ABANDONED(8),
    SUSPENDED(9);

    companion object {
        /**
         * Scans the constants in order for a matching id. A null or unmatched id falls back to
         * UNKNOWN: 3 gives CANCELED, 42 gives UNKNOWN.
         */
        fun fromId(id: Int?): MatchOverallStatusEnum {
            MatchOverallStatusEnum.values().forEach { mose ->
                if (mose.id == id) {
                    return mose
                }
            }
            return UNKNOWN
        }
    }
}
