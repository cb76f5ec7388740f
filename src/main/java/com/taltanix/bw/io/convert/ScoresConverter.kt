/*
 * Turns score data from the API (stages, team details and their matches) into the flat row list
 * shown by MatchesListAdapter, with date or stage header rows, match rows and divider rows. Each
 * list builder walks its matches once and starts a new group when the date, or the stage and
 * highlighted pair, changes from the previous match. When a group closes, the row before the
 * boundary is flagged as the last in its group and a divider is added. The public builders catch
 * exceptions, record them and return the list as it stands. prepareMatch is separate: it fills a
 * Match's display fields once, guarded by isSet, and refreshes its bet slip flags on every call.
 */
package com.taltanix.bw.io.convert

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.detail.TeamDetail
import com.taltanix.bw.data.models.shared.ScoreRawDataV3
import com.taltanix.bw.helper.StatusHelper
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.utils.OddsUtils
import com.taltanix.bw.utils.OrderUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.TeamEnum
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.LocationWrapper

/**
 * Holds no state of its own; every builder reads the active sport from SportWrapper when it runs,
 * so the rows it makes depend on the sport selected at call time.
 */
object ScoresConverter {

    /**
     * For FAVOURITES_GAMES, valid matches from all stages are pooled, sorted by start ascending
     * and grouped under date headers; any other fragment gets the stage-grouped layout. A null
     * data in the favourites branch throws inside the try, is recorded, and gives an empty list.
     */
    suspend fun convertScoreV1(data: ArrayList<Stage>?, activeFragmentEnum: ActiveFragmentEnum): ArrayList<MatchesListAdapter.AdapterScoreItem> {
        val items = ArrayList<MatchesListAdapter.AdapterScoreItem>()
        try {
            when (activeFragmentEnum) {
                ActiveFragmentEnum.FAVOURITES_GAMES -> {
                    val matches: ArrayList<Match> = arrayListOf()

                    for (i in data!!.indices) {
                        if (!data[i].matches.isNullOrEmpty()) {
                            for (j in data[i].matches!!.indices) {
                                if (data[i].matches!![j].isValid) {
                                    matches.add(data[i].matches!![j])
                                }
                            }
                        }
                    }

                    // Sorting before grouping is required because a header is only added when the
                    // date differs from the previous match, so unsorted input would repeat the
                    // same date header.
                    OrderUtils.sortMatchesByDateAsc(matches)
                    var currentDate = ""

                    for (i in matches.indices) {
                        if (matches[i].isValid) {
                            val date = DateUtils.getFormattedDate(matches[i].start)

                            if (date != currentDate) {
                                currentDate = date

                                // The first header gets no divider above it. Example: matches on
                                // dates A, A, B give Date A, M1, M2 (last), Divider, Date B, M3.
                                if (items.isNotEmpty()) {
                                    items[items.size - 1].match?.isLastItemInList = true
                                    items.add(getDivider())
                                }

                                items.add(getDate(date))
                            }

                            items.add(getMatch(matches[i]))
                        } else {
                            CrashlyticsWrapper.reportInvalidMatch(SportWrapper.getActiveSport(), matches[i].id)
                        }
                    }

                    // Closes the final group: if any match was added the last row is a match, so
                    // it is flagged and a trailing divider follows.
                    if (items.isNotEmpty() && items[items.lastIndex].match != null) {
                        items[items.lastIndex].match?.isLastItemInList = true
                        items.add(getDivider())
                    }
                }
                else -> {
                    return getItemsFromExtendedStage(data, activeFragmentEnum)
                }
            }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }
        return items
    }

    /**
     * Always uses the stage-grouped layout, whatever the fragment; a null data or null stages
     * gives an empty list.
     */
    suspend fun convertScoreV3(data: ScoreRawDataV3?, activeFragmentEnum: ActiveFragmentEnum): ArrayList<MatchesListAdapter.AdapterScoreItem> {
        return getItemsFromExtendedStage(data?.stages, activeFragmentEnum)
    }

