/*
 * Lists the team statistic groups and gives the companion one predicate per group that decides
 * whether a StageStatsEnum value belongs to it. Each predicate is a when with an else branch that
 * returns false, so unlisted stats fall only under ALL_STATS. The five predicates that take a stat
 * are disjoint. Their lists differ from the player grouping even where a group name repeats, such
 * as DISCIPLINE.
 */
package com.taltanix.bw.root.data.enums

enum class StatsTeamGroupEnum {
    ALL_STATS,
    TOP_STATS,
    SHOTS,
    PENALTIES,
    DISCIPLINE,
    OTHER_STATS;

    companion object {
        /**
         * Ignores any stat and returns true, so ALL_STATS admits everything.
         */
        fun isAllStats(): Boolean {
            return true
        }

        /**
         * Mixes goal, possession and win-percentage stats. DIRECT_FREE_KICK and TOTAL_CLEAN_SHEETS
         * here count as attacking and goalkeeper stats in the player grouping.
         */
        fun isTopStats(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.AVERAGE_GOALS_IN_MATCH,
                StageStatsEnum.AVERAGE_POSSESSION,
                StageStatsEnum.BOTH_TO_SCORE_PERCENTAGE,
                StageStatsEnum.CONCEDED_ONE_OR_MORE_GOALS_PERCENTAGE,
                StageStatsEnum.DIRECT_FREE_KICK,
                StageStatsEnum.FIRST_GOAL_PERCENTAGE,
                StageStatsEnum.GOALS_AGAINST_IN_MATCH,
                StageStatsEnum.GOALS_FOR_IN_MATCH,
                StageStatsEnum.GOAL_IN_BOTH_HALVES_PERCENTAGE,
                StageStatsEnum.GOAL_OUTSIDE_BOX_PERCENTAGE,
                StageStatsEnum.LAST_GASP_GOALS_TEAM,
                StageStatsEnum.LAST_GOAL_PERCENTAGE,
                StageStatsEnum.MATCHES_WON_AWAY_PERCENTAGE,
                StageStatsEnum.MATCHES_WON_HOME_PERCENTAGE,
                StageStatsEnum.TOTAL_CLEAN_SHEETS,
                StageStatsEnum.WON_FIRST_HALF_PERCENTAGE,
                StageStatsEnum.WON_SECOND_HALF_PERCENTAGE,
                StageStatsEnum.WON_TO_NIL_PERCENTAGE,
                StageStatsEnum.WON_WHEN_1x0_DOWN_PERCENTAGE,
                StageStatsEnum.WON_WHEN_1x0_UP_PERCENTAGE -> true

                else -> false
            }
        }

        /**
         * For example, isShots(WOODWORK) is true here, while the player grouping files WOODWORK
         * under attacking.
         */
        fun isShots(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.SHOTS_OFF_PER_GAME,
                StageStatsEnum.SHOTS_ON_PER_GAME,
                StageStatsEnum.SHOTS_ON_PER_GOAL,
                StageStatsEnum.WOODWORK -> true

                else -> false
            }
        }

        /**
         * PENALTY_COMMIT counts as a penalty stat for teams but as a defending stat for players.
         */
        fun isPenalties(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.PENALTY_COMMIT,
                StageStatsEnum.PENALTY_GOALS,
                StageStatsEnum.PENALTY_SAVE_RATE,
                StageStatsEnum.PENALTY_SUCCESS_RATE_PERCENTAGE -> true

                else -> false
            }
        }

        /**
         * Unlike the player version, this list omits TOTAL_CARDS and the per-game yellow count,
         * and adds the opposition and combined-card stats.
         */
        fun isDiscipline(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.COMMITTED_BY_OPPOSITION_IN_MATCH,
                StageStatsEnum.FOUL_COMMIT_PER_GAME,
                StageStatsEnum.TOTAL_CARDS_YELLOW_RED_PER_GAME_PERCENTAGE,
                StageStatsEnum.TOTAL_RED_CARDS,
                StageStatsEnum.TOTAL_YELLOW_CARDS -> true

                else -> false
            }
        }

        /**
         * Holds three per-game or per-match stats. A stat absent from every list still matches
         * ALL_STATS.
         */
        fun isOtherStats(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.CORNER_TAKEN_PER_GAME,
                StageStatsEnum.DEFENSIVE_ERRORS_IN_MATCH,
                StageStatsEnum.OFFSIDE_PER_GAME -> true
                else -> false
            }
        }
    }
}
