/*
 * Turns a match's per-scope statistics into the rows of a two-column home-versus-away statistics
 * list, one row per statistic. The single convert method first checks that the first stats scope
 * holds exactly two team entries. It then uses the active sport's team order to decide which entry
 * is home and which is away. Finally it walks a fixed, sport-specific sequence of fields and
 * appends a labelled row for each field that both teams report. Only American football and
 * baseball produce rows; any other sport, a null match or data of another shape yields an empty
 * list.
 */
package com.taltanix.bw.io.convert

import android.content.Context
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.models.stats.MatchScopeStats
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsScopeAdapter
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.TeamOrder

/**
 * Stateless holder for the conversion. It keeps no fields, so calls from different screens can't
 * affect each other, and each call reads the active sport afresh.
 */
object MatchStatsScopeConverter {

    /**
     * Builds the row list in display order: rows appear in the order the field checks below run,
     * and nothing sorts them afterwards. The caller gets a new list on every call. A null match,
     * or one whose statistics fail the guard, returns that list empty rather than null, so callers
     * need no null check.
     */
    fun convert(context: Context, match: Match?): ArrayList<MatchStatsScopeAdapter.AdapterItem> {
        // Created before the guard so that every path, including the ones that skip all the
        // branches, still returns an empty, non-null list.
        val items = ArrayList<MatchStatsScopeAdapter.AdapterItem>()
        // Guards the only data shape the indexing below can handle: a non-null match with a
        // non-empty statsByScope whose first entry has a non-null fullEvent of exactly two
        // elements. Without the size check, a single-entry list would make index 1 throw. A list
        // of three or more entries is rejected, so no rows are built from it. Only scope 0 is
        // read; later scopes in statsByScope never contribute rows.
        if (match?.statsByScope != null && match.statsByScope?.isNotEmpty() == true && match.statsByScope!![0].fullEvent != null && match.statsByScope!![0].fullEvent!!.size == 2) {
            // The guard has already proven these values non-null and the list two long, so the
            // double-bang accesses here can't throw. The list is taken once, so every check below
            // indexes a local instead of re-walking the match.
            val team: List<MatchScopeStats.FullEvent> = match.statsByScope!![0].fullEvent!!
            // The order of the two team entries depends on the active sport's team order
            val teamOrder = HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport())
            // Maps the team order to a list position. For example, FIRST_HOME gives homeIndex 0,
            // so team[0] fills the home column of every row.
            val homeIndex = if (teamOrder === TeamOrder.FIRST_HOME) 0 else 1
            // Pairs with homeIndex for the two-team case. FIRST_HOME gives awayIndex 1, while
            // FIRST_AWAY gives awayIndex 0 and homeIndex 1. Example with FIRST_AWAY: team[1].hits
            // = 8 and team[0].hits = 5 yield the row (hits label, 8, 5), with the home value
            // first.
            val awayIndex = if (teamOrder === TeamOrder.FIRST_AWAY) 0 else 1

            // Chooses which set of FullEvent fields to read. The active sport is asked again here
            // rather than reusing the value fetched for the team order.
            when (SportWrapper.getActiveSport()) {
                // Every check in this branch has the same shape: a row is added only when both
                // teams have a non-null value. A statistic missing for one side therefore drops
                // out entirely instead of showing a one-sided row. Each AdapterItem takes the
                // label, then the home value, then the away value. The label comes from the app's
                // string resources through the given context, so it follows the device locale.
                Sport.AMERICAN_FOOTBALL -> {
                    if (team[homeIndex].firstDownsTotal != null && team[awayIndex].firstDownsTotal != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_first_downs_total), team[homeIndex].firstDownsTotal, team[awayIndex].firstDownsTotal))
                    }
                    if (team[homeIndex].firstDownsPassing != null && team[awayIndex].firstDownsPassing != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_first_downs_passing), team[homeIndex].firstDownsPassing, team[awayIndex].firstDownsPassing))
                    }
                    if (team[homeIndex].firstDownsRushing != null && team[awayIndex].firstDownsRushing != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_first_downs_rushing), team[homeIndex].firstDownsRushing, team[awayIndex].firstDownsRushing))
                    }
                    if (team[homeIndex].firstDownsPenalty != null && team[awayIndex].firstDownsPenalty != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_first_downs_penalty), team[homeIndex].firstDownsPenalty, team[awayIndex].firstDownsPenalty))
                    }
                    // The conversion rows follow the first-down group. Moving any of these blocks
                    // moves its row on screen, because the list is never reordered after it is
                    // built.
                    if (team[homeIndex].thirdDownConversion != null && team[awayIndex].thirdDownConversion != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_third_down_conversion), team[homeIndex].thirdDownConversion, team[awayIndex].thirdDownConversion))
                    }
                    if (team[homeIndex].fourthDownConversion != null && team[awayIndex].fourthDownConversion != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_fourth_down_conversion), team[homeIndex].fourthDownConversion, team[awayIndex].fourthDownConversion))
                    }
                    if (team[homeIndex].totalPlays != null && team[awayIndex].totalPlays != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_total_plays), team[homeIndex].totalPlays, team[awayIndex].totalPlays))
                    }
                    // Each row takes its two values straight from the data with no arithmetic.
                    // Values such as yards per play are shown as supplied, not computed from total
                    // yards and total plays.
                    if (team[homeIndex].totalYards != null && team[awayIndex].totalYards != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_total_yards), team[homeIndex].totalYards, team[awayIndex].totalYards))
                    }
                    if (team[homeIndex].yardsPerPlay != null && team[awayIndex].yardsPerPlay != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_yards_per_play), team[homeIndex].yardsPerPlay, team[awayIndex].yardsPerPlay))
                    }
                    if (team[homeIndex].passingYards != null && team[awayIndex].passingYards != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_passing_yards), team[homeIndex].passingYards, team[awayIndex].passingYards))
                    }
                    if (team[homeIndex].passingYardsCompAtt != null && team[awayIndex].passingYardsCompAtt != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_passing_yards_comp_att), team[homeIndex].passingYardsCompAtt, team[awayIndex].passingYardsCompAtt))
                    }
                    if (team[homeIndex].passingYardsPerPass != null && team[awayIndex].passingYardsPerPass != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_passing_yards_per_pass), team[homeIndex].passingYardsPerPass, team[awayIndex].passingYardsPerPass))
                    }
                    if (team[homeIndex].passingSacksYardsLosg != null && team[awayIndex].passingSacksYardsLosg != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_passing_sacks_yards_lost), team[homeIndex].passingSacksYardsLosg, team[awayIndex].passingSacksYardsLosg))
                    }
                    if (team[homeIndex].rushingYards != null && team[awayIndex].rushingYards != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_rushing_yards), team[homeIndex].rushingYards, team[awayIndex].rushingYards))
                    }
                    if (team[homeIndex].rushingAttempts != null && team[awayIndex].rushingAttempts != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_rushing_attempts), team[homeIndex].rushingAttempts, team[awayIndex].rushingAttempts))
                    }
                    if (team[homeIndex].rushingYardsPerRush != null && team[awayIndex].rushingYardsPerRush != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_rushing_yards_per_rush), team[homeIndex].rushingYardsPerRush, team[awayIndex].rushingYardsPerRush))
                    }
                    if (team[homeIndex].redZoneEfficiency != null && team[awayIndex].redZoneEfficiency != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_red_zone_efficiency), team[homeIndex].redZoneEfficiency, team[awayIndex].redZoneEfficiency))
                    }
                    if (team[homeIndex].penaltiesYards != null && team[awayIndex].penaltiesYards != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_penalties_yards), team[homeIndex].penaltiesYards, team[awayIndex].penaltiesYards))
                    }
                    // The turnovers, interceptions-thrown and fumbles-lost rows are each checked
                    // on their own, so any one of them can appear without the others.
                    if (team[homeIndex].turnovers != null && team[awayIndex].turnovers != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_turnovers), team[homeIndex].turnovers, team[awayIndex].turnovers))
                    }
                    if (team[homeIndex].passingInterceptionsThrown != null && team[awayIndex].passingInterceptionsThrown != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_passing_interceptions_thrown), team[homeIndex].passingInterceptionsThrown, team[awayIndex].passingInterceptionsThrown))
                    }
                    if (team[homeIndex].fumblesLost != null && team[awayIndex].fumblesLost != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_fumbles_lost), team[homeIndex].fumblesLost, team[awayIndex].fumblesLost))
                    }
                    if (team[homeIndex].puntsAvg != null && team[awayIndex].puntsAvg != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_punts_avg), team[homeIndex].puntsAvg, team[awayIndex].puntsAvg))
                    }
                    if (team[homeIndex].kickReturnsYards != null && team[awayIndex].kickReturnsYards != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_kick_returns_yards), team[homeIndex].kickReturnsYards, team[awayIndex].kickReturnsYards))
                    }
                    if (team[homeIndex].puntReturnsYards != null && team[awayIndex].puntReturnsYards != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_punt_returns_yards), team[homeIndex].puntReturnsYards, team[awayIndex].puntReturnsYards))
                    }
                    if (team[homeIndex].interceptionsYards != null && team[awayIndex].interceptionsYards != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_interceptions_yards), team[homeIndex].interceptionsYards, team[awayIndex].interceptionsYards))
                    }
                    // The touchdowns row comes before the passing, rushing and other touchdown
                    // rows. As everywhere else, each is checked on its own, so the total may show
                    // without the rows that follow it.
                    if (team[homeIndex].touchdowns != null && team[awayIndex].touchdowns != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_touchdowns), team[homeIndex].touchdowns, team[awayIndex].touchdowns))
                    }
                    if (team[homeIndex].touchdownsPassing != null && team[awayIndex].touchdownsPassing != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_touchdowns_passing), team[homeIndex].touchdownsPassing, team[awayIndex].touchdownsPassing))
                    }
                    if (team[homeIndex].touchdownsRushing != null && team[awayIndex].touchdownsRushing != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_touchdowns_rushing), team[homeIndex].touchdownsRushing, team[awayIndex].touchdownsRushing))
                    }
                    if (team[homeIndex].touchdownsOther != null && team[awayIndex].touchdownsOther != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_touchdowns_other), team[homeIndex].touchdownsOther, team[awayIndex].touchdownsOther))
                    }
                    if (team[homeIndex].twoPointConversions != null && team[awayIndex].twoPointConversions != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_two_point_conversions), team[homeIndex].twoPointConversions, team[awayIndex].twoPointConversions))
                    }
                    if (team[homeIndex].safeties != null && team[awayIndex].safeties != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_safeties), team[homeIndex].safeties, team[awayIndex].safeties))
                    }
                    // This is the last American football row. A field that exists on FullEvent but
                    // has no check in this branch never reaches the screen.
                    if (team[homeIndex].timeOfPossession != null && team[awayIndex].timeOfPossession != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_time_of_possession), team[homeIndex].timeOfPossession, team[awayIndex].timeOfPossession))
                    }
                }
                // Baseball reads its own set of FullEvent fields under the same rule that both
                // teams must be non-null. Football fields present on a baseball match are never
                // read here, and the reverse holds in the branch above.
                Sport.BASEBALL -> {
                    if (team[homeIndex].atBat != null && team[awayIndex].atBat != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_at_bats), team[homeIndex].atBat, team[awayIndex].atBat))
                    }
                    if (team[homeIndex].hits != null && team[awayIndex].hits != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_hits), team[homeIndex].hits, team[awayIndex].hits))
                    }
                    // Singles, doubles, triples and home runs are each shown only when both teams
                    // report them. Their sum is never compared with the hits row above.
                    if (team[homeIndex].singles != null && team[awayIndex].singles != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_singles), team[homeIndex].singles, team[awayIndex].singles))
                    }
                    if (team[homeIndex].doubles != null && team[awayIndex].doubles != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_doubles), team[homeIndex].doubles, team[awayIndex].doubles))
                    }
                    if (team[homeIndex].triples != null && team[awayIndex].triples != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_triples), team[homeIndex].triples, team[awayIndex].triples))
                    }
                    if (team[homeIndex].homeRuns != null && team[awayIndex].homeRuns != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_home_runs), team[homeIndex].homeRuns, team[awayIndex].homeRuns))
                    }
                    if (team[homeIndex].strikeOuts != null && team[awayIndex].strikeOuts != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_strike_outs), team[homeIndex].strikeOuts, team[awayIndex].strikeOuts))
                    }
                    if (team[homeIndex].baseOnBalls != null && team[awayIndex].baseOnBalls != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_base_on_balls), team[homeIndex].baseOnBalls, team[awayIndex].baseOnBalls))
                    }
                    if (team[homeIndex].hitByPitch != null && team[awayIndex].hitByPitch != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_hit_by_pitch), team[homeIndex].hitByPitch, team[awayIndex].hitByPitch))
                    }
                    if (team[homeIndex].leftOnBase != null && team[awayIndex].leftOnBase != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_left_on_base), team[homeIndex].leftOnBase, team[awayIndex].leftOnBase))
                    }
                    if (team[homeIndex].stolenBases != null && team[awayIndex].stolenBases != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_stolen_bases), team[homeIndex].stolenBases, team[awayIndex].stolenBases))
                    }
                    if (team[homeIndex].caughtStealing != null && team[awayIndex].caughtStealing != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_caught_stealing), team[homeIndex].caughtStealing, team[awayIndex].caughtStealing))
                    }
                    // The four rate rows (avg, obp, slg, ops) close the baseball list. They are
                    // passed through exactly as given, with no formatting or calculation here, so
                    // any rounding has to happen before or after this conversion.
                    if (team[homeIndex].avg != null && team[awayIndex].avg != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_avg), team[homeIndex].avg, team[awayIndex].avg))
                    }
                    if (team[homeIndex].obp != null && team[awayIndex].obp != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_obp), team[homeIndex].obp, team[awayIndex].obp))
                    }
                    if (team[homeIndex].slg != null && team[awayIndex].slg != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_slg), team[homeIndex].slg, team[awayIndex].slg))
                    }
                    if (team[homeIndex].ops != null && team[awayIndex].ops != null) {
                        items.add(MatchStatsScopeAdapter.AdapterItem(context.getString(R.string.statistic_ops), team[homeIndex].ops, team[awayIndex].ops))
                    }
                }
                else -> {}
            }
        }
        // Returns the list in whatever state the branches left it. It is empty for a failed guard
        // or an unhandled sport; otherwise it holds one row per statistic that both teams
        // reported, in check order.
        return items
    }
}
