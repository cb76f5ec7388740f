/*
 * Gson-mapped bracket draw holding a round type code, events grouped into a list of lists, and
 * child draws of the same type, so draws can nest into a tree. The companion turns the round type
 * code into a localized label through AppWrapper string resources, and the enum gives names to two
 * of those codes.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltanix.bw.R
import com.taltanix.bw.wrapper.AppWrapper
import java.io.Serializable

data class Draw(
    @Expose
    @SerializedName("round_type")
    var roundType: Int? = null,

    @Expose
    @SerializedName("events")
    var events: ArrayList<ArrayList<Event>>? = null,

    @Expose
    @SerializedName("draws")
    var draws: List<Draw>? = null
) : Serializable {

    /**
     * Only these two codes have names; the other codes are matched as bare numbers in
     * getRoundTypeTextValue.
     */
    enum class RoundType(val id: Int) {
        FINAL(9),
        SMALL(19)
    }

    companion object {
        /**
         * Returns null for a null code and for any code outside 1 to 21; otherwise it returns the
         * string resource whose suffix matches the code, e.g. 9 hits RoundType.FINAL and yields
         * draw_round_type_09, while 22 falls to else and gives null.
         */
        fun getRoundTypeTextValue(roundType: Int?): String? {
            if (roundType == null)
                return null

            return when (roundType) {
                RoundType.FINAL.id -> AppWrapper.getString(R.string.draw_round_type_09)
                RoundType.SMALL.id -> AppWrapper.getString(R.string.draw_round_type_19)
                15 -> AppWrapper.getString(R.string.draw_round_type_15)
                21 -> AppWrapper.getString(R.string.draw_round_type_21)
                3 -> AppWrapper.getString(R.string.draw_round_type_03)
                5 -> AppWrapper.getString(R.string.draw_round_type_05)
                1 -> AppWrapper.getString(R.string.draw_round_type_01)
                7 -> AppWrapper.getString(R.string.draw_round_type_07)
                20 -> AppWrapper.getString(R.string.draw_round_type_20)
                13 -> AppWrapper.getString(R.string.draw_round_type_13)
                18 -> AppWrapper.getString(R.string.draw_round_type_18)
                6 -> AppWrapper.getString(R.string.draw_round_type_06)
                8 -> AppWrapper.getString(R.string.draw_round_type_08)
                17 -> AppWrapper.getString(R.string.draw_round_type_17)
                2 -> AppWrapper.getString(R.string.draw_round_type_02)
                16 -> AppWrapper.getString(R.string.draw_round_type_16)
                14 -> AppWrapper.getString(R.string.draw_round_type_14)
                12 -> AppWrapper.getString(R.string.draw_round_type_12)
                10 -> AppWrapper.getString(R.string.draw_round_type_10)
                4 -> AppWrapper.getString(R.string.draw_round_type_04)
                11 -> AppWrapper.getString(R.string.draw_round_type_11)
                else -> null
            }
        }
    }
}