    /**
     * Each stage with matches becomes a stage header, one row per match, then a divider. Matches
     * here are not filtered by isValid, and stages with null or empty matches are skipped with no
     * rows.
     */
    private fun getItemsFromExtendedStage(data: ArrayList<Stage>?, activeFragmentEnum: ActiveFragmentEnum): ArrayList<MatchesListAdapter.AdapterScoreItem> {
        val items = ArrayList<MatchesListAdapter.AdapterScoreItem>()
        if (data != null && data.isNotEmpty()) {
            try {
                // Only these three fragments reorder the stages, in place in the caller's list, by
                // favourites and the current country code; other fragments keep the order they
                // were given.
                if (activeFragmentEnum == ActiveFragmentEnum.SCORES || activeFragmentEnum == ActiveFragmentEnum.LIVE || activeFragmentEnum == ActiveFragmentEnum.UPCOMING) {
                    OrderUtils.sortStagesByFavourites(data, LocationWrapper.countryCode)
                }

                for (i in data.indices) {
                    if (!data[i].matches.isNullOrEmpty()) {
                        items.add(getStage(data[i]))

                        for (j in data[i].matches!!.indices) {
                            items.add(getMatch(data[i].matches!![j]))
                        }

                        if (items.size > 0) {
                            // Flags the stage's final match in the source data as the last in its
                            // group, before the stage's closing divider is added.
                            data[i].matches!![data[i].matches!!.size - 1].isLastItemInList = true
                        }
                        items.add(getDivider())
                    }
                }
            } catch (e: Exception) {
                CrashlyticsWrapper.recordException(e)
            }
        }
        return items
    }

    /**
     * Date-grouped fixtures for one stage. The private builder has no try of its own, so an
     * exception thrown there is recorded here and this returns an empty list, because addAll never
     * runs.
     */
    suspend fun getFixtures(data: Stage, removeTerminated: Boolean): ArrayList<MatchesListAdapter.AdapterScoreItem> {
        val items = arrayListOf<MatchesListAdapter.AdapterScoreItem>()
        try {
            if (!data.matches.isNullOrEmpty()) {
                items.addAll(
                    getFixtures(data.matches, removeTerminated, false)
                )
            }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }
        return items
    }

    /**
     * Same as the stage variant, but a team's fixtures span competitions, so rows are grouped
     * under stage headers instead of dates.
     */
    suspend fun getFixtures(data: TeamDetail, removeTerminated: Boolean): ArrayList<MatchesListAdapter.AdapterScoreItem> {
        val items = arrayListOf<MatchesListAdapter.AdapterScoreItem>()
        try {
            if (!data.fixturesList.isNullOrEmpty()) {
                items.addAll(
                    getFixtures(data.fixturesList, removeTerminated, true)
                )
            }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }
        return items
    }

    /**
     * One pass over matches in the given order, with no sorting, so groups merge only between
     * consecutive matches: stages A, B, A give three headers. Invalid matches are reported and
     * left out.
     */
    private fun getFixtures(matches: ArrayList<Match>?, removeTerminated: Boolean, showStageTitle: Boolean): ArrayList<MatchesListAdapter.AdapterScoreItem> {
        val items = arrayListOf<MatchesListAdapter.AdapterScoreItem>()

        var lastDate = ""
        var lastDraw = 0
        var lastStageId = ""

        if (!matches.isNullOrEmpty()) {
            for (match in matches) {
                // A match is kept when removeTerminated is false or isFixture() is true.
                if (!(removeTerminated && !match.isFixture())) {
                    if (match.isValid) {

                        if (showStageTitle) {
                            // Show Stage Name
                            if (match.stageId != lastStageId || match.highlighted != lastDraw) {
                                // A group is keyed by the pair of stageId and highlighted, so
                                // consecutive matches of one stage that differ only in highlighted
                                // get two separate headers.
                                if (items.isNotEmpty()) {
                                    items[items.size - 1].match?.isLastItemInList = true
                                    items.add(getDivider())
                                }

                                lastStageId = match.stageId!!
                                lastDraw = match.highlighted

                                // The header stage is built from the match's own fields;
                                // countryId, countryName, stageId and stageName must all be
                                // non-null, otherwise the !! throws and the public caller records
                                // it.
                                val stage = Stage().apply {
                                    countryId = match.countryId!!
                                    countryName = match.countryName!!
                                    stageId = match.stageId!!
                                    stageName = match.stageName!!
                                    highlighted = match.highlighted
                                }

                                items.add(getStage(stage))
                            }
                        } else {
                            // By default show dates
                            val date = DateUtils.getFormattedDate(match.start)

                            if (date != lastDate) {
                                lastDate = date

                                if (items.isNotEmpty()) {
                                    items[items.size - 1].match?.isLastItemInList = true
                                    items.add(getDivider())
                                }

                                items.add(getDate(date))
                            }
                        }

                        items.add(getMatch(match))

                    } else {
                        CrashlyticsWrapper.reportInvalidMatch(SportWrapper.getActiveSport(), match.id)
                    }
                }
            }
        }

        // Set the last match as the last item in the list
        if (items.isNotEmpty() && items[items.lastIndex].match != null) {
            items[items.lastIndex].match?.isLastItemInList = true
            items.add(getDivider())
        }

        return items
    }

