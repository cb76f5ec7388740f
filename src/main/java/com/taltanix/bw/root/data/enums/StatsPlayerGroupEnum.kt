/*
 * Lists the player statistic groups and gives the companion one test per group that decides
 * whether a StageStatsEnum value belongs to it. Each test is a when over named constants with an
 * else branch that returns false. A stat missing from every list therefore matches no group except
 * ALL_STATS. The five tests that take a stat list disjoint sets, so a stat lands in at most one of
 * them. Nothing ties a constant to its test, so callers pick the function that matches the group
 * they hold.
 */
package com.taltanix.bw.root.data.enums

enum class StatsPlayerGroupEnum {
    ALL_STATS,
    ATTACKING,
    DEFENDING,
    GOALKEEPERS,
    DISCIPLINE,
    OTHER_STATS;

    companion object {
        /**
         * Takes no stat and always returns true, so the ALL_STATS group admits every stat.
         */
        fun isAllStats(): Boolean {
            return true
        }

        /**
         * PENALTY_GOALS, SHOTS_ON_PER_GOAL and WOODWORK also return true from the team grouping's
         * penalty and shot tests. DIRECT_FREE_KICK also counts as a team top stat, so changing
         * this list does not change team results.
         */
        fun isAttacking(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.DIRECT_FREE_KICK,
                StageStatsEnum.GOALS_INSIDE_BOX,
                StageStatsEnum.GOALS_OUTSIDE_BOX,
                StageStatsEnum.GOAL_RATIO,
                StageStatsEnum.HEADED_GOALS,
                StageStatsEnum.KEY_PASSES,
                StageStatsEnum.MINUTES_PER_GOAL,
                StageStatsEnum.PENALTY_GOALS,
                StageStatsEnum.PENALTY_MISSED,
                StageStatsEnum.SHOTS_ON_PER_GOAL,
                StageStatsEnum.STRIKE_GOAL_PERCENTAGE,
                StageStatsEnum.TEAM_CONTRIBUTION_PERCENTAGE,
                StageStatsEnum.TOTAL_ASSIST,
                StageStatsEnum.TOTAL_BLOCKED_SHOTS,
                StageStatsEnum.TOTAL_CROSSES,
                StageStatsEnum.TOTAL_DIRECT_FREE_KICK,
                StageStatsEnum.TOTAL_GOALS,
                StageStatsEnum.TOTAL_GOALS_AS_SUBSTITUTE,
                StageStatsEnum.TOTAL_GOAL_ATTEMPTS,
                StageStatsEnum.TOTAL_SHOTS,
                StageStatsEnum.TOTAL_SUCCESSFUL_CROSSES,
                StageStatsEnum.WINNERS,
                StageStatsEnum.WOODWORK -> true

                else -> false
            }
        }

        /**
         * PENALTY_COMMIT is a defending stat for players, but the team grouping files it under
         * penalties.
         */
        fun isDefending(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.DEFENSIVE_ERROR,
                StageStatsEnum.OWN_GOALS,
                StageStatsEnum.PENALTY_COMMIT,
                StageStatsEnum.TOTAL_CLEARANCES,
                StageStatsEnum.TOTAL_INTERCEPTED_CROSSES,
                StageStatsEnum.TOTAL_SHOTS_ALLOWED,
                StageStatsEnum.TOTAL_TACKLES -> true

                else -> false
            }
        }

        /**
         * TOTAL_CLEAN_SHEETS is a goalkeeper stat here but a top stat in the team grouping.
         */
        fun isGoalkeepers(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.GOAL_CONCEDED,
                StageStatsEnum.KEEPER_SAVES,
                StageStatsEnum.PENALTY_SAVES,
                StageStatsEnum.SAVES_PER_GAME,
                StageStatsEnum.SAVES_PERCENTAGE,
                StageStatsEnum.TOTAL_CLEAN_SHEETS,
                StageStatsEnum.TOTAL_CLEAN_SHEETS_PERCENTAGE -> true

                else -> false
            }
        }

        /**
         * FOUL_COMMIT_PER_GAME, TOTAL_RED_CARDS and TOTAL_YELLOW_CARDS also return true from the
         * team isDiscipline. The card totals and per-game card counts appear only in this player
         * list.
         */
        fun isDiscipline(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.FOUL_COMMIT_PER_GAME,
                StageStatsEnum.FOUL_SUFFERED,
                StageStatsEnum.TOTAL_CARDS,
                StageStatsEnum.TOTAL_CARDS_PER_GAME,
                StageStatsEnum.TOTAL_FOULS_COMMITTED,
                StageStatsEnum.TOTAL_RED_CARDS,
                StageStatsEnum.TOTAL_YELLOW_CARDS,
                StageStatsEnum.TOTAL_YELLOW_CARDS_PER_GAME -> true

                else -> false
            }
        }

        /**
         * For example, isOtherStats(MINUTES_PLAYED) is true while isAttacking(MINUTES_PLAYED) is
         * false, because each stat sits in at most one list.
         */
        fun isOtherStats(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.MINUTES_PLAYED,
                StageStatsEnum.TOTAL_AIR_CHALLENGES_LOST,
                StageStatsEnum.TOTAL_AIR_CHALLENGES_WON,
                StageStatsEnum.TOTAL_OFFSIDES,
                StageStatsEnum.TOTAL_STARTS,
                StageStatsEnum.TOTAL_SUBSTITUTE_IN -> true

                else -> false
            }
        }
    }
}
