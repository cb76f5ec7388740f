package com.mivenix.favourites.data.enums

/**
 * Score type of a cricket ball (BallByBall.score_types); the ids are the backend's and equal the ordinals,
 * which MatchCommentsBallByBallAdapter keys its branches by.
 */
enum class BallByBallTypeEnum(
    var id: Int
) {
    UNKNOWN_BALL_BY_BALL_SCORE(0),
    RUNS(1),
    DOT_BALL(2),
    FOUR(3),
    SIX(4),
    BYE(5),
    LEG_BYE(6),
    WIDE(7),
    NO_BALL(8),
    OUT(9),
    PENALTY_RUNS(10),
    RETIRED(11),
    RETIRED_HURT(12),
    NO_BALL_BYE(13),
    LEG_BYE_OUT(14),
    NO_BALL_LEG_BYE(15),
    DEAD_BALL(16),
    PLAIN_COMMENT(17);

    companion object {
        fun fromId(id: Int?): BallByBallTypeEnum {
            if (id != null) {
                entries.forEach {
                    if (it.id == id) {
                        return it
                    }
                }
            }
            return UNKNOWN_BALL_BY_BALL_SCORE
        }
    }
}
