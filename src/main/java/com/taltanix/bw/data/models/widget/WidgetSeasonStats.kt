/*
 * Holds Gson-mapped season statistics for two team entries, with helpers that turn them into
 * values for comparison bars. The outer max methods take the larger of the two entries' figures,
 * and the BiggerIndex methods report which position, 0 or 1, leads. The inner record's progress
 * methods then scale one entry's figure against such a max as a percentage of it. A caller is
 * expected to compute the max first and pass it in. A list that is null or not of size two gives 0
 * for every maximum and -1 for every index, and caught exceptions go to CrashlyticsWrapper instead
 * of propagating.
 */
package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import java.io.Serializable

/**
 * The seasons list is treated positionally, with entry 0 compared against entry 1; helpers never
 * look past those two.
 */
data class WidgetSeasonStats(
        @SerializedName("team_season")
        val seasons: List<WidgetSeasonStatsSeasons>? = null
) : Serializable {
        /**
         * Compares the two averages in their scaled form (hundredths of a goal), so the result can
         * be passed straight to getAverageGoalsInMatchProgress. With averages "2.75" and "1.5"
         * this returns 275.
         */
        fun getAverageGoalsInMatchMax(): Int {
                var max = 0
                try {
                        seasons?.let {
                                // Any other size, including empty, leaves max at 0.
                                if(it.size == 2) {
                                        max = Math.max(it[0].getAverageGoalsInMatchInt(), it[1].getAverageGoalsInMatchInt())
                                }
                        }
                } catch (e: Exception) {
                        // Failures are logged rather than rethrown, and the method still returns
                        // whatever max holds.
                        CrashlyticsWrapper.recordException(e)
                }
                return max
        }

        /**
         * Same two-entry rule as above. The result is the divisor for
         * getMatchesWonPercentageProgress when it is given home-win figures.
         */
        fun getHomeMatchesWonPercentageMax(): Int {
                var max = 0
                try {
                        seasons?.let {
                                if(it.size == 2) {
                                        max = Math.max(it[0].matchesWonHomePercentage, it[1].matchesWonHomePercentage)
                                }
                        }
                } catch (e: Exception) {
                        CrashlyticsWrapper.recordException(e)
                }
                return max
        }

        /**
         * Away-win counterpart of the home method. A return of 0 makes the progress helpers report
         * 0.
         */
        fun getAwayMatchesWonPercentageMax(): Int {
                var max = 0
                try {
                        seasons?.let {
                                if(it.size == 2) {
                                        max = Math.max(it[0].matchesWonAwayPercentage, it[1].matchesWonAwayPercentage)
                                }
                        }
                } catch (e: Exception) {
                        CrashlyticsWrapper.recordException(e)
                }
                return max
        }

        /**
         * The maximum of the two both-to-score figures. It feeds getBothToScoreProgress.
         */
        fun getBothToScorePercentageMax(): Int {
                var max = 0
                try {
                        seasons?.let {
                                if(it.size == 2) {
                                        max = Math.max(it[0].bothToScorePercentage, it[1].bothToScorePercentage)
                                }
                        }
                } catch (e: Exception) {
                        CrashlyticsWrapper.recordException(e)
                }
                return max
        }

        /**
         * Returns 0 when the first entry's scaled average is larger, and 1 when the second is
         * larger. It returns -1 on a tie, on a list not of size two, or on failure. Averages of
         * "2.75" and "2.75" give -1.
         */
        fun getAverageGoalsInMatchBiggerIndex(): Int {
                // -1 stays the result unless one of the two branches below picks a side.
                var index = -1
                try {
                        seasons?.let {
                                if(it.size == 2) {
                                        val home = it[0].getAverageGoalsInMatchInt()
                                        val away = it[1].getAverageGoalsInMatchInt()
                                        // Strict comparisons, so equal values match neither
                                        // branch.
                                        if(home > away) {
                                                index =  0
                                        } else if(home < away) {
                                                // The second entry wins only when strictly larger.
                                                index =  1
                                        }
                                }
                        }
                } catch (e: Exception) {
                        CrashlyticsWrapper.recordException(e)
                }
                return index
        }

        /**
         * Same index rule as for averages, applied to the raw integer percentages. Values 60 and
         * 45 give 0.
         */
        fun getBothToScorePercentageBiggerIndex(): Int {
                var index = -1
                try {
                        seasons?.let {
                                if(it.size == 2) {
                                        val home = it[0].bothToScorePercentage
                                        val away = it[1].bothToScorePercentage
                                        if(home > away) {
                                                index =  0
                                        } else if(home < away) {
                                                index =  1
                                        }
                                }
                        }
                } catch (e: Exception) {
                        CrashlyticsWrapper.recordException(e)
                }
                return index
        }

        /**
         * Index of the entry with the larger home-win percentage, or -1 on a tie or a list not of
         * size two.
         */
        fun getHomeMatchesWonPercentageBiggerIndex(): Int {
                var index = -1
                try {
                        seasons?.let {
                                if(it.size == 2) {
                                        val home = it[0].matchesWonHomePercentage
                                        val away = it[1].matchesWonHomePercentage
                                        if(home > away) {
                                                index =  0
                                        } else if(home < away) {
                                                index =  1
                                        }
                                }
                        }
                } catch (e: Exception) {
                        CrashlyticsWrapper.recordException(e)
                }
                return index
        }

        /**
         * Index of the entry with the larger away-win percentage. The locals are named home and
         * away but refer only to positions 0 and 1.
         */
        fun getAwayMatchesWonPercentageBiggerIndex(): Int {
                var index = -1
                try {
                        seasons?.let {
                                if(it.size == 2) {
                                        val home = it[0].matchesWonAwayPercentage
                                        val away = it[1].matchesWonAwayPercentage
                                        if(home > away) {
                                                index =  0
                                        } else if(home < away) {
                                                index =  1
                                        }
                                }
                        }
                } catch (e: Exception) {
                        CrashlyticsWrapper.recordException(e)
                }
                return index
        }

        /**
         * One team's season figures. The average goals arrive as a decimal string, and the
         * percentages arrive as integers.
         */
        data class WidgetSeasonStatsSeasons(
                @SerializedName("pos")
                val pos: Int? = null,

                @SerializedName("average_goals_in_match")
                val averageGoalsInMatch: String = "0",

                @SerializedName("both_to_score_percentage")
                val bothToScorePercentage: Int = 0,

                @SerializedName("matches_won_home_percentage")
                val matchesWonHomePercentage: Int = 0,

                @SerializedName("matches_won_away_percentage")
                val matchesWonAwayPercentage: Int = 0,
        ) : Serializable {

                /**
                 * Parses the average as a double and scales it by 100 before truncating. For
                 * example, "1.567" becomes 156.
                 */
                fun getAverageGoalsInMatchInt(): Int {
                        var max = 0
                        try {
                                // A string that cannot be parsed throws NumberFormatException,
                                // which is caught below, leaving 0.
                                max = (averageGoalsInMatch.toDouble() * 100).toInt()
                        } catch (e: Exception) {
                                CrashlyticsWrapper.recordException(e)
                        }
                        return max
                }

                /**
                 * Expects max in the same hundredths scale as getAverageGoalsInMatchInt, usually
                 * from getAverageGoalsInMatchMax. With an own value of 150 and a max of 275, 15000
                 * / 275 truncates to 54.
                 */
                fun getAverageGoalsInMatchProgress(max: Int): Int {
                        var progressPercentage = 0
                        // A zero max skips the division and returns 0.
                        if (max != 0) {
                                progressPercentage = try {
                                        // Integer division truncates toward zero, so the leading
                                        // entry gets exactly 100 and the others get a floored
                                        // share.
                                        getAverageGoalsInMatchInt() * 100 / max
                                } catch (e: Exception) {
                                        CrashlyticsWrapper.recordException(e)
                                        0
                                }
                        }
                        return progressPercentage
                }

                /**
                 * Unlike the other progress methods, this one takes the figure as an argument, so
                 * one method serves both home and away. With current 40 and max 80, it returns 50.
                 */
                fun getMatchesWonPercentageProgress(current: Int, max: Int): Int {
                        var progressPercentage = 0
                        if (max != 0) {
                                progressPercentage = try {
                                        // The result exceeds 100 only if the caller passes a
                                        // current greater than max.
                                        current * 100 / max
                                } catch (e: Exception) {
                                        CrashlyticsWrapper.recordException(e)
                                        0
                                }
                        }
                        return progressPercentage
                }

                /**
                 * Scales this entry's both-to-score percentage against max. With 45 against 60,
                 * 4500 / 60 gives 75.
                 */
                fun getBothToScoreProgress(max: Int): Int {
                        var progressPercentage = 0
                        if (max != 0) {
                                progressPercentage = try {
                                        // Multiplying before dividing keeps precision: 45 / 60
                                        // alone would truncate to 0 before the scaling.
                                        bothToScorePercentage * 100 / max
                                } catch (e: Exception) {
                                        CrashlyticsWrapper.recordException(e)
                                        0
                                }
                        }
                        return progressPercentage
                }
        }
}