    /**
     * Finished results of a stage, grouped under date headers, newest first; matches that fail
     * isResult() are skipped without a report.
     */
    suspend fun getResults(stage: Stage): ArrayList<MatchesListAdapter.AdapterScoreItem> {
        val items = ArrayList<MatchesListAdapter.AdapterScoreItem>()
        try {
            if (!stage.matches.isNullOrEmpty()) {
                val matches: ArrayList<Match> = arrayListOf()
                // Sorting works on a copy, so stage.matches keeps its original order for other
                // users of the stage.
                matches.addAll(stage.matches!!)

                OrderUtils.sortMatchesByDateDes(matches)

                var currentDate = ""

                for (match in matches) {
                    if (match.isResult()) {
                        if (match.isValid) {
                            val date = DateUtils.getFormattedDate(match.start)

                            if (date != currentDate) {
                                currentDate = date

                                if (items.isNotEmpty()) {
                                    items[items.size - 1].match?.isLastItemInList = true
                                    items.add(getDivider())
                                }
                                items.add(getDate(date))
                            }

                            items.add(getMatch(match))
                        } else {
                            CrashlyticsWrapper.reportInvalidMatch(SportWrapper.getActiveSport(), match.id)
                        }
                    }
                }

                if (items.isNotEmpty() && items[items.lastIndex].match != null) {
                    items[items.lastIndex].match?.isLastItemInList = true
                    items.add(getDivider())
                }
            }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }
        return items
    }

    /**
     * A team's results, newest first, grouped by stage and highlighted like the team fixtures,
     * with each match given a win, draw or loss badge from this team's side.
     */
    suspend fun getResults(teamDetail: TeamDetail, removeTerminated: Boolean): ArrayList<MatchesListAdapter.AdapterScoreItem> {
        val items = ArrayList<MatchesListAdapter.AdapterScoreItem>()

        var lastStageId = ""
        var lastDraw = 0
        try {
            if (!teamDetail.resultList.isNullOrEmpty()) {
                val teamId = teamDetail.teamId
                val matches: ArrayList<Match> = arrayListOf()
                matches.addAll(teamDetail.resultList!!)

                OrderUtils.sortMatchesByDateDes(matches)

                // When removeTerminated is set, a match is skipped if its start, parsed as a Long,
                // is less than or equal to this value; a start that does not parse throws, and the
                // catch ends the whole list.
                val time = DateUtils.getNowAsTextFormat()

                for (match in matches) {
                    val start = match.start.toLong()
                    if (!(removeTerminated && start <= time)) {
                        if (match.isValid) {
                            if (match.stageId != lastStageId || match.highlighted != lastDraw) {
                                if (items.isNotEmpty()) {
                                    items[items.size - 1].match?.isLastItemInList = true
                                    items.add(getDivider())
                                }
                                lastStageId = match.stageId!!
                                lastDraw = match.highlighted
                                val stage = Stage().apply {
                                    countryId = match.countryId!!
                                    countryName = match.countryName!!
                                    stageId = match.stageId!!
                                    stageName = match.stageName!!
                                    highlighted = match.highlighted
                                }

                                items.add(getStage(stage))
                            }

                            // The badge is stored on the Match object itself; a null teamId throws
                            // and is recorded by the catch below.
                            match.h2h = getH2HStatus(teamId!!, match)

                            items.add(getMatch(match))

                        } else {
                            CrashlyticsWrapper.reportInvalidMatch(SportWrapper.getActiveSport(), match.id)
                        }
                    }
                }

                if (items.isNotEmpty() && items[items.lastIndex].match != null) {
                    items[items.lastIndex].match?.isLastItemInList = true
                    items.add(getDivider())
                }
            }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }
        return items
    }

