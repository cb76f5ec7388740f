/*
 * Holds one match as parsed from the API by Gson, through the SerializedName keys on its
 * constructor and body properties. Raw integer status codes become MatchStatus and
 * MatchOverallStatus values on every read, and the state predicates lower down (live, finished,
 * odds shown, score shown) all derive from matchOverallStatus. The teams list holds either two
 * sides or four players, and the slot accessors map both layouts onto home and away positions.
 * Score getters return a side's score as text only when the list holds exactly two entries.
 * Cricket helpers read the innings list. Equality and hashing are written by hand over nearly
 * every field.
 */
package com.taltanix.bw.data.models.api.main

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.R
import com.taltanix.bw.data.models.Comment
import com.taltanix.bw.data.models.Incident
import com.taltanix.bw.data.models.LineUp
import com.taltanix.bw.data.models.PlayByPlay
import com.taltanix.bw.data.models.Referee
import com.taltanix.bw.data.models.api.main.shared.Highlights
import com.taltanix.bw.data.models.api.main.shared.Opid
import com.taltanix.bw.data.models.api.main.tvchannel.Broadcast
import com.taltanix.bw.data.models.bettingtools.BettingToolsMarkets
import com.taltanix.bw.data.models.child.BoxScore
import com.taltanix.bw.data.models.child.GameLeaders
import com.taltanix.bw.data.models.child.Note
import com.taltanix.bw.data.models.child.Series
import com.taltanix.bw.data.models.child.Set
import com.taltanix.bw.data.models.widget.WidgetH2H
import com.taltanix.bw.data.models.widget.WidgetSeasonStats
import com.taltanix.bw.data.models.widget.WidgetTopScorers
import com.taltanix.bw.data.models.widget.WinOddsProbability
import com.taltanix.bw.root.data.models.stats.MatchScopeStats
import com.taltanix.bw.root.data.models.stats.MatchStats
import com.taltanix.bw.root.data.models.stats.MultiStats
import com.taltanix.bw.root.data.models.widget.OptaProvider
import com.mivenix.favourites.data.enums.MatchTypeEnum
import com.mivenix.favourites.data.enums.ParticipantKindEnum
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.data.enums.match.MatchStatus
import com.mivenix.favourites.data.models.base.child.FantasyTip
import com.mivenix.favourites.data.models.base.child.Form
import com.mivenix.favourites.data.models.base.child.LeagueTable
import com.mivenix.favourites.data.models.base.child.ManOfMatch
import com.mivenix.favourites.data.models.base.child.Toss
import com.mivenix.favourites.data.models.base.child.Venue
import com.mivenix.favourites.data.models.base.parent.Inning
import com.mivenix.favourites.utils.DateUtils
import com.mivenix.odds.data.models.ApiOddsRow

/**
 * Because equals, hashCode and toString are declared in the body, Kotlin uses them in place of the
 * data-class versions. So equality covers body fields too, while copy() and the componentN
 * functions still cover only the constructor properties.
 */
