/*
 * Holds draw data grouped by event type, each group carrying a list of child draws, and turns
 * numeric match-type codes into localized labels. The outer class implements Serializable, so its
 * instances can be written with Java serialization.
 */
package com.taltanix.bw.data.models.shared

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.R
import com.taltanix.bw.wrapper.AppWrapper
import java.io.Serializable

data class StageDrawRawData(
        @SerializedName("D")
        var draw: List<Draw>? = null
) : Serializable {

    companion object {
        /**
         * Maps a match-type code to its string resource through AppWrapper; codes 0 to 17 each
         * have a label, while null or any other code, such as 18 or -1, returns null. For example,
         * 12 returns the draw_t_20 string.
         */
        fun getMatchTypeTextValue(matchType: Int?): String? {
            if (matchType == null) return null
            return when (matchType) {
                0 -> AppWrapper.getString(R.string.draw_unknown_event)
                1 -> AppWrapper.getString(R.string.draw_team_vs_team)
                2 -> AppWrapper.getString(R.string.draw_male_single_match)
                3 -> AppWrapper.getString(R.string.draw_male_double_match)
                4 -> AppWrapper.getString(R.string.draw_female_single_match)
                5 -> AppWrapper.getString(R.string.draw_female_double_match)
                6 -> AppWrapper.getString(R.string.draw_mixed_double_match)
                7 -> AppWrapper.getString(R.string.draw_single_match)
                8 -> AppWrapper.getString(R.string.draw_double_match)
                9 -> AppWrapper.getString(R.string.draw_match_40_overs)
                10 -> AppWrapper.getString(R.string.draw_match_45_overs)
                11 -> AppWrapper.getString(R.string.draw_match_50_overs)
                12 -> AppWrapper.getString(R.string.draw_t_20)
                13 -> AppWrapper.getString(R.string.draw_t_20_intl)
                14 -> AppWrapper.getString(R.string.draw_odi)
                15 -> AppWrapper.getString(R.string.draw_match_x_days)
                16 -> AppWrapper.getString(R.string.draw_match_one_day)
                17 -> AppWrapper.getString(R.string.draw_icc)
                else -> null
            }
        }
    }

    /**
     * One entry of the D array: eTypeId comes from e_type_id, and draws holds the child-model
     * draws for that type.
     */
    data class Draw(
            @SerializedName("e_type_id")
            var eTypeId: Int? = null,
            @SerializedName("draws")
            var draws: List<com.taltanix.bw.data.models.child.Draw>? = null
    )
}