    /**
     * Scores are read from the given team's side: its own index is used as homeIndex, and if it is
     * not at index 0 it is taken to be 1. Example: team at index 1 and score [2, 1] compares 1
     * with 2 and gives a loss. With a null score or fewer than two entries the H2H is returned
     * untouched.
     */
    private fun getH2HStatus(teamId: String, match: Match): Match.H2H {
        val h2H = Match.H2H()

        val homeIndex = if (match.teams!![0].teamId == teamId) 0 else 1
        val awayIndex = if (homeIndex == 0) 1 else 0

        if (match.score != null && match.score!!.size > 1) {
            when {
                match.score!![homeIndex] == match.score!![awayIndex] -> {
                    h2H.drawableId = R.drawable.circle_background_draw
                    h2H.text = AppWrapper.getString(R.string.d)
                }
                match.score!![homeIndex] > match.score!![awayIndex] -> {
                    h2H.drawableId = R.drawable.circle_background_win
                    h2H.text = AppWrapper.getContext().getString(R.string.w)
                }
                match.score!![homeIndex] < match.score!![awayIndex] -> {
                    h2H.drawableId = R.drawable.circle_background_lose
                    h2H.text = AppWrapper.getContext().getString(R.string.l)
                }
            }
        }
        return h2H
    }

    /**
     * The cached fields are computed only once per Match object, using the sport that is active at
     * that first call; later calls skip them and only refresh the odds flags.
     */
    fun prepareMatch(match: Match) {
        // Prepare CPU
        if (!match.isSet) {
            // Favourite status is looked up by match id and up to four team ids, read through
            // getSafeTeamId.
            match.isFavourite = FavouritesWrapper.isMatchFavourite(
                SportWrapper.getActiveSport(),
                match.id,
                match.getSafeTeamId(0),
                match.getSafeTeamId(1),
                match.getSafeTeamId(2),
                match.getSafeTeamId(3)
            )

            // The possession or serve marker is shown only while the match is live, and only for
            // these two sports; other sports leave hasBall as it is.
            when (SportWrapper.getActiveSport()) {
                Sport.AMERICAN_FOOTBALL -> {
                    match.teams!![0].hasBall = (match.inPossession == 0) && match.isLive()
                    match.teams!![1].hasBall = (match.inPossession == 1) && match.isLive()
                }
                Sport.TENNIS -> {
                    match.teams!![0].hasBall = (match.onServe == 0) && match.isLive()
                    match.teams!![1].hasBall = (match.onServe == 1) && match.isLive()
                }
                else -> {}
            }

            // When hasWin() is true the explicit winner decides; otherwise the score needs exactly
            // two entries and a finished match. Example: finished with score [3, 1] makes team 0
            // the winner and team 1 not.
            match.teams!![0].isWin =
                if (match.hasWin()) {
                    match.isHomeWin() && match.isFinished()
                } else {
                    if (match.score == null || match.score!!.size != 2) false
                    else (match.score!![0] > match.score!![1]) && match.isFinished()
                }


            match.teams!![1].isWin =
                if (match.hasWin()) {
                    match.isAwayWin() && match.isFinished()
                } else {
                    if (match.score == null || match.score!!.size != 2) false
                    else (match.score!![1] > match.score!![0]) && match.isFinished()
                }


            // Penalties decide only when neither side won on score, for example 1 to 1, and
            // penScore has exactly two entries: a finished match with [4, 3] marks team 0 as the
            // winner.
            if (!match.teams!![0].isWin && !match.teams!![1].isWin && match.penScore != null) {
                val penScore = match.penScore!!
                if (penScore.size == 2) {
                    match.teams!![0].isWin =
                        (match.penScore!![0] > match.penScore!![1]) && match.isFinished()
                    match.teams!![1].isWin =
                        (match.penScore!![1] > match.penScore!![0]) && match.isFinished()
                }
            }

            // Set CPU values
            match.cpuCanBeSubscribed = MatchOverallStatus.canBeSubscribed(match.overallStatus)
            // These values depend on the active sport and stay fixed once isSet is true, even if
            // the sport changes later.
            match.cpuShowOdds = OddsUtils.showOdds(match)
            match.cpuHomeTeam = HomeAwayWrapper.getTeam(match, TeamEnum.HOME, SportWrapper.getActiveSport())
            match.cpuAwayTeam = HomeAwayWrapper.getTeam(match, TeamEnum.AWAY, SportWrapper.getActiveSport())
            match.cpuHomeName = HomeAwayWrapper.getScoresAdapterTeam(match, TeamEnum.HOME, SportWrapper.getActiveSport())
            match.cpuAwayName = HomeAwayWrapper.getScoresAdapterTeam(match, TeamEnum.AWAY, SportWrapper.getActiveSport())
            match.cpuHomeIndex = HomeAwayWrapper.getHomeIndex(SportWrapper.getActiveSport())
            match.cpuAwayIndex = HomeAwayWrapper.getAwayIndex(SportWrapper.getActiveSport())
            match.cpuNotes = match.getNotes_2()
            match.cpuGreenMainStatus = StatusHelper.getGreenMainStatus(match)
            match.cpuGreenAggStatus = StatusHelper.getGreenAggStatus(match)

            // Set last, so if any step above throws, isSet stays false and the next call computes
            // everything again.
            match.isSet = true
        }

        // Bet slip selection state of the odds is refreshed on every call
        match.cpuOdds1HasId = BetSlipWrapper.hasId(match.odds?.values?.getOrNull(0)?.valueId)
        // getOrNull keeps these lines from throwing when odds are missing or have fewer than three
        // values; hasId then gets a null id.
        match.cpuOdds2HasId = BetSlipWrapper.hasId(match.odds?.values?.getOrNull(1)?.valueId)
        match.cpuOdds3HasId = BetSlipWrapper.hasId(match.odds?.values?.getOrNull(2)?.valueId)
    }