data class Match(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("teams")
    var teams: List<Team>? = null,
    @SerializedName("st_id")
    var stageId: String? = null,
    @SerializedName("st_name")
    var stageName: String? = null,
    @SerializedName("c_id")
    var countryId: String? = null,
    @SerializedName("c_name")
    var countryName: String? = null,
    @SerializedName("s_id")
    var sportId: Int? = null,
    @SerializedName("s_code")
    var sportCode: String? = null,

    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("o_status")
    var overallStatus: Int = 0,

    @SerializedName("broadcasts")
    var broadcasts: List<Broadcast>? = null,

    @SerializedName("highlights")
    var highLights: Highlights? = null
) {
    /**
     * Converted through MatchStatus.fromId on every read and never cached, so assigning status
     * changes the result at once.
     */
    val matchStatus: MatchStatus
        get() = MatchStatus.fromId(status)

    /**
     * Every status predicate below reads this converted value rather than the raw overallStatus,
     * except hasScore, which compares the integer directly.
     */
    val matchOverallStatus: MatchOverallStatus
        get() = MatchOverallStatus.fromId(overallStatus)

    /**
     * Defined only when teams holds exactly two entries. With four players it returns null, so
     * doubles code must use homePlayer1 and homePlayer2 instead.
     */
    val homeTeam: Team?
        get() {
            return if (teams?.size == 2) {
                if (teams != null) {
                    teams!![0]
                } else {
                    null
                }
            } else null
        }

    /**
     * Index 1 of a two-entry list. It is null for four entries, where index 1 is the second home
     * player rather than an away side.
     */
    val awayTeam: Team?
        get() {
            return if (teams?.size == 2) {
                if (teams != null) {
                    teams!![1]
                } else {
                    null
                }
            } else null
        }

    /**
     * Index 0 in both layouts, so for a two-entry list it returns the same object as homeTeam.
     */
    val homePlayer1: Team?
        get() {
            return when (teams?.size) {
                2, 4 -> {
                    if (teams != null) {
                        teams!![0]
                    } else {
                        null
                    }
                }
                else -> null
            }
        }

    /**
     * Exists only in the four-player layout, where the home pair sits at indices 0 and 1.
     */
    val homePlayer2: Team?
        get() {
            return if (teams?.size == 4) {
                if (teams != null) {
                    teams!![1]
                } else {
                    null
                }
            } else null
        }

    /**
     * The index depends on the layout. For two entries the away side is at 1. For four entries,
     * [h1, h2, a1, a2], the first away player is at 2.
     */
    val awayPlayer1: Team?
        get() {
            return when (teams?.size) {
                2 -> {
                    if (teams != null) {
                        teams!![1]
                    } else {
                        null
                    }
                }
                4 -> {
                    if (teams != null) {
                        teams!![2]
                    } else {
                        null
                    }
                }
                else -> null
            }
        }

    /**
     * The last entry of a four-player list. Any other size gives null.
     */
    val awayPlayer2: Team?
        get() {
            return if (teams?.size == 4) {
                if (teams != null) {
                    teams!![3]
                } else {
                    null
                }
            } else null
        }

    /**
     * Only entries 0 and 1 are checked for a non-null id and name. In a four-player list both of
     * those are home players, so [h1, h2, a1 with null id, a2] still counts as valid. A list of
     * any size other than 2 or 4 is invalid.
     */
    val isValid: Boolean
        get() {
            if (teams?.size == 2 || teams?.size == 4) {
                if (teams != null) {
                    if (teams!![0].teamId != null) {
                        if (teams!![1].teamId != null) {
                            if (teams!![0].teamName != null) {
                                if (teams!![1].teamName != null) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }

            return false
        }

    /**
     * The body string fields default to empty strings rather than null, so callers can read them
     * without null checks.
     */
    @SerializedName("c_code")
    var countryCode: String = ""

    @SerializedName("pid")
    var pid: Int? = null

    @SerializedName("season")
    var season: String = ""

    @SerializedName("status_txt")
    var statusTxt1: String = ""

    @SerializedName("status_txt_2")
    var statusTxt2: String = ""

    @SerializedName("status_txt_3")
    var statusTxt3: String = ""

    @SerializedName("highlighted")
    var highlighted: Int = 0

    /**
     * Text start time, which isMatchToday turns into epoch millis through
     * DateUtils.convertTextFormatToUnixTime. The default is "0" rather than an empty string.
     */
    @SerializedName("start")
    var start: String = "0"

    /**
     * Expected as [home, away]. getSafeScore returns null unless the list has exactly two entries,
     * and the period and quarter lists below follow the same shape.
     */
    @SerializedName("score")
    var score: ArrayList<Int>? = null

    /**
     * One list per side, with no accessor in this class.
     */
    @SerializedName("inning_scores")
    var scoreInning: ArrayList<ArrayList<Int>>? = null

    @SerializedName("1p_score")
    var scoreP1: ArrayList<Int>? = null

    @SerializedName("2p_score")
    var scoreP2: ArrayList<Int>? = null

    @SerializedName("3p_score")
    var scoreP3: ArrayList<Int>? = null

    @SerializedName("1q_score")
    var scoreQ1: ArrayList<Int>? = null

    @SerializedName("2q_score")
    var scoreQ2: ArrayList<Int>? = null

    @SerializedName("3q_score")
    var scoreQ3: ArrayList<Int>? = null

    @SerializedName("4q_score")
    var scoreQ4: ArrayList<Int>? = null

    @SerializedName("o_score")
    var scoreOverTime: ArrayList<Int>? = null

    @SerializedName("boxscore")
    var boxScore: BoxScore? = null

    @SerializedName("gl")
    var gl: GameLeaders? = null

    /**
     * Cricket scores kept as preformatted strings per side and returned unchanged by
     * getCricketScore.
     */
    @SerializedName("com_score")
    var comScore: ArrayList<String>? = null

    @SerializedName("pen_score")
    var penScore: ArrayList<Int>? = null

    @SerializedName("series")
    var series: List<Series>? = null

    @SerializedName("ht_score")
    var halfTimeScore: ArrayList<Int>? = null

    @SerializedName("ft_score")
    var fullTimeScore: ArrayList<Int>? = null

    /**
     * Although deprecated, this list still makes isStats return true when it is non-empty.
     */
    @SerializedName("stats")
    @Deprecated("Replaced by stats_by_scope")
    var stats: ArrayList<MatchStats> = ArrayList()

    @SerializedName("estats")
    var estats: MultiStats? = null

    @SerializedName("stats_by_scope")
    var statsByScope: List<MatchScopeStats>? = null

    @SerializedName("venue")
    var venue: Venue? = null

    /**
     * Each has_ flag is an integer where 1 means present. isComments and isLineUps require the
     * flag to be 1 and the matching list to be non-empty.
     */
    @SerializedName("has_incs")
    var hasIncident: Int = 0

    /**
     * incident and substitute carry no SerializedName, unlike their has_ flags, and start as empty
     * lists.
     */
    var incident: ArrayList<Incident> = ArrayList()

    @SerializedName("has_subs")
    var hasSubstitute: Int = 0

    var substitute: ArrayList<Incident> = ArrayList()

    @SerializedName("has_lineups")
    var hasLineUps: Int = 0

    @SerializedName("lineup")
    var lineupList: ArrayList<LineUp> = ArrayList()

    @SerializedName("lineup_ok")
    var lineupOk: Int = 0

    @SerializedName("forms")
    var forms: ArrayList<Form>? = null

    @SerializedName("lte")
    var lte: ArrayList<LeagueTable>? = null

    @SerializedName("has_comms")
    var hasComments: Int = 0

    @SerializedName("comms")
    var comments: ArrayList<Comment> = ArrayList()

    @SerializedName("res_comm")
    var comment: String? = null

    /**
     * Combined into comma-separated name strings by the getReferee functions below.
     */
    @SerializedName("refs")
    var referees: ArrayList<Referee> = ArrayList()

    @SerializedName("toss")
    var toss: Toss? = null

    @SerializedName("crr")
    var crr: String? = null

    /**
     * Raw batting-side value from on_bat, stored without conversion.
     */
    @SerializedName("on_bat")
    var activeTeam: Int? = null

    /**
     * Format string passed straight to MatchTypeEnum.isMultiDay, so null handling is left to that
     * function.
     */
    @SerializedName("format")
    var matchType: String? = null

    @SerializedName("order")
    var order: String? = null

    @SerializedName("man_of_match")
    var manOfMatch: ManOfMatch? = null

    @SerializedName("fantasy_tips")
    var fantasyTips: ArrayList<FantasyTip>? = null

    /**
     * Searched by getCommentingId for an entry whose pid is 11.
     */
    @SerializedName("opids")
    var opids: List<Opid>? = null

    /**
     * isOddsInList, isOddsInDetails and hasDraw read odds.values. hasOdds only checks that odds
     * itself is present.
     */
    @SerializedName("odds")
    var odds: ApiOddsRow? = null

    @SerializedName("woddsprob")
    var winOddsProbability: WinOddsProbability? = null

    /**
     * Only 0 and 1 make hasWin true. Null or any other value means no winner is reported.
     */
    @SerializedName("win")
    var win: Int? = null

    @SerializedName("sets")
    var sets: List<Set>? = null

    @SerializedName("game_score")
    var gameScore: List<String>? = null


    @Deprecated("Should be replaced by in_possession")
    @SerializedName("on_serve")
    var onServe: Int? = null

    @SerializedName("in_possession")
    var inPossession: Int? = null

    /**
     * The cricket helpers use the last inning for the active batsmen and bowler, the first inning
     * for isScorecard, and a caller-chosen index for getActiveInningTeam.
     */
    @SerializedName("innings")
    var innings: List<Inning>? = null

    /**
     * hasOptaWidget looks only at provider6 inside this object.
     */
    @SerializedName("lt_widgets")
    var optaProvider: OptaProvider? = null

    @SerializedName("wh2h")
    var wh2h: WidgetH2H? = null

    @SerializedName("wstats")
    var wSeasonStats: WidgetSeasonStats? = null

    @SerializedName("wtops")
    var wtops: WidgetTopScorers? = null

    @SerializedName("play_by_play")
    var playByPlay: ArrayList<PlayByPlay>? = null

    @SerializedName("notes")
    var notes: ArrayList<Note>? = null

    @SerializedName("markets")
    var markets: BettingToolsMarkets? = null

    /**
     * isSet, isFavourite and isLastItemInList have no SerializedName. They are still part of
     * equals and hashCode, so two matches with the same API data but different flags compare
     * unequal.
     */
    var isSet: Boolean = false

    var isFavourite: Boolean = false

    /**
     * Inverted flag: 0 means a table exists. The default 1 makes isTable false until it is set to
     * 0.
     */
    var noTable: Int = 1

    /**
     * Same inverted meaning as noTable, private to this class and read only by hasTopScorers.
     */
    private var noScorers: Int = 1

    var isLastItemInList: Boolean = false

    /**
     * Starts as an H2H with both parts null, so it is never null itself.
     */
    var h2h: H2H = H2H()

    /**
     * Pairs a drawable resource id with a text. Data-class equality lets equals compare it by
     * value.
     */
    data class H2H(
        var drawableId: Int? = null,
        var text: String? = null
    )

    /**
     * The cpu fields have no SerializedName. All except cpuHomeName and cpuAwayName take part in
     * equals and hashCode.
     */
    var cpuCanBeSubscribed: Boolean? = null
    var cpuShowOdds: Boolean? = null
    var cpuHomeTeam: Team? = null
    var cpuAwayTeam: Team? = null
    var cpuHomeIndex: Int? = null
    var cpuAwayIndex: Int? = null
    var cpuNotes: String? = null
    var cpuGreenMainStatus: String? = null
    var cpuGreenAggStatus: String? = null
    var cpuHomeName: String? = null
    var cpuAwayName: String? = null
    var cpuOdds1HasId: Boolean? = null
    var cpuOdds2HasId: Boolean? = null
    var cpuOdds3HasId: Boolean? = null

    /**
     * Returns the short name of the side batting in the given inning, or an empty string when the
     * inning index is out of range, teams is empty or no side matches.
     */
    fun getActiveInningTeam(inningIndex: Int): String {
        if (innings != null && innings!!.size > inningIndex && !teams.isNullOrEmpty()) {
            // Expects battingTeamId, the teamId of each checked side and the matching
            // teamNameShort to be non-null, because the !! operator throws a NullPointerException
            // otherwise.
            val battingTeamId = innings!![inningIndex].battingTeamId!!
            return when {
                // The match uses substring containment, not equality. With battingTeamId "12", a
                // teamId of "A12" matches, and the first side is tested before the second.
                teams!![0].teamId!!.contains(battingTeamId) ->
                    teams!![0].teamNameShort!!
                teams!![1].teamId!!.contains(battingTeamId) ->
                    teams!![1].teamNameShort!!
                else -> ""
            }
        }
        return ""
    }

    /**
     * Returns the index-th active batsman of the last inning, counting from 1, formatted as
     * "shortName runs (balls)". For example, with batsmen [X active, Y inactive, Z active], an
     * index of 2 gives Z. An index of 0 or below, or one beyond the number of active batsmen,
     * gives null.
     */
    fun getBatsmanFromInnings(index: Int): String? {
        var count = 0
        if (innings?.isNotEmpty() == true) {
            return innings?.lastOrNull()?.batsmen?.firstNotNullOfOrNull { bm ->
                if (bm.isActive) {
                    // count is captured by the lambda and increases only for active batsmen, so
                    // inactive ones never take a position. firstNotNullOfOrNull stops at the first
                    // non-null text.
                    if (++count == index)
                        "${bm.shortName} ${bm.runs} (${bm.balls})"
                    else
                        null
                } else
                    null
            }
        }
        return null
    }

    /**
     * Short name of the first active bowler in the last inning, or null when innings is empty or
     * no bowler is active.
     */
    fun getBowlerNameFromInnings(): String? {
        if (innings?.isNotEmpty() == true) {
            return innings?.lastOrNull()?.bowlers?.firstNotNullOfOrNull { bw ->
                if (bw.isActive)
                    bw.shortName
                else
                    null
            }
        }
        return null
    }

    /**
     * Same bowler choice as getBowlerNameFromInnings, formatted with the cricket_field_data string
     * resource. The resource receives overs, runs and wickets as strings, in that order.
     */
    fun getBowlerDataFromInnings(context: Context): String? {
        if (innings?.isNotEmpty() == true) {
            return innings?.lastOrNull()?.bowlers?.firstNotNullOfOrNull { bw ->
                if (bw.isActive)
                    context.getString(R.string.cricket_field_data, "${bw.overs}", "${bw.runs}", "${bw.wickets}")
                else
                    null
            }
        }
        return null
    }

    /**
     * Joins the names of every referee of the given kind in list order, separated by ", ". For
     * example, two matches named A and B give "A, B". It returns null, never an empty string, when
     * nothing matches.
     */
    fun getRefereeByType(type: ParticipantKindEnum): String? {
        if (referees.isNotEmpty()) {
            val builder = StringBuilder()
            referees.forEach {
                if (it.getParticipantKindType() == type) {
                    if (builder.isNotEmpty()) {
                        builder.append(", ")
                    }
                    builder.append(it.name)
                }
            }
            if (builder.isNotEmpty()) {
                return builder.toString()
            }
        }
        return null
    }

    /**
     * Produces the same result as getRefereeByType(ParticipantKindEnum.REFEREE).
     */
    fun getRefereeMatch(): String? {
        if (referees.isNotEmpty()) {
            val builder = StringBuilder()
            referees.forEach {
                if (it.getParticipantKindType() == ParticipantKindEnum.REFEREE) {
                    if (builder.isNotEmpty()) {
                        builder.append(", ")
                    }
                    builder.append(it.name)
                }
            }
            if (builder.isNotEmpty()) {
                return builder.toString()
            }
        }
        return null
    }

    /**
     * One string groups three kinds: UMPIRE, FIRST_UMPIRE and SECOND_UMPIRE, joined in the order
     * they appear in referees rather than grouped by kind.
     */
    fun getRefereeUmpires(): String? {
        if (referees.isNotEmpty()) {
            val builder = StringBuilder()
            referees.forEach {
                if (it.getParticipantKindType() == ParticipantKindEnum.UMPIRE ||
                    it.getParticipantKindType() == ParticipantKindEnum.FIRST_UMPIRE ||
                    it.getParticipantKindType() == ParticipantKindEnum.SECOND_UMPIRE
                ) {
                    if (builder.isNotEmpty()) {
                        builder.append(", ")
                    }
                    builder.append(it.name)
                }
            }
            if (builder.isNotEmpty()) {
                return builder.toString()
            }
        }
        return null
    }

    /**
     * Covers only TV_UMPIRE, so those names never appear in getRefereeUmpires.
     */
    fun getRefereeUmpiresTv(): String? {
        if (referees.isNotEmpty()) {
            val builder = StringBuilder()
            referees.forEach {
                if (it.getParticipantKindType() == ParticipantKindEnum.TV_UMPIRE) {
                    if (builder.isNotEmpty()) {
                        builder.append(", ")
                    }
                    builder.append(it.name)
                }
            }
            if (builder.isNotEmpty()) {
                return builder.toString()
            }
        }
        return null
    }

    /**
     * Positions 0 and 1 always give the first home and first away participant, and 2 and 3 the
     * partners. In a four-player list [h1, h2, a1, a2], position 1 therefore reads index 2 (a1)
     * and position 2 reads index 1 (h2). This matches homePlayer1, awayPlayer1, homePlayer2 and
     * awayPlayer2.
     */
    fun getSafeTeam(position: Int): Team? {
        if (teams?.size == 2) {
            // Two sides
            return when (position) {

                0 -> teams?.get(0)
                1 -> teams?.get(1)
                else -> null
            }
        } else if (teams?.size == 4) {
            // Four participants: home pair first, then away pair
            return when (position) {
                0 -> teams?.get(0)
                1 -> teams?.get(2)
                2 -> teams?.get(1)
                3 -> teams?.get(3)
                else -> null
            }
        }

        return null
    }

    /**
     * Uses the same position remapping as getSafeTeam, returning only the id, which may be null
     * even when the slot exists.
     */
    fun getSafeTeamId(position: Int): String? {
        if (teams?.size == 2) {
            // Two sides
            return when (position) {
                0 -> teams?.get(0)?.teamId
                1 -> teams?.get(1)?.teamId
                else -> null
            }
        } else if (teams?.size == 4) {
            // Four participants: home pair first, then away pair
            return when (position) {
                0 -> teams?.get(0)?.teamId
                1 -> teams?.get(2)?.teamId
                2 -> teams?.get(1)?.teamId
                3 -> teams?.get(3)?.teamId
                else -> null
            }
        }
        return null
    }

    /**
     * Uses the same position remapping as getSafeTeam, returning only the name.
     */
    fun getSafeTeamName(position: Int): String? {
        if (teams?.size == 2) {
            // Two sides
            return when (position) {
                0 -> teams?.get(0)?.teamName
                1 -> teams?.get(1)?.teamName
                else -> null
            }
        } else if (teams?.size == 4) {
            // Four participants: home pair first, then away pair
            return when (position) {
                0 -> teams?.get(0)?.teamName
                1 -> teams?.get(2)?.teamName
                2 -> teams?.get(1)?.teamName
                3 -> teams?.get(3)?.teamName
                else -> null
            }
        }

        return null
    }

    /**
     * True only for raw overallStatus values 1 and 2, compared on the integer and not through
     * matchOverallStatus.
     */
    fun hasScore(): Boolean {
        when (overallStatus) {
            1, 2 -> return true
        }
        return false
    }

    /**
     * Returns the side's score as text. For example, score [2, 1] and position 1 give "1". Any
     * list size other than two, or a position of 2 or more, gives null.
     */
    fun getSafeScore(position: Int): String? {
        if (score != null && score?.size == 2 && position < 2) {
            return score!![position].toString()
        }
        return null
    }

    /**
     * This and the following period, quarter, overtime and penalty getters apply the same rule as
     * getSafeScore, each to its own list.
     */
    fun getSafeScoreP1(position: Int): String? {
        if (scoreP1?.size == 2 && position < 2) {
            return scoreP1!![position].toString()
        }
        return null
    }

    fun getSafeScoreP2(position: Int): String? {
        if (scoreP2?.size == 2 && position < 2) {
            return scoreP2!![position].toString()
        }
        return null
    }

    fun getSafeScoreP3(position: Int): String? {
        if (scoreP3?.size == 2 && position < 2) {
            return scoreP3!![position].toString()
        }
        return null
    }

    fun getSafeScoreQ1(position: Int): String? {
        if (scoreQ1?.size == 2 && position < 2) {
            return scoreQ1!![position].toString()
        }
        return null
    }

    fun getSafeScoreQ2(position: Int): String? {
        if (scoreQ2?.size == 2 && position < 2) {
            return scoreQ2!![position].toString()
        }
        return null
    }

    fun getSafeScoreQ3(position: Int): String? {
        if (scoreQ3?.size == 2 && position < 2) {
            return scoreQ3!![position].toString()
        }
        return null
    }

    fun getSafeScoreQ4(position: Int): String? {
        if (scoreQ4?.size == 2 && position < 2) {
            return scoreQ4!![position].toString()
        }
        return null
    }

    fun getSafeScoreOverTime(position: Int): String? {
        if (scoreOverTime?.size == 2 && position < 2) {
            return scoreOverTime!![position].toString()
        }
        return null
    }

    fun getSafePenaltyScore(position: Int): String? {
        if (penScore?.size == 2 && position < 2) {
            return penScore!![position].toString()
        }
        return null
    }

    /**
     * Returns the preformatted string itself without converting it, under the same two-entry and
     * position rule.
     */
    fun getCricketScore(position: Int): String? {
        if (comScore?.size == 2 && position < 2) {
            return comScore?.get(position)
        }
        return null
    }

    /**
     * Returns statusTxt1 unchanged, which may be the empty default.
     */
    fun getCricketStatus(): String {
        return statusTxt1
    }

    fun isComments(): Boolean {
        return hasComments == 1 && comments.isNotEmpty()
    }

    /**
     * True when any inning reports commentary. It is false when innings is null or empty.
     */
    fun isCommentary(): Boolean {
        return innings?.any { it.hasCommentary() } == true
    }

    fun isMultiDay(): Boolean {
        return MatchTypeEnum.isMultiDay(matchType)
    }

    fun isScorecard(): Boolean {
        // Only the first inning is checked
        return !innings.isNullOrEmpty() && (innings!![0].batsmen != null || innings!![0].bowlers != null)
    }

    /**
     * Either the deprecated stats list or estats is enough. statsByScope is checked separately by
     * isStatsByScope.
     */
    fun isStats(): Boolean {
        return stats.isNotEmpty() || estats != null
    }

    fun isStatsByScope(): Boolean {
        return statsByScope.isNullOrEmpty().not()
    }

    fun isLineUps(): Boolean {
        return hasLineUps == 1 && lineupList.isNotEmpty()
    }

    /**
     * Reads the inverted noTable flag, so only an explicit 0 enables the table.
     */
    fun isTable(): Boolean {
        return noTable == 0
    }

    fun hasTopScorers(): Boolean {
        return noScorers == 0
    }

    /**
     * Depends only on provider6, so other providers inside optaProvider do not count.
     */
    fun hasOptaWidget(): Boolean {
        return optaProvider?.provider6 != null
    }

    fun isFantasyTipsAvailable(): Boolean {
        return fantasyTips?.isNotEmpty() == true
    }

    /**
     * Odds show in lists only when odds.values is present and the match has not started or is in
     * progress. Finished or interrupted matches return false even with odds.
     */
    fun isOddsInList(): Boolean {
        val matchStatus = this.matchOverallStatus

        // Odds
        if (odds != null && odds?.values != null) {
            // Showing for matches which are fixture or live
            if (matchStatus == MatchOverallStatus.NOT_STARTED
                || matchStatus == MatchOverallStatus.IN_PROGRESS
            ) {
                return true
            }
        }

        return false
    }

    /**
     * Unlike isOddsInList, the match status is ignored here, so details can show odds for finished
     * matches.
     */
    fun isOddsInDetails(): Boolean {
        // Odds
        if (odds != null && odds?.values != null) {
            return true
        }
        return false
    }

    fun isInterrupted(): Boolean {
        return matchOverallStatus == MatchOverallStatus.INTERRUPTED
    }

    fun isLive(): Boolean {
        return matchOverallStatus == MatchOverallStatus.IN_PROGRESS
    }

    /**
     * True for IN_PROGRESS as well as NOT_STARTED.
     */
    fun isFixture(): Boolean {
        return matchOverallStatus == MatchOverallStatus.IN_PROGRESS || matchOverallStatus == MatchOverallStatus.NOT_STARTED
    }

    /**
     * Both instants are reduced to the beginning of their day by DateUtils.getBeginningOfDay, so
     * any two times on the same day compare equal.
     */
    private fun isMatchToday(): Boolean {
        val today = DateUtils.getBeginningOfDay(System.currentTimeMillis())
        val matchDay =
            DateUtils.getBeginningOfDay(DateUtils.convertTextFormatToUnixTime(start))
        return today == matchDay
    }

    /**
     * POSTPONED matches count as results alongside FINISHED ones.
     */
    fun isResult(): Boolean {
        return matchOverallStatus == MatchOverallStatus.FINISHED || matchOverallStatus == MatchOverallStatus.POSTPONED
    }

    fun isFinished(): Boolean {
        return matchOverallStatus == MatchOverallStatus.FINISHED
    }

    /**
     * True for every status except FINISHED and IN_PROGRESS, including INTERRUPTED and POSTPONED.
     */
    fun isNotLiveOrFinished(): Boolean {
        return matchOverallStatus != MatchOverallStatus.FINISHED && matchOverallStatus != MatchOverallStatus.IN_PROGRESS
    }

    /**
     * The score is shown only for live, finished or interrupted matches, so NOT_STARTED and
     * POSTPONED hide it.
     */
    fun showScore(): Boolean {
        return matchOverallStatus == MatchOverallStatus.IN_PROGRESS ||
                matchOverallStatus == MatchOverallStatus.FINISHED ||
                matchOverallStatus == MatchOverallStatus.INTERRUPTED
    }

    fun showWidget(): Boolean {
        return matchOverallStatus == MatchOverallStatus.IN_PROGRESS
    }

    /**
     * Voting is blocked for every status except NOT_STARTED, so any status other than not started
     * blocks it.
     */
    fun blockPredictionVote(): Boolean {
        return matchOverallStatus != MatchOverallStatus.NOT_STARTED
    }

    fun hasBoxScore(): Boolean {
        return boxScore != null
    }

    fun hasPlayByPlay(): Boolean {
        return playByPlay.isNullOrEmpty().not()
    }

    /**
     * True only when odds carries more than two values. For example, three values give true, while
     * two values or a null list (counted as 0) give false.
     */
    fun hasDraw(): Boolean {
        val odd = this.odds

        // Odds
        if (odd != null && (odd.values?.size ?: 0) > 2) {
            return true
        }
        return false
    }

    fun hasOdds(): Boolean {
        val odd = this.odds
        return odd != null
    }

    fun hasPitchReport(): Boolean {
        return venue?.hasPitchReport() == true
    }

    /**
     * Null and any value other than 0 or 1 give false.
     */
    fun hasWin(): Boolean {
        return win == 0 || win == 1
    }

    @Deprecated("")
    fun isHomeWin(): Boolean {
        return win == 0
    }

    @Deprecated("")
    fun isAwayWin(): Boolean {
        return win == 1
    }

    fun hasNotes(): Boolean {
        return !notes.isNullOrEmpty()
    }

    /**
     * Drops broadcasts without a channel name and joins the rest with ", ". It returns an empty
     * string when broadcasts is null or no name remains.
     */
    fun getTvChannels(): String {
        return broadcasts?.mapNotNull { it.channelName }?.joinToString(", ") ?: ""
    }

    /**
     * Joins the note texts with a newline between entries and none at the end, returning null when
     * notes is null or empty.
     */
    fun getNotes_2(): String? {
        if (notes != null && notes?.isNotEmpty() == true) {
            val stringBuilder = StringBuilder()
            notes?.forEach {
                // The separator depends on the builder being empty, not on the entry's position.
                // If the first text is empty, the second is appended without a leading newline.
                if (stringBuilder.isEmpty()) {
                    stringBuilder.append(it.text)
                } else {
                    stringBuilder.append("\n" + it.text)
                }
            }
            return stringBuilder.toString()
        }
        return null
    }

    /**
     * The first matching entry in list order wins. The result is null when opids is null or no
     * entry matches.
     */
    fun getCommentingId(): String? {
        // The commenting id is taken from the opid with pid 11
        return opids?.firstOrNull { it.pid == 11 }?.id
    }

    /**
     * Compares field by field and returns false at the first difference. A field added later stays
     * out of equality until it is added here and to hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Match) return false

        // Neither broadcasts nor highLights is compared, although both are constructor properties.
        if (id != other.id) return false
        if (teams != other.teams) return false
        if (stageId != other.stageId) return false
        if (stageName != other.stageName) return false
        if (countryId != other.countryId) return false
        if (countryName != other.countryName) return false
        if (sportId != other.sportId) return false
        if (sportCode != other.sportCode) return false
        if (status != other.status) return false
        if (overallStatus != other.overallStatus) return false
        if (countryCode != other.countryCode) return false
        if (pid != other.pid) return false
        if (season != other.season) return false
        if (statusTxt1 != other.statusTxt1) return false
        if (statusTxt2 != other.statusTxt2) return false
        if (statusTxt3 != other.statusTxt3) return false
        if (highlighted != other.highlighted) return false
        if (start != other.start) return false
        if (score != other.score) return false
        if (scoreInning != other.scoreInning) return false
        if (scoreP1 != other.scoreP1) return false
        if (scoreP2 != other.scoreP2) return false
        if (scoreP3 != other.scoreP3) return false
        if (scoreQ1 != other.scoreQ1) return false
        if (scoreQ2 != other.scoreQ2) return false
        if (scoreQ3 != other.scoreQ3) return false
        if (scoreQ4 != other.scoreQ4) return false
        if (scoreOverTime != other.scoreOverTime) return false
        if (boxScore != other.boxScore) return false
        if (gl != other.gl) return false
        if (comScore != other.comScore) return false
        if (penScore != other.penScore) return false
        if (series != other.series) return false
        if (halfTimeScore != other.halfTimeScore) return false
        if (fullTimeScore != other.fullTimeScore) return false
        if (stats != other.stats) return false
        if (estats != other.estats) return false
        if (statsByScope != other.statsByScope) return false
        if (venue != other.venue) return false
        if (hasIncident != other.hasIncident) return false
        if (incident != other.incident) return false
        if (hasSubstitute != other.hasSubstitute) return false
        if (substitute != other.substitute) return false
        if (hasLineUps != other.hasLineUps) return false
        if (lineupList != other.lineupList) return false
        if (lineupOk != other.lineupOk) return false
        if (forms != other.forms) return false
        if (lte != other.lte) return false
        if (hasComments != other.hasComments) return false
        if (comments != other.comments) return false
        if (comment != other.comment) return false
        if (toss != other.toss) return false
        if (crr != other.crr) return false
        if (activeTeam != other.activeTeam) return false
        if (matchType != other.matchType) return false
        if (order != other.order) return false
        if (manOfMatch != other.manOfMatch) return false
        if (fantasyTips != other.fantasyTips) return false
        if (referees != other.referees) return false
        if (odds != other.odds) return false
        if (winOddsProbability != other.winOddsProbability) return false
        if (win != other.win) return false
        if (sets != other.sets) return false
        if (gameScore != other.gameScore) return false
        if (onServe != other.onServe) return false
        if (inPossession != other.inPossession) return false
        if (innings != other.innings) return false
        if (optaProvider != other.optaProvider) return false
        if (wh2h != other.wh2h) return false
        if (wSeasonStats != other.wSeasonStats) return false
        if (wtops != other.wtops) return false
        if (playByPlay != other.playByPlay) return false
        if (notes != other.notes) return false
        if (markets != other.markets) return false
        // The locally set flags and cpu fields are compared as well, so list state affects
        // equality.
        if (isSet != other.isSet) return false
        if (isFavourite != other.isFavourite) return false
        if (noTable != other.noTable) return false
        if (noScorers != other.noScorers) return false
        if (isLastItemInList != other.isLastItemInList) return false
        if (h2h != other.h2h) return false
        if (cpuCanBeSubscribed != other.cpuCanBeSubscribed) return false
        if (cpuShowOdds != other.cpuShowOdds) return false
        if (cpuHomeTeam != other.cpuHomeTeam) return false
        if (cpuAwayTeam != other.cpuAwayTeam) return false
        if (cpuHomeIndex != other.cpuHomeIndex) return false
        if (cpuAwayIndex != other.cpuAwayIndex) return false
        if (cpuNotes != other.cpuNotes) return false
        if (cpuGreenMainStatus != other.cpuGreenMainStatus) return false
        if (cpuGreenAggStatus != other.cpuGreenAggStatus) return false
        if (cpuOdds1HasId != other.cpuOdds1HasId) return false
        if (cpuOdds2HasId != other.cpuOdds2HasId) return false
        if (cpuOdds3HasId != other.cpuOdds3HasId) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual multiplier of 31, counting a null as 0.
     * Equal matches therefore always get equal hashes. Every field is var, so changing one alters
     * the hash of a match already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (teams?.hashCode() ?: 0)
        result = 31 * result + (stageId?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (countryId?.hashCode() ?: 0)
        result = 31 * result + (countryName?.hashCode() ?: 0)
        // Nullable Int fields add their own value directly, or 0 when null, without calling
        // hashCode.
        result = 31 * result + (sportId ?: 0)
        result = 31 * result + (sportCode?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + overallStatus
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + (pid ?: 0)
        result = 31 * result + season.hashCode()
        result = 31 * result + statusTxt1.hashCode()
        result = 31 * result + statusTxt2.hashCode()
        result = 31 * result + statusTxt3.hashCode()
        result = 31 * result + highlighted
        result = 31 * result + start.hashCode()
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (scoreInning?.hashCode() ?: 0)
        result = 31 * result + (scoreP1?.hashCode() ?: 0)
        result = 31 * result + (scoreP2?.hashCode() ?: 0)
        result = 31 * result + (scoreP3?.hashCode() ?: 0)
        result = 31 * result + (scoreQ1?.hashCode() ?: 0)
        result = 31 * result + (scoreQ2?.hashCode() ?: 0)
        result = 31 * result + (scoreQ3?.hashCode() ?: 0)
        result = 31 * result + (scoreQ4?.hashCode() ?: 0)
        result = 31 * result + (scoreOverTime?.hashCode() ?: 0)
        result = 31 * result + (boxScore?.hashCode() ?: 0)
        result = 31 * result + (gl?.hashCode() ?: 0)
        result = 31 * result + (comScore?.hashCode() ?: 0)
        result = 31 * result + (penScore?.hashCode() ?: 0)
        result = 31 * result + (series?.hashCode() ?: 0)
        result = 31 * result + (halfTimeScore?.hashCode() ?: 0)
        result = 31 * result + (fullTimeScore?.hashCode() ?: 0)
        result = 31 * result + stats.hashCode()
        result = 31 * result + (estats?.hashCode() ?: 0)
        result = 31 * result + (statsByScope?.hashCode() ?: 0)
        result = 31 * result + (venue?.hashCode() ?: 0)
        result = 31 * result + hasIncident
        result = 31 * result + incident.hashCode()
        result = 31 * result + hasSubstitute
        result = 31 * result + substitute.hashCode()
        result = 31 * result + hasLineUps
        result = 31 * result + lineupList.hashCode()
        result = 31 * result + lineupOk
        result = 31 * result + (forms?.hashCode() ?: 0)
        result = 31 * result + (lte?.hashCode() ?: 0)
        result = 31 * result + hasComments
        result = 31 * result + comments.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (toss?.hashCode() ?: 0)
        result = 31 * result + (crr?.hashCode() ?: 0)
        result = 31 * result + (activeTeam ?: 0)
        result = 31 * result + (matchType?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (manOfMatch?.hashCode() ?: 0)
        result = 31 * result + (fantasyTips?.hashCode() ?: 0)
        result = 31 * result + referees.hashCode()
        result = 31 * result + (odds?.hashCode() ?: 0)
        result = 31 * result + (winOddsProbability?.hashCode() ?: 0)
        result = 31 * result + (win ?: 0)
        result = 31 * result + (sets?.hashCode() ?: 0)
        result = 31 * result + (gameScore?.hashCode() ?: 0)
        result = 31 * result + (onServe ?: 0)
        result = 31 * result + (inPossession ?: 0)
        result = 31 * result + (innings?.hashCode() ?: 0)
        result = 31 * result + (optaProvider?.hashCode() ?: 0)
        result = 31 * result + (wh2h?.hashCode() ?: 0)
        result = 31 * result + (wSeasonStats?.hashCode() ?: 0)
        result = 31 * result + (wtops?.hashCode() ?: 0)
        result = 31 * result + (playByPlay?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (markets?.hashCode() ?: 0)
        result = 31 * result + isSet.hashCode()
        result = 31 * result + isFavourite.hashCode()
        result = 31 * result + noTable
        result = 31 * result + noScorers
        result = 31 * result + isLastItemInList.hashCode()
        result = 31 * result + h2h.hashCode()
        result = 31 * result + (cpuCanBeSubscribed?.hashCode() ?: 0)
        result = 31 * result + (cpuShowOdds?.hashCode() ?: 0)
        result = 31 * result + (cpuHomeTeam?.hashCode() ?: 0)
        result = 31 * result + (cpuAwayTeam?.hashCode() ?: 0)
        result = 31 * result + (cpuHomeIndex ?: 0)
        result = 31 * result + (cpuAwayIndex ?: 0)
        result = 31 * result + (cpuNotes?.hashCode() ?: 0)
        result = 31 * result + (cpuGreenMainStatus?.hashCode() ?: 0)
        result = 31 * result + (cpuGreenAggStatus?.hashCode() ?: 0)
        result = 31 * result + (cpuOdds1HasId?.hashCode() ?: 0)
        result = 31 * result + (cpuOdds2HasId?.hashCode() ?: 0)
        result = 31 * result + (cpuOdds3HasId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only the constructor properties, so the scores, innings and status texts do not
     * appear in logs.
     */
    override fun toString(): String {
        return "Match(id=$id, teams=$teams, stageId=$stageId, stageName=$stageName, countryId=$countryId, countryName=$countryName, sportId=$sportId, sportCode=$sportCode, status=$status, overallStatus=$overallStatus, broadcasts=$broadcasts, highLights=$highLights)"
    }
}
