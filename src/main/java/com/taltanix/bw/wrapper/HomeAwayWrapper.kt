/*
 * Decides which team of a match is shown first, and where the home and away entries sit, from one
 * shared team order. The order starts as away-first when HomeAwayComponent is enabled and is
 * replaced through setTeamOrder. It only takes effect for basketball, American football, baseball
 * and ice hockey; every other sport keeps home first. The index, team, label and odds lookups all
 * use the same sport check and the same order, so changing teamOrder moves all of them together.
 */
package com.taltanix.bw.wrapper

import com.taltanix.bw.component.function.HomeAwayComponent
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.TeamEnum
import com.mivenix.favourites.data.enums.TeamOrder

object HomeAwayWrapper {

    /**
     * Shared by every caller of this object and replaced only by setTeamOrder; all lookups below
     * read it at call time.
     */
    private var teamOrder: TeamOrder =
        if (HomeAwayComponent.isEnabled) TeamOrder.FIRST_AWAY else TeamOrder.FIRST_HOME

    fun isFirstHome(sport: Sport): Boolean {
        return !isOrderChangeAllowedForSport(sport) || teamOrder == TeamOrder.FIRST_HOME
    }

    fun isFirstAway(sport: Sport): Boolean {
        return isOrderChangeAllowedForSport(sport) && teamOrder == TeamOrder.FIRST_AWAY
    }

    fun getTeamOrder(sport: Sport) = if (isOrderChangeAllowedForSport(sport)) teamOrder else TeamOrder.FIRST_HOME

    fun setTeamOrder(isHomeAwayEnabled: Boolean) {
        teamOrder = if (isHomeAwayEnabled) TeamOrder.FIRST_AWAY else TeamOrder.FIRST_HOME
    }

    private fun isOrderChangeAllowedForSport(sport: Sport): Boolean {
        return when (sport) {
            Sport.BASKETBALL,
            Sport.AMERICAN_FOOTBALL,
            Sport.BASEBALL,
            Sport.ICE_HOCKEY -> true
            else -> false
        }
    }

    /**
     * For a sport outside the four, the result is always home 0 and away 1; for basketball with
     * FIRST_AWAY it is home 1 and away 0.
     */
    fun getHomeIndex(sport: Sport): Int {
        var home = 0
        if (isOrderChangeAllowedForSport(sport)) {
            home = when (teamOrder) {
                TeamOrder.FIRST_HOME -> 0
                TeamOrder.FIRST_AWAY -> 1
            }
        }
        return home
    }

    fun getAwayIndex(sport: Sport): Int {
        var away = 1
        if (isOrderChangeAllowedForSport(sport)) {
            away = when (teamOrder) {
                TeamOrder.FIRST_HOME -> 1
                TeamOrder.FIRST_AWAY -> 0
            }
        }
        return away
    }

    fun getTeam(match: Match?, team: TeamEnum, sport: Sport): Team? {
        return if (isOrderChangeAllowedForSport(sport)) {
            when (team) {
                TeamEnum.HOME -> getHomeOrderTeam(match)
                TeamEnum.AWAY -> getAwayOrderTeam(match)
            }
        } else {
            when (team) {
                TeamEnum.HOME -> getHomeTeam(match)
                TeamEnum.AWAY -> getAwayTeam(match)
            }
        }
    }

    fun getScoresAdapterTeam(match: Match?, team: TeamEnum, sport: Sport): String? {
        return if (isOrderChangeAllowedForSport(sport)) {
            when (team) {
                // Appends " @" after the first-shown team's name only when away comes first, so
                // that team is labelled as the visitor.
                TeamEnum.HOME -> getHomeOrderTeam(match)?.teamName + if (isFirstAway(sport)) {
                    " @"
                } else {
                    ""
                }
                TeamEnum.AWAY -> getAwayOrderTeam(match)?.teamName
            }
        } else {
            when (team) {
                TeamEnum.HOME -> {
                    // Needs a non-null match and teams list here, or the !! throws. Four entries
                    // are read as two pairs, 0 and 1 for home and 2 and 3 for away, joined by a
                    // line break; otherwise entries 0 and 1 are used.
                    if (match?.teams!!.size == 4) {
                        match.teams!![0].teamName + '\n'.toString() + match.teams!![1].teamName
                    } else {
                        match.teams!![0].teamName
                    }
                }
                TeamEnum.AWAY -> {
                    if (match?.teams!!.size == 4) {
                        match.teams!![2].teamName + '\n'.toString() + match.teams!![3].teamName
                    } else {
                        match.teams!![1].teamName
                    }
                }
            }
        }
    }

    private fun getHomeTeam(match: Match?): Team? = match?.homeTeam

    private fun getAwayTeam(match: Match?): Team? = match?.awayTeam

    // Team shown first, depending on the current team order
    private fun getHomeOrderTeam(match: Match?): Team? {
        return when (teamOrder) {
            TeamOrder.FIRST_HOME -> match?.homeTeam
            TeamOrder.FIRST_AWAY -> match?.awayTeam
        }
    }

    // Team shown second, depending on the current team order
    private fun getAwayOrderTeam(match: Match?): Team? {
        return when (teamOrder) {
            TeamOrder.FIRST_HOME -> match?.awayTeam
            TeamOrder.FIRST_AWAY -> match?.homeTeam
        }
    }

    /**
     * Maps a column index of 1 to 3 to a position in the odds list, which has three values when
     * hasAllOdds is true and two otherwise. Any other index gives 0. For example, with FIRST_AWAY
     * and all odds, index 1 gives 2, index 2 gives 1 and index 3 falls to 0; without all odds,
     * index 1 gives 1 and index 2 gives 0.
     */
    fun getOddsValueIndex(sport: Sport, index: Int, hasAllOdds: Boolean): Int {
        return if (isOrderChangeAllowedForSport(sport)) {
            when (teamOrder) {
                TeamOrder.FIRST_HOME -> {
                    when {
                        index == 1 -> 0
                        index == 2 -> if (hasAllOdds) 1 else 0
                        index == 3 -> if (hasAllOdds) 2 else 1
                        else -> 0
                    }
                }
                TeamOrder.FIRST_AWAY -> {
                    when {
                        index == 1 -> if (hasAllOdds) 2 else 1
                        index == 2 -> if (hasAllOdds) 1 else 0
                        else -> 0
                    }
                }
            }
        } else {
            when {
                index == 1 -> 0
                index == 2 -> if (hasAllOdds) 1 else 0
                index == 3 -> if (hasAllOdds) 2 else 1
                else -> 0
            }
        }
    }
}
