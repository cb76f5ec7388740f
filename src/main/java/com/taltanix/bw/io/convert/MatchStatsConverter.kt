/*
 * Turns a two-team pairing of match or season statistics into the row lists used by the stats
 * adapters. Each public method returns a list of parent sections, and each section holds child
 * rows that pair a label from string resources with the home and away value texts and a relative
 * progress value for each side. Every method takes the home side from index 0 and the away side
 * from index 1. A method builds nothing unless the input has exactly two entries, and the season
 * methods also need exactly one season. A stat becomes a row only when its pair passes a presence
 * check: nonzero for match counts, non-null for season figures. The private calculateProgress
 * overloads scale each side against the larger value of the pair, and every method except
 * getWidgetInfoStats catches exceptions, records them through CrashlyticsWrapper and returns an
 * empty list.
 */
package com.taltanix.bw.io.convert

import com.taltanix.bw.R
import com.taltanix.bw.root.data.models.stats.MatchStats
import com.taltanix.bw.root.data.models.stats.MultiStats
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsChildRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsParentRecyclerAdapter
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

/**
 * Has no fields. Each call allocates its own lists, reads its context from AppWrapper and returns
 * a new result, so the methods need no order between calls and can be called repeatedly.
 */
object MatchStatsConverter {
    /**
     * Builds the short match summary: at most three rows (possession, shots on target, shots off
     * target) in one section. Unlike the tab builders it has no try/catch, so any exception thrown
     * while building reaches the caller instead of being recorded and swallowed.
     */
    fun getWidgetInfoStats(stats: ArrayList<MatchStats>?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
        // Result list. It receives at most one section and stays empty when the input is unusable
        // or every pair is zero.
        val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        // Rows for the single section. They are stored in the order of the if blocks below, so
        // moving a block changes the row order.
        val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()

        // Only a pair of entries is accepted. Null, one entry or three entries all skip to the
        // empty check below and produce an empty result.
        if (stats != null && stats.size == 2) {
            // Context used only for the row labels. The section title comes from
            // AppWrapper.getString instead.
            val context = AppWrapper.getContext()
            // Position decides the side: index 0 is home and index 1 is away. A caller that passes
            // them the other way round swaps every value column and every progress value.
            val matchStatsHome = stats[0]
            // The away progress is always computed from the same pair with the arguments reversed,
            // so the two progress values of a row come from one shared maximum.
            val matchStatsAway = stats[1]

            // A row is added when at least one side is nonzero. So 0 vs 0 is hidden, while 0 vs 4
            // is shown with progress 0 and 100.
            if (matchStatsHome.possession != 0 ||
                    matchStatsAway.possession != 0)
                // Arguments go label, home text, home progress, away text, away progress. The Int
                // overload of calculateProgress applies because these fields compare against the
                // integer 0. For 60 vs 40, home gets 60*100/60 = 100 and away gets 40*100/60 = 66,
                // truncated by integer division.
                childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_possession),
                    matchStatsHome.possession.toString(), calculateProgress(matchStatsHome.possession,
                    matchStatsAway.possession), matchStatsAway.possession.toString(),
                    calculateProgress(matchStatsAway.possession, matchStatsHome.possession)))

            // Same either-side-nonzero rule. With 3 vs 6 shots on target, the progress pair
            // becomes 50 and 100.
            if (matchStatsHome.shotsOn != 0 ||
                    matchStatsAway.shotsOn != 0)
                childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_shots_on_target),
                    matchStatsHome.shotsOn.toString(), calculateProgress(matchStatsHome.shotsOn,
                    matchStatsAway.shotsOn), matchStatsAway.shotsOn.toString(),
                    calculateProgress(matchStatsAway.shotsOn, matchStatsHome.shotsOn)))

            // Last row of the summary. Any further stat must be added before the empty check
            // below, or it could not cause the section to be created.
            if (matchStatsHome.shotsOff != 0 ||
                    matchStatsAway.shotsOff != 0)
                childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_shots_off_target),
                    matchStatsHome.shotsOff.toString(), calculateProgress(matchStatsHome.shotsOff,
                    matchStatsAway.shotsOff), matchStatsAway.shotsOff.toString(),
                    calculateProgress(matchStatsAway.shotsOff, matchStatsHome.shotsOff)))
        }

        // The section exists only when at least one row passed its check, so an all-zero match
        // yields an empty list rather than a section with no rows.
        if (!childAdapterItems.isEmpty())
            // This is the only builder that passes true as the third section argument; every tab
            // builder below passes false.
            parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems,
                AppWrapper.getString(R.string.statistic_top_match_stats), true))

        // A new ArrayList on every call. An empty list means either bad input or nothing worth
        // showing.
        return parentAdapterItems
    }

    /**
     * Builds the full team-stats section for one match from the same two-entry list as
     * getWidgetInfoStats, with up to seventeen rows. The first thirteen rows need either side
     * nonzero and the last four need both sides nonzero. The section is appended even when no row
     * qualifies.
     */
    fun getTabMatchTeamStats(stats: ArrayList<MatchStats>?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {

        val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        // Shared by every row below and handed to the single section at the end.
        val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()

        // Catches every Exception from the whole build. Because the section is appended as the
        // last step, a throw anywhere leaves the result empty rather than partly filled.
        try {
            // Same pair precondition as the summary builder. Any other shape returns an empty list
            // and records nothing.
            if (stats != null && stats.size == 2) {
                val context = AppWrapper.getContext()
                // Index 0 is home and index 1 is away, as in getWidgetInfoStats, so both lists put
                // the sides in the same columns.
                val matchStatsHome = stats[0]
                val matchStatsAway = stats[1]
                // The first thirteen stats use ||: a row appears when either team has a nonzero
                // value.
                if (matchStatsHome.possession != 0 ||
                        matchStatsAway.possession != 0)
                    // Possession goes through the Int overload. 55 vs 45 gives 100 for home and
                    // 45*100/55 = 81 for away.
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_possession),
                        matchStatsHome.possession.toString(), calculateProgress(matchStatsHome.possession,
                        matchStatsAway.possession), matchStatsAway.possession.toString(),
                        calculateProgress(matchStatsAway.possession, matchStatsHome.possession)))

                // Shots on target: 5 vs 2 gives progress 100 and 40.
                if (matchStatsHome.shotsOn != 0 ||
                        matchStatsAway.shotsOn != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_shots_on_target),
                        matchStatsHome.shotsOn.toString(), calculateProgress(matchStatsHome.shotsOn,
                        matchStatsAway.shotsOn), matchStatsAway.shotsOn.toString(),
                        calculateProgress(matchStatsAway.shotsOn, matchStatsHome.shotsOn)))

                // Shots off target use the same row layout; only the label resource and the field
                // differ from the rows around it.
                if (matchStatsHome.shotsOff != 0 ||
                        matchStatsAway.shotsOff != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_shots_off_target),
                        matchStatsHome.shotsOff.toString(), calculateProgress(matchStatsHome.shotsOff,
                        matchStatsAway.shotsOff), matchStatsAway.shotsOff.toString(),
                        calculateProgress(matchStatsAway.shotsOff, matchStatsHome.shotsOff)))

                // Blocked shots appear only in this list, not in the summary built by
                // getWidgetInfoStats.
                if (matchStatsHome.shotsBlocked != 0 ||
                        matchStatsAway.shotsBlocked != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_blocked_shots),
                        matchStatsHome.shotsBlocked.toString(), calculateProgress(matchStatsHome.shotsBlocked,
                        matchStatsAway.shotsBlocked), matchStatsAway.shotsBlocked.toString(),
                        calculateProgress(matchStatsAway.shotsBlocked, matchStatsHome.shotsBlocked)))

                // Corners: 0 vs 7 is still shown, with progress 0 for home and 100 for away.
                if (matchStatsHome.corners != 0 ||
                        matchStatsAway.corners != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_corner_kicks),
                        matchStatsHome.corners.toString(), calculateProgress(matchStatsHome.corners,
                        matchStatsAway.corners), matchStatsAway.corners.toString(),
                        calculateProgress(matchStatsAway.corners, matchStatsHome.corners)))

                // Offsides follow the same rule. Equal values such as 2 vs 2 give 100 on both
                // sides, because each is divided by the shared maximum.
                if (matchStatsHome.offSides != 0 ||
                        matchStatsAway.offSides != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_offsides),
                        matchStatsHome.offSides.toString(), calculateProgress(matchStatsHome.offSides,
                        matchStatsAway.offSides), matchStatsAway.offSides.toString(),
                        calculateProgress(matchStatsAway.offSides, matchStatsHome.offSides)))

                // Throw-ins. The row is kept for any nonzero pair, however lopsided, and the
                // smaller side can truncate to 0, as in 1 vs 150.
                if (matchStatsHome.throwIn != 0 ||
                        matchStatsAway.throwIn != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_throw_ins),
                        matchStatsHome.throwIn.toString(), calculateProgress(matchStatsHome.throwIn,
                        matchStatsAway.throwIn), matchStatsAway.throwIn.toString(),
                        calculateProgress(matchStatsAway.throwIn, matchStatsHome.throwIn)))

                // Fouls: 13 vs 9 gives 100 and 9*100/13 = 69.
                if (matchStatsHome.fouls != 0 ||
                        matchStatsAway.fouls != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_fouls),
                        matchStatsHome.fouls.toString(), calculateProgress(matchStatsHome.fouls,
                        matchStatsAway.fouls), matchStatsAway.fouls.toString(),
                        calculateProgress(matchStatsAway.fouls, matchStatsHome.fouls)))

                // Free kicks. Progress is relative to the larger value, not to the total, so the
                // two progress values of a row do not sum to 100.
                if (matchStatsHome.freeKicks != 0 ||
                        matchStatsAway.freeKicks != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_free_kicks),
                        matchStatsHome.freeKicks.toString(), calculateProgress(matchStatsHome.freeKicks,
                        matchStatsAway.freeKicks), matchStatsAway.freeKicks.toString(),
                        calculateProgress(matchStatsAway.freeKicks, matchStatsHome.freeKicks)))

                // Yellow cards use the same relative scale, so the team with more cards gets 100
                // whatever the stat means.
                if (matchStatsHome.yellow != 0 ||
                        matchStatsAway.yellow != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_yellow_cards),
                        matchStatsHome.yellow.toString(), calculateProgress(matchStatsHome.yellow,
                        matchStatsAway.yellow), matchStatsAway.yellow.toString(),
                        calculateProgress(matchStatsAway.yellow, matchStatsHome.yellow)))

                // Red cards: 1 vs 0 shows as 100 and 0, and 0 vs 0 hides the row.
                if (matchStatsHome.red != 0 ||
                        matchStatsAway.red != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_red_cards),
                        matchStatsHome.red.toString(), calculateProgress(matchStatsHome.red,
                        matchStatsAway.red), matchStatsAway.red.toString(),
                        calculateProgress(matchStatsAway.red, matchStatsHome.red)))

                // Crosses, another either-side-nonzero row.
                if (matchStatsHome.crosses != 0 ||
                        matchStatsAway.crosses != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_crosses),
                        matchStatsHome.crosses.toString(), calculateProgress(matchStatsHome.crosses,
                        matchStatsAway.crosses), matchStatsAway.crosses.toString(),
                        calculateProgress(matchStatsAway.crosses, matchStatsHome.crosses)))

                // Counter attacks close the group of || checks; the rows after this one use the
                // stricter rule.
                if (matchStatsHome.counterAttacks != 0 ||
                        matchStatsAway.counterAttacks != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_counter_attacks),
                        matchStatsHome.counterAttacks.toString(), calculateProgress(matchStatsHome.counterAttacks,
                        matchStatsAway.counterAttacks), matchStatsAway.counterAttacks.toString(),
                        calculateProgress(matchStatsAway.counterAttacks, matchStatsHome.counterAttacks)))

                // From here on the check uses &&, so a row needs both teams nonzero. 4 vs 3 saves
                // is shown, but 0 vs 3 is dropped entirely.
                if (matchStatsHome.goalkeeperSaves != 0 &&
                        matchStatsAway.goalkeeperSaves != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_goalkeeper_saves),
                        matchStatsHome.goalkeeperSaves.toString(), calculateProgress(matchStatsHome.goalkeeperSaves,
                        matchStatsAway.goalkeeperSaves), matchStatsAway.goalkeeperSaves.toString(),
                        calculateProgress(matchStatsAway.goalkeeperSaves, matchStatsHome.goalkeeperSaves)))


                // Goal kicks follow the same both-nonzero rule. Both inputs are positive here, but
                // truncation can still give 0: 1 vs 200 gives 1*100/200 = 0 for home.
                if (matchStatsHome.goalKicks != 0 &&
                        matchStatsAway.goalKicks != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_goal_kicks),
                        matchStatsHome.goalKicks.toString(), calculateProgress(matchStatsHome.goalKicks,
                        matchStatsAway.goalKicks), matchStatsAway.goalKicks.toString(),
                        calculateProgress(matchStatsAway.goalKicks, matchStatsHome.goalKicks)))

                // Woodwork hits also need both sides nonzero, so a 1 vs 0 pair produces no row.
                if (matchStatsHome.shotsWood != 0 &&
                        matchStatsAway.shotsWood != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_shots_against_woodwork),
                        matchStatsHome.shotsWood.toString(), calculateProgress(matchStatsHome.shotsWood,
                        matchStatsAway.shotsWood), matchStatsAway.shotsWood.toString(),
                        calculateProgress(matchStatsAway.shotsWood, matchStatsHome.shotsWood)))

                // Treatments: the last row of the section and the last one using the && rule.
                if (matchStatsHome.treatments != 0 &&
                        matchStatsAway.treatments != 0)
                    childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_treatments),
                        matchStatsHome.treatments.toString(), calculateProgress(matchStatsHome.treatments,
                        matchStatsAway.treatments), matchStatsAway.treatments.toString(),
                        calculateProgress(matchStatsAway.treatments, matchStatsHome.treatments)))

                // Appended whenever the pair check passed, so a match whose values are all zero
                // still produces one section with an empty row list. This differs from the summary
                // builder, which skips an empty section.
                parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems,
                    AppWrapper.getString(R.string.statistic_team_stats), false))
            }
        } catch (e: Exception) {
            // The exception is passed to CrashlyticsWrapper.recordException and then swallowed;
            // the caller only sees the empty list.
            CrashlyticsWrapper.recordException(e)
        }
        return parentAdapterItems
    }

    /**
     * Builds the season overview section from MultiStats, comparing the two teams' season figures
     * over up to twenty rows. Presence here means non-null on both sides, not nonzero, so a 0 vs 0
     * pair is shown as long as both values exist.
     */
    fun getTabSeasonTopStats(multiStats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
        val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()

        // Wraps the navigation into MultiStats and every conversion, including the text parsing
        // inside the String overload of calculateProgress. A figure that fails to parse ends the
        // build and yields an empty list.
        try {
            // Exactly one season is required. A null MultiStats, teams or seasons makes the
            // safe-call chain null, which is not equal to 1, so the method returns empty.
            if (multiStats?.teams?.seasons?.size == 1)
                // Inside that season exactly two team entries are required; null again fails the
                // comparison.
                if (multiStats.teams?.seasons?.get(0)?.teamStats?.size == 2) {

                    // Context used only for the row labels; the section title comes from
                    // AppWrapper.getString.
                    val context = AppWrapper.getContext()
                    // The !! reads repeat the chain that the two checks above found non-null.
                    // Index 0 is home and index 1 is away, as in the match builders.
                    val teamStatsHome = multiStats.teams!!.seasons!![0].teamStats!![0]
                    val teamStatsAway = multiStats.teams!!.seasons!![0].teamStats!![1]

                    // Each season row needs both values non-null. A missing figure on either side
                    // hides the row, while 0 vs 0 is still shown with progress 0 and 0.
                    if (teamStatsHome.matchesWonHomePercentage != null &&
                            teamStatsAway.matchesWonHomePercentage != null)
                        // Values are shown through toString. The text is whatever that
                        // representation gives; nothing adds a unit or percent sign.
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_home_win),
                            teamStatsHome.matchesWonHomePercentage.toString(), calculateProgress(teamStatsHome.matchesWonHomePercentage,
                            teamStatsAway.matchesWonHomePercentage), teamStatsAway.matchesWonHomePercentage.toString(),
                            calculateProgress(teamStatsAway.matchesWonHomePercentage, teamStatsHome.matchesWonHomePercentage)))

                    // Away-win percentage, with the same non-null rule as the home-win row.
                    if (teamStatsHome.matchesWonAwayPercentage != null &&
                            teamStatsAway.matchesWonAwayPercentage != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_away_win),
                            teamStatsHome.matchesWonAwayPercentage.toString(), calculateProgress(teamStatsHome.matchesWonAwayPercentage,
                            teamStatsAway.matchesWonAwayPercentage), teamStatsAway.matchesWonAwayPercentage.toString(),
                            calculateProgress(teamStatsAway.matchesWonAwayPercentage, teamStatsHome.matchesWonAwayPercentage)))

                    // These three per-match averages are passed as row text directly, without
                    // toString. They are therefore used as strings and take the String overload of
                    // calculateProgress.
                    if (teamStatsHome.goalsForPerMatch != null &&
                            teamStatsAway.goalsForPerMatch != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_goals_for_per_match),
                            teamStatsHome.goalsForPerMatch, calculateProgress(teamStatsHome.goalsForPerMatch,
                            teamStatsAway.goalsForPerMatch), teamStatsAway.goalsForPerMatch,
                            calculateProgress(teamStatsAway.goalsForPerMatch, teamStatsHome.goalsForPerMatch)))

                    // Goals conceded per match. The higher value still gets 100: the scale ranks
                    // size only, with no notion of which side is better.
                    if (teamStatsHome.goalsAgainstInMatch != null &&
                            teamStatsAway.goalsAgainstInMatch != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_goals_against_per_match),
                            teamStatsHome.goalsAgainstInMatch, calculateProgress(teamStatsHome.goalsAgainstInMatch,
                            teamStatsAway.goalsAgainstInMatch), teamStatsAway.goalsAgainstInMatch,
                            calculateProgress(teamStatsAway.goalsAgainstInMatch, teamStatsHome.goalsAgainstInMatch)))

                    // Average total goals. "2.75" vs "2.75" scales to 275 on both sides, and both
                    // get 100.
                    if (teamStatsHome.averageGoalsInMatch != null &&
                            teamStatsAway.averageGoalsInMatch != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_avg_total_goals_in_matches),
                            teamStatsHome.averageGoalsInMatch, calculateProgress(teamStatsHome.averageGoalsInMatch,
                            teamStatsAway.averageGoalsInMatch), teamStatsAway.averageGoalsInMatch,
                            calculateProgress(teamStatsAway.averageGoalsInMatch, teamStatsHome.averageGoalsInMatch)))

                    // Both-teams-scored percentage. Display goes back to toString text.
                    if (teamStatsHome.bothToScorePercentage != null &&
                            teamStatsAway.bothToScorePercentage != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_both_teams_scored),
                            teamStatsHome.bothToScorePercentage.toString(), calculateProgress(teamStatsHome.bothToScorePercentage,
                            teamStatsAway.bothToScorePercentage), teamStatsAway.bothToScorePercentage.toString(),
                            calculateProgress(teamStatsAway.bothToScorePercentage, teamStatsHome.bothToScorePercentage)))

                    // Average possession over the season. It uses the non-null rule, where the
                    // match possession row uses the nonzero rule.
                    if (teamStatsHome.averagePossession != null &&
                            teamStatsAway.averagePossession != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_average_possession),
                            teamStatsHome.averagePossession.toString(), calculateProgress(teamStatsHome.averagePossession,
                            teamStatsAway.averagePossession), teamStatsAway.averagePossession.toString(),
                            calculateProgress(teamStatsAway.averagePossession, teamStatsHome.averagePossession)))

                    // First-half and second-half win rates are separate rows, each checked on its
                    // own pair, so one can appear without the other.
                    if (teamStatsHome.wonFirstHalfPercentage != null &&
                            teamStatsAway.wonFirstHalfPercentage != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_won_the_first_half),
                            teamStatsHome.wonFirstHalfPercentage.toString(), calculateProgress(teamStatsHome.wonFirstHalfPercentage,
                            teamStatsAway.wonFirstHalfPercentage), teamStatsAway.wonFirstHalfPercentage.toString(),
                            calculateProgress(teamStatsAway.wonFirstHalfPercentage, teamStatsHome.wonFirstHalfPercentage)))

                    if (teamStatsHome.wonSecondHalfPercentage != null &&
                            teamStatsAway.wonSecondHalfPercentage != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_won_the_second_half),
                            teamStatsHome.wonSecondHalfPercentage.toString(), calculateProgress(teamStatsHome.wonSecondHalfPercentage,
                            teamStatsAway.wonSecondHalfPercentage), teamStatsAway.wonSecondHalfPercentage.toString(),
                            calculateProgress(teamStatsAway.wonSecondHalfPercentage, teamStatsHome.wonSecondHalfPercentage)))

                    // Scored in both halves. The row is hidden when either team lacks the figure.
                    if (teamStatsHome.goalInBothHalvesPercentage != null &&
                            teamStatsAway.goalInBothHalvesPercentage != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_scored_in_both_halves),
                            teamStatsHome.goalInBothHalvesPercentage.toString(), calculateProgress(teamStatsHome.goalInBothHalvesPercentage,
                            teamStatsAway.goalInBothHalvesPercentage), teamStatsAway.goalInBothHalvesPercentage.toString(),
                            calculateProgress(teamStatsAway.goalInBothHalvesPercentage, teamStatsHome.goalInBothHalvesPercentage)))

                    // First-goal percentage: 70 vs 35 gives progress 100 and 50 under either
                    // numeric overload.
                    if (teamStatsHome.firstGoalPercentage != null &&
                            teamStatsAway.firstGoalPercentage != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_scored_the_first_goal),
                            teamStatsHome.firstGoalPercentage.toString(), calculateProgress(teamStatsHome.firstGoalPercentage,
                            teamStatsAway.firstGoalPercentage), teamStatsAway.firstGoalPercentage.toString(),
                            calculateProgress(teamStatsAway.firstGoalPercentage, teamStatsHome.firstGoalPercentage)))

                    // Last-goal percentage, with the same layout and rule.
                    if (teamStatsHome.lastGoalPercentage != null &&
                            teamStatsAway.lastGoalPercentage != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_scored_the_last_goal),
                            teamStatsHome.lastGoalPercentage.toString(), calculateProgress(teamStatsHome.lastGoalPercentage,
                            teamStatsAway.lastGoalPercentage), teamStatsAway.lastGoalPercentage.toString(),
                            calculateProgress(teamStatsAway.lastGoalPercentage, teamStatsHome.lastGoalPercentage)))

                    // Win rate after scoring first. It is followed by the win rate after conceding
                    // first, and each row is shown independently.
                    if (teamStatsHome.wonWhen1x0UpPercentage != null &&
                            teamStatsAway.wonWhen1x0UpPercentage != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_won_after_scoring_the_first_goal),
                            teamStatsHome.wonWhen1x0UpPercentage.toString(), calculateProgress(teamStatsHome.wonWhen1x0UpPercentage,
                            teamStatsAway.wonWhen1x0UpPercentage), teamStatsAway.wonWhen1x0UpPercentage.toString(),
                            calculateProgress(teamStatsAway.wonWhen1x0UpPercentage, teamStatsHome.wonWhen1x0UpPercentage)))

                    if (teamStatsHome.wonWhen1x0DownPercentage != null &&
                            teamStatsAway.wonWhen1x0DownPercentage != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_won_after_conceding_the_first_goal),
                            teamStatsHome.wonWhen1x0DownPercentage.toString(), calculateProgress(teamStatsHome.wonWhen1x0DownPercentage,
                            teamStatsAway.wonWhen1x0DownPercentage), teamStatsAway.wonWhen1x0DownPercentage.toString(),
                            calculateProgress(teamStatsAway.wonWhen1x0DownPercentage, teamStatsHome.wonWhen1x0DownPercentage)))

                    // Clean sheets are a count rather than a percentage but use the same relative
                    // scale: 12 vs 8 gives 100 and 8*100/12 = 66.
                    if (teamStatsHome.totalCleanSheets != null &&
                            teamStatsAway.totalCleanSheets != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_clean_sheets),
                            teamStatsHome.totalCleanSheets.toString(), calculateProgress(teamStatsHome.totalCleanSheets,
                            teamStatsAway.totalCleanSheets), teamStatsAway.totalCleanSheets.toString(),
                            calculateProgress(teamStatsAway.totalCleanSheets, teamStatsHome.totalCleanSheets)))

                    // Won-to-nil percentage. The home progress is always computed with the home
                    // value first, and the away progress with the away value first.
                    if (teamStatsHome.wonToNilPercentage != null &&
                            teamStatsAway.wonToNilPercentage != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_won_to_nil),
                            teamStatsHome.wonToNilPercentage.toString(), calculateProgress(teamStatsHome.wonToNilPercentage,
                            teamStatsAway.wonToNilPercentage), teamStatsAway.wonToNilPercentage.toString(),
                            calculateProgress(teamStatsAway.wonToNilPercentage, teamStatsHome.wonToNilPercentage)))

                    // Conceding one or more goals. As with goals conceded, the larger figure gets
                    // 100.
                    if (teamStatsHome.concededOneOrMoreGoalsPercentage != null &&
                            teamStatsAway.concededOneOrMoreGoalsPercentage != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_conceded_one_plus_goals),
                            teamStatsHome.concededOneOrMoreGoalsPercentage.toString(), calculateProgress(teamStatsHome.concededOneOrMoreGoalsPercentage,
                            teamStatsAway.concededOneOrMoreGoalsPercentage), teamStatsAway.concededOneOrMoreGoalsPercentage.toString(),
                            calculateProgress(teamStatsAway.concededOneOrMoreGoalsPercentage, teamStatsHome.concededOneOrMoreGoalsPercentage)))

                    // Goals from outside the box. A pair needs both values; one missing side drops
                    // only this row, not the section.
                    if (teamStatsHome.goalOutsideBoxPerc != null &&
                            teamStatsAway.goalOutsideBoxPerc != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_goals_scored_from_outside_the_box),
                            teamStatsHome.goalOutsideBoxPerc.toString(), calculateProgress(teamStatsHome.goalOutsideBoxPerc,
                            teamStatsAway.goalOutsideBoxPerc), teamStatsAway.goalOutsideBoxPerc.toString(),
                            calculateProgress(teamStatsAway.goalOutsideBoxPerc, teamStatsHome.goalOutsideBoxPerc)))

                    // Direct free-kick goals, under the same non-null rule.
                    if (teamStatsHome.directFreekick != null &&
                            teamStatsAway.directFreekick != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_goals_scored_from_direct_free_kicks),
                            teamStatsHome.directFreekick.toString(), calculateProgress(teamStatsHome.directFreekick,
                            teamStatsAway.directFreekick), teamStatsAway.directFreekick.toString(),
                            calculateProgress(teamStatsAway.directFreekick, teamStatsHome.directFreekick)))

                    // Late goals, the last row of the section.
                    if (teamStatsHome.lastGaspGoalsTeam != null &&
                            teamStatsAway.lastGaspGoalsTeam != null)
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_goals_scored_after_85th_minute),
                            teamStatsHome.lastGaspGoalsTeam.toString(), calculateProgress(teamStatsHome.lastGaspGoalsTeam,
                            teamStatsAway.lastGaspGoalsTeam), teamStatsAway.lastGaspGoalsTeam.toString(),
                            calculateProgress(teamStatsAway.lastGaspGoalsTeam, teamStatsHome.lastGaspGoalsTeam)))

                    // As in getTabMatchTeamStats, the section is appended whenever the shape
                    // checks pass, even if all twenty pairs were incomplete and the row list is
                    // empty.
                    parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems,
                        AppWrapper.getString(R.string.statistic_top_stats), false))
                }
        } catch (e: Exception) {
            // Recorded and swallowed. The section is appended last, so any failure returns an
            // empty list.
            CrashlyticsWrapper.recordException(e)
        }

        return parentAdapterItems
    }

    /**
     * Builds the section of goal shares over the six minute ranges named by the fields. Unlike
     * getTabSeasonTopStats it tracks hasData, so no section is added when none of the six pairs is
     * complete.
     */
    fun getTabSeasonGoalsScoreIn(multiStats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
        val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()

        try {
            if (multiStats?.teams?.seasons?.size == 1)
                if (multiStats.teams?.seasons?.get(0)?.teamStats?.size == 2) {

                    // Set by every row that is added. It ends true exactly when childAdapterItems
                    // is non-empty, so checking either one gives the same result.
                    var hasData = false
                    val context = AppWrapper.getContext()
                    val teamStatsHome = multiStats.teams!!.seasons!![0].teamStats!![0]
                    val teamStatsAway = multiStats.teams!!.seasons!![0].teamStats!![1]

                    // Each range row needs both teams' values. A row missing on one side leaves a
                    // gap in the ranges rather than a zero row.
                    if (teamStatsHome.goalRatioMinute1x15 != null &&
                            teamStatsAway.goalRatioMinute1x15 != null) {
                        hasData = true
                        // Example: 20 vs 10 for this range gives progress 100 and 50.
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_percent_of_goals_scored_in_00_15),
                            teamStatsHome.goalRatioMinute1x15.toString(), calculateProgress(teamStatsHome.goalRatioMinute1x15,
                            teamStatsAway.goalRatioMinute1x15), teamStatsAway.goalRatioMinute1x15.toString(),
                            calculateProgress(teamStatsAway.goalRatioMinute1x15, teamStatsHome.goalRatioMinute1x15)))
                    }

                    // Second range, with the same non-null rule and the same flag update.
                    if (teamStatsHome.goalRatioMinute16x30 != null &&
                            teamStatsAway.goalRatioMinute16x30 != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_percent_of_goals_scored_in_16_30),
                            teamStatsHome.goalRatioMinute16x30.toString(), calculateProgress(teamStatsHome.goalRatioMinute16x30,
                            teamStatsAway.goalRatioMinute16x30), teamStatsAway.goalRatioMinute16x30.toString(),
                            calculateProgress(teamStatsAway.goalRatioMinute16x30, teamStatsHome.goalRatioMinute16x30)))
                    }

                    // Third range. Rows stay in field order, so ranges are stored earliest first.
                    if (teamStatsHome.goalRatioMinute31x45 != null &&
                            teamStatsAway.goalRatioMinute31x45 != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_percent_of_goals_scored_in_31_45),
                            teamStatsHome.goalRatioMinute31x45.toString(), calculateProgress(teamStatsHome.goalRatioMinute31x45,
                            teamStatsAway.goalRatioMinute31x45), teamStatsAway.goalRatioMinute31x45.toString(),
                            calculateProgress(teamStatsAway.goalRatioMinute31x45, teamStatsHome.goalRatioMinute31x45)))
                    }

                    // Fourth range. It is independent of the earlier ones, so any subset of the
                    // six can appear.
                    if (teamStatsHome.goalRatioMinute46x60 != null &&
                            teamStatsAway.goalRatioMinute46x60 != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_percent_of_goals_scored_in_46_60),
                            teamStatsHome.goalRatioMinute46x60.toString(), calculateProgress(teamStatsHome.goalRatioMinute46x60,
                            teamStatsAway.goalRatioMinute46x60), teamStatsAway.goalRatioMinute46x60.toString(),
                            calculateProgress(teamStatsAway.goalRatioMinute46x60, teamStatsHome.goalRatioMinute46x60)))
                    }

                    // Fifth range, same pattern.
                    if (teamStatsHome.goalRatioMinute61x75 != null &&
                            teamStatsAway.goalRatioMinute61x75 != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_percent_of_goals_scored_in_61_75),
                            teamStatsHome.goalRatioMinute61x75.toString(), calculateProgress(teamStatsHome.goalRatioMinute61x75,
                            teamStatsAway.goalRatioMinute61x75), teamStatsAway.goalRatioMinute61x75.toString(),
                            calculateProgress(teamStatsAway.goalRatioMinute61x75, teamStatsHome.goalRatioMinute61x75)))
                    }

                    // Last range. If it and every earlier pair were incomplete, hasData is still
                    // false here.
                    if (teamStatsHome.goalRatioMinute76x90 != null &&
                            teamStatsAway.goalRatioMinute76x90 != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_percent_of_goals_scored_in_76_90),
                            teamStatsHome.goalRatioMinute76x90.toString(), calculateProgress(teamStatsHome.goalRatioMinute76x90,
                            teamStatsAway.goalRatioMinute76x90), teamStatsAway.goalRatioMinute76x90.toString(),
                            calculateProgress(teamStatsAway.goalRatioMinute76x90, teamStatsHome.goalRatioMinute76x90)))
                    }

                    // The section is added only if at least one range row exists, under one shared
                    // heading for all ranges.
                    if (hasData)
                        parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems,
                            AppWrapper.getString(R.string.statistic_percent_of_goals_scored_in), false))
                }
        } catch (e: Exception) {
            // Recorded and swallowed, leaving the list empty.
            CrashlyticsWrapper.recordException(e)
        }

        return parentAdapterItems
    }

    /**
     * Builds the section splitting goals by who scored them: starting players, substitutes, and
     * own goals by opponents. Each row needs both sides non-null.
     */
    fun getTabSeasonGoalsScoredBy(multiStats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
        val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()

        try {
            if (multiStats?.teams?.seasons?.size == 1)
                if (multiStats.teams?.seasons?.get(0)?.teamStats?.size == 2) {

                    // Stays false when all three pairs are incomplete; the method then returns an
                    // empty list.
                    var hasData = false
                    val context = AppWrapper.getContext()
                    val teamStatsHome = multiStats.teams!!.seasons!![0].teamStats!![0]
                    val teamStatsAway = multiStats.teams!!.seasons!![0].teamStats!![1]

                    // Starting-player share. If the figures are whole numbers, 80 vs 60 gives 100
                    // and 75.
                    if (teamStatsHome.totalGoalsStartingPlayersPercentage != null &&
                            teamStatsAway.totalGoalsStartingPlayersPercentage != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_goals_scored_by_starting_players),
                            teamStatsHome.totalGoalsStartingPlayersPercentage.toString(), calculateProgress(teamStatsHome.totalGoalsStartingPlayersPercentage,
                            teamStatsAway.totalGoalsStartingPlayersPercentage), teamStatsAway.totalGoalsStartingPlayersPercentage.toString(),
                            calculateProgress(teamStatsAway.totalGoalsStartingPlayersPercentage, teamStatsHome.totalGoalsStartingPlayersPercentage)))
                    }

                    // Substitute share. It is checked separately from the starting-player row, so
                    // the two need not appear together.
                    if (teamStatsHome.totalGoalsSubbedPlayersPercentage != null &&
                            teamStatsAway.totalGoalsSubbedPlayersPercentage != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_goals_scored_by_substitutes),
                            teamStatsHome.totalGoalsSubbedPlayersPercentage.toString(), calculateProgress(teamStatsHome.totalGoalsSubbedPlayersPercentage,
                            teamStatsAway.totalGoalsSubbedPlayersPercentage), teamStatsAway.totalGoalsSubbedPlayersPercentage.toString(),
                            calculateProgress(teamStatsAway.totalGoalsSubbedPlayersPercentage, teamStatsHome.totalGoalsSubbedPlayersPercentage)))
                    }

                    // Own goals by opponents, the last row of this section.
                    if (teamStatsHome.ownGoalsByOppositionTeams != null &&
                            teamStatsAway.ownGoalsByOppositionTeams != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_goals_scored_by_own_goals),
                            teamStatsHome.ownGoalsByOppositionTeams.toString(), calculateProgress(teamStatsHome.ownGoalsByOppositionTeams,
                            teamStatsAway.ownGoalsByOppositionTeams), teamStatsAway.ownGoalsByOppositionTeams.toString(),
                            calculateProgress(teamStatsAway.ownGoalsByOppositionTeams, teamStatsHome.ownGoalsByOppositionTeams)))
                    }

                    // The section is added only when at least one of the three rows was built.
                    if (hasData)
                        parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems,
                            AppWrapper.getString(R.string.statistic_goals_scored_by), false))
                }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }

        return parentAdapterItems
    }

    /**
     * Builds a two-row section on goal types, added only if at least one of the two pairs is
     * complete.
     */
    fun getTabSeasonGoalTypes(multiStats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
        val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()

        try {
            if (multiStats?.teams?.seasons?.size == 1)
                if (multiStats.teams?.seasons?.get(0)?.teamStats?.size == 2) {

                    var hasData = false
                    val context = AppWrapper.getContext()
                    val teamStatsHome = multiStats.teams!!.seasons!![0].teamStats!![0]
                    val teamStatsAway = multiStats.teams!!.seasons!![0].teamStats!![1]

                    // Header goals share, shown when both teams have the figure.
                    if (teamStatsHome.headGoalPerc != null &&
                            teamStatsAway.headGoalPerc != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_goal_types_headers),
                            teamStatsHome.headGoalPerc.toString(), calculateProgress(teamStatsHome.headGoalPerc,
                            teamStatsAway.headGoalPerc), teamStatsAway.headGoalPerc.toString(),
                            calculateProgress(teamStatsAway.headGoalPerc, teamStatsHome.headGoalPerc)))
                    }

                    // Shot goals share. With the header row, it makes up all rows this section can
                    // hold.
                    if (teamStatsHome.strikeGoalPerc != null &&
                            teamStatsAway.strikeGoalPerc != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_goal_types_shots),
                            teamStatsHome.strikeGoalPerc.toString(), calculateProgress(teamStatsHome.strikeGoalPerc,
                            teamStatsAway.strikeGoalPerc), teamStatsAway.strikeGoalPerc.toString(),
                            calculateProgress(teamStatsAway.strikeGoalPerc, teamStatsHome.strikeGoalPerc)))
                    }

                    // With both pairs incomplete, no section is added and the list stays empty.
                    if (hasData)
                        parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems,
                            AppWrapper.getString(R.string.statistic_goal_types), false))
                }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }

        return parentAdapterItems
    }

    /**
     * Builds up to four shot-related season rows, added as one section only when at least one pair
     * is complete.
     */
    fun getTabSeasonShots(multiStats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
        val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()

        try {
            if (multiStats?.teams?.seasons?.size == 1)
                if (multiStats.teams?.seasons?.get(0)?.teamStats?.size == 2) {

                    var hasData = false
                    val context = AppWrapper.getContext()
                    val teamStatsHome = multiStats.teams!!.seasons!![0].teamStats!![0]
                    val teamStatsAway = multiStats.teams!!.seasons!![0].teamStats!![1]

                    // Shots on target per match. If the figure is a float, 4.5 vs 3.0 gives
                    // 4.5*100/4.5 = 100 and 3.0*100/4.5 = 66.
                    if (teamStatsHome.shotonPerGame != null &&
                            teamStatsAway.shotonPerGame != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_shots_on_target_per_match),
                            teamStatsHome.shotonPerGame.toString(), calculateProgress(teamStatsHome.shotonPerGame,
                            teamStatsAway.shotonPerGame), teamStatsAway.shotonPerGame.toString(),
                            calculateProgress(teamStatsAway.shotonPerGame, teamStatsHome.shotonPerGame)))
                    }

                    // Shots off target per match, under the same non-null rule.
                    if (teamStatsHome.shotoffPerGame != null &&
                            teamStatsAway.shotoffPerGame != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_shots_off_target_per_match),
                            teamStatsHome.shotoffPerGame.toString(), calculateProgress(teamStatsHome.shotoffPerGame,
                            teamStatsAway.shotoffPerGame), teamStatsAway.shotoffPerGame.toString(),
                            calculateProgress(teamStatsAway.shotoffPerGame, teamStatsHome.shotoffPerGame)))
                    }

                    // Shots per goal. The larger value gets 100 regardless of what a larger value
                    // means for this stat.
                    if (teamStatsHome.shotsonPerGoal != null &&
                            teamStatsAway.shotsonPerGoal != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_shots_per_goal),
                            teamStatsHome.shotsonPerGoal.toString(), calculateProgress(teamStatsHome.shotsonPerGoal,
                            teamStatsAway.shotsonPerGoal), teamStatsAway.shotsonPerGoal.toString(),
                            calculateProgress(teamStatsAway.shotsonPerGoal, teamStatsHome.shotsonPerGoal)))
                    }

                    // Woodwork hits over the season, the last shots row.
                    if (teamStatsHome.woodwork != null &&
                            teamStatsAway.woodwork != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_shots_hit_the_woodwork),
                            teamStatsHome.woodwork.toString(), calculateProgress(teamStatsHome.woodwork,
                            teamStatsAway.woodwork), teamStatsAway.woodwork.toString(),
                            calculateProgress(teamStatsAway.woodwork, teamStatsHome.woodwork)))
                    }

                    // The section is added only when at least one shots row exists.
                    if (hasData)
                        parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems,
                            AppWrapper.getString(R.string.statistic_shots), false))
                }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }

        return parentAdapterItems
    }

    /**
     * Builds up to four penalty rows: scored, success rate, conceded and save rate. Each needs
     * both sides non-null.
     */
    fun getTabSeasonPenalties(multiStats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
        val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()

        try {
            if (multiStats?.teams?.seasons?.size == 1)
                if (multiStats.teams?.seasons?.get(0)?.teamStats?.size == 2) {

                    var hasData = false
                    val context = AppWrapper.getContext()
                    val teamStatsHome = multiStats.teams!!.seasons!![0].teamStats!![0]
                    val teamStatsAway = multiStats.teams!!.seasons!![0].teamStats!![1]

                    // Penalty goals: 0 vs 0 with both present is still shown, because this check
                    // is for null, not zero.
                    if (teamStatsHome.penaltyGoals != null &&
                            teamStatsAway.penaltyGoals != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_penalties_penalty_scored),
                            teamStatsHome.penaltyGoals.toString(), calculateProgress(teamStatsHome.penaltyGoals,
                            teamStatsAway.penaltyGoals), teamStatsAway.penaltyGoals.toString(),
                            calculateProgress(teamStatsAway.penaltyGoals, teamStatsHome.penaltyGoals)))
                    }

                    // Success rate. The progress compares the two rates with each other, not with
                    // 100 percent, so 40 vs 80 gives 50 and 100.
                    if (teamStatsHome.penaltySuccessRatePercentage != null &&
                            teamStatsAway.penaltySuccessRatePercentage != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_penalties_penalty_success_rate),
                            teamStatsHome.penaltySuccessRatePercentage.toString(), calculateProgress(teamStatsHome.penaltySuccessRatePercentage,
                            teamStatsAway.penaltySuccessRatePercentage), teamStatsAway.penaltySuccessRatePercentage.toString(),
                            calculateProgress(teamStatsAway.penaltySuccessRatePercentage, teamStatsHome.penaltySuccessRatePercentage)))
                    }

                    // Penalties conceded, same rule.
                    if (teamStatsHome.penaltyCommit != null &&
                            teamStatsAway.penaltyCommit != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_penalties_conceded),
                            teamStatsHome.penaltyCommit.toString(), calculateProgress(teamStatsHome.penaltyCommit,
                            teamStatsAway.penaltyCommit), teamStatsAway.penaltyCommit.toString(),
                            calculateProgress(teamStatsAway.penaltyCommit, teamStatsHome.penaltyCommit)))
                    }

                    // Save rate, the last penalty row.
                    if (teamStatsHome.penaltySaveRate != null &&
                            teamStatsAway.penaltySaveRate != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_penalties_penalty_save_rate),
                            teamStatsHome.penaltySaveRate.toString(), calculateProgress(teamStatsHome.penaltySaveRate,
                            teamStatsAway.penaltySaveRate), teamStatsAway.penaltySaveRate.toString(),
                            calculateProgress(teamStatsAway.penaltySaveRate, teamStatsHome.penaltySaveRate)))
                    }

                    // The section is added only when at least one penalty row was built.
                    if (hasData)
                        parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems,
                            AppWrapper.getString(R.string.statistic_penalties), false))
                }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }

        return parentAdapterItems
    }

    /**
     * Builds up to five discipline rows: yellow and red totals, a combined card figure, and fouls
     * committed by each team and by its opponents.
     */
    fun getTabSeasonDiscipline(multiStats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
        val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()

        try {
            if (multiStats?.teams?.seasons?.size == 1)
                if (multiStats.teams?.seasons?.get(0)?.teamStats?.size == 2) {

                    var hasData = false
                    val context = AppWrapper.getContext()
                    val teamStatsHome = multiStats.teams!!.seasons!![0].teamStats!![0]
                    val teamStatsAway = multiStats.teams!!.seasons!![0].teamStats!![1]

                    // Yellow card total. The team with more cards gets the full 100.
                    if (teamStatsHome.totalYellowCard != null &&
                            teamStatsAway.totalYellowCard != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_discipline_yellow),
                            teamStatsHome.totalYellowCard.toString(), calculateProgress(teamStatsHome.totalYellowCard,
                            teamStatsAway.totalYellowCard), teamStatsAway.totalYellowCard.toString(),
                            calculateProgress(teamStatsAway.totalYellowCard, teamStatsHome.totalYellowCard)))
                    }

                    // Red card total. 2 vs 0 gives 100 and 0, and the row is still shown because
                    // both values exist.
                    if (teamStatsHome.totalRedCard != null &&
                            teamStatsAway.totalRedCard != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_discipline_red),
                            teamStatsHome.totalRedCard.toString(), calculateProgress(teamStatsHome.totalRedCard,
                            teamStatsAway.totalRedCard), teamStatsAway.totalRedCard.toString(),
                            calculateProgress(teamStatsAway.totalRedCard, teamStatsHome.totalRedCard)))
                    }

                    // Combined yellow/red card figure per game, under the same non-null rule.
                    if (teamStatsHome.totalCardsYellowRedPerGamePercentage != null &&
                            teamStatsAway.totalCardsYellowRedPerGamePercentage != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_discipline_yellow_red),
                            teamStatsHome.totalCardsYellowRedPerGamePercentage.toString(), calculateProgress(teamStatsHome.totalCardsYellowRedPerGamePercentage,
                            teamStatsAway.totalCardsYellowRedPerGamePercentage), teamStatsAway.totalCardsYellowRedPerGamePercentage.toString(),
                            calculateProgress(teamStatsAway.totalCardsYellowRedPerGamePercentage, teamStatsHome.totalCardsYellowRedPerGamePercentage)))
                    }

                    // Fouls committed per match.
                    if (teamStatsHome.foulCommitPerGame != null &&
                            teamStatsAway.foulCommitPerGame != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_discipline_fouls_committed_per_match),
                            teamStatsHome.foulCommitPerGame.toString(), calculateProgress(teamStatsHome.foulCommitPerGame,
                            teamStatsAway.foulCommitPerGame), teamStatsAway.foulCommitPerGame.toString(),
                            calculateProgress(teamStatsAway.foulCommitPerGame, teamStatsHome.foulCommitPerGame)))
                    }

                    // Fouls committed by the opposition, the last discipline row.
                    if (teamStatsHome.commitedByOppositionInMatch != null &&
                            teamStatsAway.commitedByOppositionInMatch != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_discipline_fouls_committed_by_opposition),
                            teamStatsHome.commitedByOppositionInMatch.toString(), calculateProgress(teamStatsHome.commitedByOppositionInMatch,
                            teamStatsAway.commitedByOppositionInMatch), teamStatsAway.commitedByOppositionInMatch.toString(),
                            calculateProgress(teamStatsAway.commitedByOppositionInMatch, teamStatsHome.commitedByOppositionInMatch)))
                    }

                    // The section is added only when at least one discipline row exists.
                    if (hasData)
                        parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems,
                            AppWrapper.getString(R.string.statistic_discipline), false))
                }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }

        return parentAdapterItems
    }

    /**
     * Builds up to three remaining season rows: defensive errors, corners taken and offsides per
     * match.
     */
    fun getTabSeasonOtherStats(multiStats: MultiStats?): ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem> {
        val parentAdapterItems = ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>()
        val childAdapterItems = ArrayList<MatchStatsChildRecyclerAdapter.AdapterItem>()

        try {
            if (multiStats?.teams?.seasons?.size == 1)
                if (multiStats.teams?.seasons?.get(0)?.teamStats?.size == 2) {

                    var hasData = false
                    val context = AppWrapper.getContext()
                    val teamStatsHome = multiStats.teams!!.seasons!![0].teamStats!![0]
                    val teamStatsAway = multiStats.teams!!.seasons!![0].teamStats!![1]

                    // Defensive errors per match, shown only when both teams have the figure.
                    if (teamStatsHome.defensiveErrorsInMatch != null &&
                            teamStatsAway.defensiveErrorsInMatch != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_other_stats_defensive_error_per_match),
                            teamStatsHome.defensiveErrorsInMatch.toString(), calculateProgress(teamStatsHome.defensiveErrorsInMatch,
                            teamStatsAway.defensiveErrorsInMatch), teamStatsAway.defensiveErrorsInMatch.toString(),
                            calculateProgress(teamStatsAway.defensiveErrorsInMatch, teamStatsHome.defensiveErrorsInMatch)))
                    }

                    // Corners taken per match, same rule.
                    if (teamStatsHome.cornerTakenPerGame != null &&
                            teamStatsAway.cornerTakenPerGame != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_other_stats_corners_taken_per_match),
                            teamStatsHome.cornerTakenPerGame.toString(), calculateProgress(teamStatsHome.cornerTakenPerGame,
                            teamStatsAway.cornerTakenPerGame), teamStatsAway.cornerTakenPerGame.toString(),
                            calculateProgress(teamStatsAway.cornerTakenPerGame, teamStatsHome.cornerTakenPerGame)))
                    }

                    // Offsides per match, the last row this method can add.
                    if (teamStatsHome.offsidePerGame != null &&
                            teamStatsAway.offsidePerGame != null) {
                        hasData = true
                        childAdapterItems.add(MatchStatsChildRecyclerAdapter.AdapterItem(context.getString(R.string.statistic_other_stats_offsides_per_match),
                            teamStatsHome.offsidePerGame.toString(), calculateProgress(teamStatsHome.offsidePerGame,
                            teamStatsAway.offsidePerGame), teamStatsAway.offsidePerGame.toString(),
                            calculateProgress(teamStatsAway.offsidePerGame, teamStatsHome.offsidePerGame)))
                    }

                    // The section is added only when at least one of the three rows was built.
                    if (hasData)
                        parentAdapterItems.add(MatchStatsParentRecyclerAdapter.AdapterItem(childAdapterItems,
                            AppWrapper.getString(R.string.statistic_other_stats), false))
                }
        } catch (e: Exception) {
            // Recorded and swallowed, returning the empty list.
            CrashlyticsWrapper.recordException(e)
        }

        return parentAdapterItems
    }

    /**
     * Scales firstValue against the larger value of the pair as firstValue * 100 / max, truncated
     * by toInt. Null on either side returns 0. For 1.5 vs 2.0 the maximum is 2.0, and 1.5*100/2.0
     * = 75.0 gives 75; called with the arguments reversed, it gives 100.
     */
    private fun calculateProgress(firstValue: Float?, secondValue: Float?) =
            if (firstValue == null || secondValue == null) 0 else
                with(Math.max(firstValue, secondValue)) {
                    // Guards the division. Pairs that are both zero give 0, and so do pairs whose
                    // values are both negative, because the maximum is then negative.
                    if (this > 0)
                        (firstValue * 100 / this).toInt()
                    else 0
                }

    /**
     * Integer version of the same rule; the division truncates, so 2 vs 3 gives 66 for the first
     * side. firstValue * 100 must fit an Int, which holds while firstValue stays at or below
     * 21,474,836. The String overload below multiplies by 100 before calling this one, so there
     * the parsed value must stay at or below about 214,748. A negative firstValue with a positive
     * partner gives a negative result, e.g. -5 vs 10 gives -50.
     */
    private fun calculateProgress(firstValue: Int?, secondValue: Int?) =
            if (firstValue == null || secondValue == null) 0 else
                with(Math.max(firstValue, secondValue)) {
                    // Same guard as the Float version: a maximum of zero or below gives 0 instead
                    // of dividing.
                    if (this > 0)
                        (firstValue * 100 / this)
                    else 0
                }

    // Decimal values are scaled by 100 and compared as integers
    private fun calculateProgress(firstValue: String?, secondValue: String?) =
            if (firstValue == null || secondValue == null) 0 else
                calculateProgress(
                        (firstValue.toDouble() * 100).toInt(),
                        (secondValue.toDouble() * 100).toInt())
}
