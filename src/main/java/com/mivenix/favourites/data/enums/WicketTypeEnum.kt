/*
 * Lists batsman dismissal and batting statuses, each keyed by a numeric id from 0 to 17.
 */
package com.mivenix.favourites.data.enums

enum class WicketTypeEnum(
    var id: Int
) {
    UNKNOWN_BATSMAN_STATUS(0),
    RUN_OUT_SUB(1),
    CLEAN_BOWLED(2),
    BAT_PAD(3),
    HIT_WICKET(4),
    OUT_STUMPED_SUB(5),
    OBSTRUCTING_THE_FIELD(6),
    CATCH_OUT(7),
    RUN_OUT(8),
    OUT_STUMPED(9),
    CATCH_OUT_SUB(10),
    NOT_OUT(11),
    RETIRED_HURT(12),
    DID_NOT_BAT(13),
    ABSENT(14),
    YET_TO_BAT(15),
    RETIRED_OUT(16),
    LBW(17);

    companion object {
        /**
         * A null or unknown id returns UNKNOWN_BATSMAN_STATUS; for example, 17 gives LBW, while 18
         * gives the fallback.
         */
        fun fromId(id: Int?): WicketTypeEnum {
            if (id != null) {
                entries.forEach {
                    if (it.id == id) {
                        return it
                    }
                }
            }
            return UNKNOWN_BATSMAN_STATUS
        }
    }
}
