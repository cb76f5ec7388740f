package com.mivenix.favourites.data.enums

import android.content.Context
import com.mivenix.favourites.R

/**
 * Type of a match (the backend's "format" of a match, its id as text); the ids are those the draw of a stage
 * names its match types by (StageDrawRawData)
 */
enum class MatchTypeEnum(
    var id: Int,
    val stringId: Int
) {
    UNKNOWN_EVENT(0, R.string.draw_unknown_event),
    TEAM_VS_TEAM(1, R.string.draw_team_vs_team),
    MALE_SINGLE_MATCH(2, R.string.draw_male_single_match),
    MALE_DOUBLE_MATCH(3, R.string.draw_male_double_match),
    FEMALE_SINGLE_MATCH(4, R.string.draw_female_single_match),
    FEMALE_DOUBLE_MATCH(5, R.string.draw_female_double_match),
    MIXED_DOUBLE_MATCH(6, R.string.draw_mixed_double_match),
    SINGLE_MATCH(7, R.string.draw_single_match),
    DOUBLE_MATCH(8, R.string.draw_double_match),
    MATCH_40_OVERS(9, R.string.draw_match_40_overs),
    MATCH_45_OVERS(10, R.string.draw_match_45_overs),
    MATCH_50_OVERS(11, R.string.draw_match_50_overs),
    T_20(12, R.string.draw_t_20),
    T_20_INTL(13, R.string.draw_t_20_intl),
    ODI(14, R.string.draw_odi),
    MATCH_X_DAYS(15, R.string.draw_match_x_days),
    MATCH_ONE_DAY(16, R.string.draw_match_one_day),
    ICC(17, R.string.draw_icc);

    companion object {
        fun fromId(id: String?): MatchTypeEnum {
            val intId = id?.toIntOrNull()
            entries.forEach {
                if (it.id == intId) {
                    return it
                }
            }
            return UNKNOWN_EVENT
        }

        /**
         * @return the name of the match type
         */
        fun getStringValue(context: Context, matchType: String?): String =
            context.getString(fromId(matchType).stringId)

        /**
         * @return true for a match played over several days
         */
        fun isMultiDay(matchType: String?): Boolean = fromId(matchType) == MATCH_X_DAYS
    }
}