    /**
     * Cricket, American football and tennis have their own match layouts; every other sport uses
     * the default one.
     */
    private fun getType(): MatchesListAdapter.AdapterScoreItem.Type {
        return when (SportWrapper.getActiveSport()) {
            Sport.CRICKET -> MatchesListAdapter.AdapterScoreItem.Type.VIEW_TYPE_MATCH_ONLY_CRICKET
            Sport.AMERICAN_FOOTBALL -> MatchesListAdapter.AdapterScoreItem.Type.VIEW_TYPE_MATCH_ONLY_AMERICAN_FOOTBALL
            Sport.TENNIS -> MatchesListAdapter.AdapterScoreItem.Type.VIEW_TYPE_MATCH_ONLY_TENNIS
            else -> MatchesListAdapter.AdapterScoreItem.Type.VIEW_TYPE_MATCH_DEFAULT
        }
    }

    /**
     * The row constructor takes the type, then stage, match and date text, and each helper fills
     * only the slot its row type uses: date text for headers, nothing for dividers.
     */
    private fun getDate(date: String): MatchesListAdapter.AdapterScoreItem {
        return MatchesListAdapter.AdapterScoreItem(MatchesListAdapter.AdapterScoreItem.Type.VIEW_TYPE_DATE, null, null, date)
    }

    private fun getDivider(): MatchesListAdapter.AdapterScoreItem {
        return MatchesListAdapter.AdapterScoreItem(MatchesListAdapter.AdapterScoreItem.Type.VIEW_TYPE_DIVIDER, null, null, null)
    }

    /**
     * The view type comes from getType, so match rows built in one list share the layout of the
     * sport active during conversion.
     */
    private fun getMatch(match: Match): MatchesListAdapter.AdapterScoreItem {
        return MatchesListAdapter.AdapterScoreItem(getType(), null, match, null)
    }

    /**
     * Stage header rows carry only the stage, and the adapter gets its country and stage names
     * from that object.
     */
    private fun getStage(stage: Stage): MatchesListAdapter.AdapterScoreItem {
        return MatchesListAdapter.AdapterScoreItem(MatchesListAdapter.AdapterScoreItem.Type.VIEW_TYPE_STAGE, stage, null, null)
    }
}
