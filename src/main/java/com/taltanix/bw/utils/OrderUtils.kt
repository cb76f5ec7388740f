/*
 * Sorts lists of matches, teams, stages and top scorers in place, each method handing sortWith a
 * comparator built from chained keys. Nothing is returned; callers see the new order in the list
 * they passed. Stage ordering looks up favourites for the currently active sport on every
 * comparison while sorting.
 */
package com.taltanix.bw.utils

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.api.main.shared.TopScorer
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper

object OrderUtils {
    @JvmStatic
    fun sortMatchesByDateAsc(data: ArrayList<Match>) {
        data.sortWith { o1, o2 -> o1.start.compareTo(o2.start) }
    }

    @JvmStatic
    fun sortMatchesByDateDes(data: ArrayList<Match>) {
        data.sortWith(
            compareBy<Match> { it.start }
                .thenByDescending { it.highlighted }
        )
        // The sort above puts the earliest start first, so reversing it leaves the latest match at
        // index 0.
        data.reverse()
    }

    @JvmStatic
    fun sortTeamsByName(data: ArrayList<Team>) {
        data.sortWith(
            compareBy<Team> { it.teamName }
                .thenByDescending { it.teamName }
        )
    }

    @JvmStatic
    fun sortStagesByFavourites(data: ArrayList<Stage>, country: String) {
        // Descending Boolean keys put true before false. A null countryCodes gives a null key,
        // which sorts after both. The order is favourites, then stages listing the country, then
        // the rest.
        data.sortWith(
            compareByDescending<Stage>
            { FavouritesWrapper.isStageFavourite(SportWrapper.getActiveSport(),it.stageId) }
                .thenByDescending { it.countryCodes?.contains(country) }
        )
    }

    fun sortStagesForScores(data: ArrayList<Stage>, country: String) {
        data.sortWith(
            compareByDescending<Stage>
            { FavouritesWrapper.isStageFavourite(SportWrapper.getActiveSport(),it.stageId) }
                    .thenByDescending { it.countryCodes?.contains(country) }
                    .thenByDescending { it.isPopularStage() }
                    .thenBy { it.stageOrder }
        )
    }

    @JvmStatic
    fun sortTopScorersByGoals(data: ArrayList<TopScorer>) {
        // For example, goals 7, then goals 5 with ranking 1, then goals 5 with ranking 3: most
        // goals first, with ties broken by the lower ranking.
        data.sortWith(
            compareByDescending<TopScorer> {  it.goals }
                .thenBy { it.ranking }
        )

    }

    @JvmStatic
    fun sortTopScorersByAssists(data: ArrayList<TopScorer>) {
        data.sortWith(
            compareByDescending<TopScorer> {  it.assists }
                .thenBy { it.ranking }
        )

    }

    @JvmStatic
    fun sortTopScorersByPoints(data: ArrayList<TopScorer>) {
        data.sortWith(
            compareByDescending<TopScorer> {  it.points }
                .thenBy { it.ranking }
        )

    }
}
