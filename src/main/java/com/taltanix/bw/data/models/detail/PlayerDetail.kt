/*
 * Holds a player's profile, read by Gson from the keys named in @SerializedName, together with
 * per-stage statistics, and derives display values from them. The team getters read only the first
 * entry of teams, so the order of that list decides which team counts as current. The stats list
 * drives both hasStats and hasSelector. The numeric position code becomes a
 * ParticipantPositionEnum, which hasStats also checks. The nested Stat pairs a Stage with a
 * PlayerStatistics, whose figures all stay nullable strings.
 */
package com.taltanix.bw.data.models.detail

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.mivenix.favourites.data.enums.ParticipantPositionEnum
import java.io.Serializable

data class PlayerDetail(
    @SerializedName("age")
    val age: String? = null,
    @SerializedName("cflag")
    val countryFlag: String? = null,
    @SerializedName("cid")
    val countryId: String? = null,
    @SerializedName("cname")
    val countryName: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("height")
    val height: String? = null,
    @SerializedName("id")
    var playerId: String? = null,
    @SerializedName("name")
    var playerName: String? = null,
    @SerializedName("pos")
    val position: Int? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("team_id")
    val teamId: String? = null,
    val teamName: String? = null,
    val jerseyNumber: String? = null,
    @SerializedName("teams")
    var teams: ArrayList<Team> = kotlin.collections.ArrayList(),
    @SerializedName("stats")
    var stats: ArrayList<Stat> = kotlin.collections.ArrayList()
) {

    /**
     * Computed again on every access by passing the raw position code to
     * ParticipantPositionEnum.fromId; nothing is cached.
     */
    val participantPosition: ParticipantPositionEnum
        get() = ParticipantPositionEnum.fromId(position)

    /**
     * The id, the name and the country id must all be non-null; an empty string still passes,
     * since only null is checked.
     */
    fun hasPlayer() = playerId != null && playerName != null && countryId != null

    /**
     * Depends only on the list having at least one entry, whatever that entry holds.
     */
    fun hasTeams() = teams.isNotEmpty()

    /**
     * A coach gets false even when stats entries exist, so showing statistics depends on position
     * as well as on data.
     */
    fun hasStats() = stats.isNotEmpty() && participantPosition != ParticipantPositionEnum.COACH

    /**
     * True only with two or more Stat entries: two stages give true, one gives false. Unlike
     * hasStats, it does not look at position.
     */
    fun hasSelector() = stats.size > 1

    /**
     * The current team is whichever comes first in teams, and the result is null when the list is
     * empty; the separate teamId property is not consulted.
     */
    fun getCurrentTeamId() = teams.firstOrNull()?.teamId

    /**
     * Reads the same first entry as getCurrentTeamId, so the two always describe one team; the
     * teamName property is not used.
     */
    fun getCurrentTeamName() = teams.firstOrNull()?.teamName

    // A shirt number of "0" is treated as no number.
    fun getCurrentJerseyNumber(): String? {
        // This local jerseyNumber shadows the property of the same name, so the property is not
        // read here. Null results from an empty teams list, a null number or "0".
        val jerseyNumber = teams.firstOrNull()?.number?.takeIf { it != "0" }
        // Adds a hash prefix, so a number of "7" becomes "#7".
        return jerseyNumber?.let { "#$it" }
    }

    /**
     * One element of the stats list, holding one stage's statistics; either part may be null.
     */
    data class Stat(
        @SerializedName("stage")
        var stage: Stage? = null,
        @SerializedName("stats")
        var stats: PlayerStatistics? = null
    ) : Serializable

    /**
     * Every figure, ratios and percentages included, stays a nullable string exactly as received.
     * Any arithmetic needs parsing first, and a key absent from the input leaves its field null.
     */
    data class PlayerStatistics(
        @SerializedName("TOTAL_GOALS")
        val totalGoals: String? = null,
        @SerializedName("TOTAL_ASSIST")
        val totalAssist: String? = null,
        @SerializedName("GOAL_RATIO")
        val goalRatio: String? = null,
        @SerializedName("MINUTES_PER_GOAL")
        val minutesPerGoal: String? = null,
        @SerializedName("TEAM_CONTRIBUTION_PERCENTAGE")
        val teamContributionPercentage: String? = null,
        @SerializedName("PENALTY_GOALS")
        val penaltyGoals: String? = null,
        @SerializedName("PENALTY_MISSED")
        val penaltyMissed: String? = null,
        @SerializedName("GOALS_INSIDE_BOX")
        val goalsInsideBox: String? = null,
        @SerializedName("GOALS_OUTSIDE_BOX")
        val goalsOutsideBox: String? = null,
        @SerializedName("HEADED_GOALS")
        val headedGoals: String? = null,
        @SerializedName("TOTAL_GOALS_AS_SUBSTITUTE")
        val totalGoalsAsSubstitute: String? = null,
        @SerializedName("WOODWORK")
        val woodwork: String? = null,
        @SerializedName("TOTAL_SHOTS")
        val totalShots: String? = null,
        @SerializedName("SHOTS_ON_PER_GOAL")
        val shotsOnPerGoal: String? = null,
        @SerializedName("TOTAL_BLOCKED_SHOTS")
        val totalBlockedShots: String? = null,
        @SerializedName("KEY_PASSES")
        val keyPasses: String? = null,
        @SerializedName("TOTAL_CROSSES")
        val totalCrosses: String? = null,
        @SerializedName("TOTAL_SUCCESSFUL_CROSSES")
        val totalSuccessfulCrosses: String? = null,
        @SerializedName("TOTAL_DIRECT_FREE_KICK")
        val totalDirectFreeKick: String? = null,
        @SerializedName("TOTAL_GOAL_ATTEMPTS")
        val totalGoalAttempts: String? = null,
        @SerializedName("OWN_GOALS")
        val ownGoals: String? = null,
        @SerializedName("DEFENSIVE_ERROR")
        val defensiveError: String? = null,
        @SerializedName("PENALTY_COMMIT")
        val penaltyCommit: String? = null,
        @SerializedName("TOTAL_CLEARANCES")
        val totalClearances: String? = null,
        @SerializedName("TOTAL_INTERCEPTED_CROSSES")
        val totalInterceptedCrosses: String? = null,
        @SerializedName("TOTAL_TACKLES")
        val totalTackles: String? = null,
        @SerializedName("GOAL_CONCEDED")
        val goalConceded: String? = null,
        @SerializedName("TOTAL_CLEAN_SHEETS")
        val totalCleanSheets: String? = null,
        @SerializedName("TOTAL_CLEAN_SHEETS_PERCENTAGE")
        val totalCleanSheetsPercentage: String? = null,
        @SerializedName("KEEPER_SAVES")
        val keeperSaves: String? = null,
        @SerializedName("PENALTY_SAVES")
        val penaltySaves: String? = null,
        @SerializedName("SAVES_PER_GAME")
        val savesPerGame: String? = null,
        @SerializedName("SAVES_PERCENTAGE")
        val savesPercentage: String? = null,
        @SerializedName("TOTAL_SHOTS_ALLOWED")
        val totalShotsAllowed: String? = null,
        @SerializedName("TOTAL_CARDS")
        val totalCards: String? = null,
        @SerializedName("TOTAL_RED_CARDS")
        val totalRedCards: String? = null,
        @SerializedName("TOTAL_YELLOW_CARDS")
        val totalYellowCards: String? = null,
        @SerializedName("FOUL_COMMIT_PER_GAME")
        val foulCommitPerGame: String? = null,
        @SerializedName("FOUL_SUFFERED")
        val foulSuffered: String? = null,
        @SerializedName("TOTAL_FOULS_COMMITTED")
        val totalFoulsCommitted: String? = null,
        @SerializedName("MINUTES_PLAYED")
        val minutesPlayed: String? = null,
        @SerializedName("TOTAL_STARTS")
        val totalStarts: String? = null,
        @SerializedName("TOTAL_SUBSTITUTE_IN")
        val totalSubstituteIn: String? = null,
        @SerializedName("TOTAL_OFFSIDES")
        val totalOffsides: String? = null,
        @SerializedName("TOTAL_AIR_CHALLENGES_WON")
        val totalAirChallengesWon: String? = null,
        @SerializedName("TOTAL_AIR_CHALLENGES_LOST")
        val totalAirChallengesLost: String? = null,
        @SerializedName("TOTAL_STARTS_PERCENTAGE")
        val totalStartsPercentage: String? = null,
        @SerializedName("NO_CONCEDING_IN_ROW")
        val noConcedingInRow: String? = null
    ) : Serializable
}
