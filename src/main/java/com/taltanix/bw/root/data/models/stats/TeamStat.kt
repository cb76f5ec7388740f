/*
 * Holds one team's statistics as read from JSON by Gson, where each @SerializedName key fills the
 * property beneath it and keys the class doesn't declare are ignored. Every property is nullable
 * and defaults to null, so a key that is missing from the JSON, or sent as JSON null, leaves that
 * statistic null rather than zero. Any code that shows these values must therefore handle null for
 * each field on its own. Implementing Serializable lets a whole instance be written out through
 * Java serialization.
 */
package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The declared type decides what each JSON value must look like. String properties also accept
 * JSON numbers, because Gson reads a number as its text, so "2.5" and 2.5 both give "2.5". Int
 * properties need whole numbers: 2.5 sent for averagePossession makes Gson throw a
 * JsonSyntaxException and fails the whole parse. Float properties take 2 or 2.5. Changing a
 * property's type therefore changes which server payloads still parse. As a data class, equals,
 * hashCode, toString and copy cover all the properties, so any property added or removed here
 * changes how instances are compared.
 */
data class TeamStat(
    @SerializedName("average_goals_in_match")
    val averageGoalsInMatch: String? = null,
    @SerializedName("goals_for_per_match")
    val goalsForPerMatch: String? = null,
    @SerializedName("goals_against_in_match")
    val goalsAgainstInMatch: String? = null,
    @SerializedName("own_goals_by_opposition_teams")
    val ownGoalsByOppositionTeams: String? = null,
    @SerializedName("penalty_success_rate_percentage")
    val penaltySuccessRatePercentage: String? = null,
    @SerializedName("commited_by_opposition_in_match")
    val commitedByOppositionInMatch: String? = null,
    @SerializedName("defensive_errors_in_match")
    val defensiveErrorsInMatch: String? = null,
    @SerializedName("matches_won_home_percentage")
    val matchesWonHomePercentage: Int? = null,
    @SerializedName("matches_won_away_percentage")
    val matchesWonAwayPercentage: Int? = null,
    @SerializedName("both_to_score_percentage")
    val bothToScorePercentage: Int? = null,
    @SerializedName("won_first_half_percentage")
    val wonFirstHalfPercentage: Int? = null,
    @SerializedName("won_second_half_percentage")
    val wonSecondHalfPercentage: Int? = null,
    @SerializedName("first_goal_percentage")
    val firstGoalPercentage: Int? = null,
    @SerializedName("last_goal_percentage")
    val lastGoalPercentage: Int? = null,
    @SerializedName("won_when_1x0_up_percentage")
    val wonWhen1x0UpPercentage: Int? = null,
    @SerializedName("won_when_1x0_down_percentage")
    val wonWhen1x0DownPercentage: Int? = null,
    @SerializedName("goal_ratio_minute_1x15")
    val goalRatioMinute1x15: Int? = null,
    @SerializedName("goal_ratio_minute_16x30")
    val goalRatioMinute16x30: Int? = null,
    @SerializedName("goal_ratio_minute_31x45")
    val goalRatioMinute31x45: Int? = null,
    @SerializedName("goal_ratio_minute_46x60")
    val goalRatioMinute46x60: Int? = null,
    @SerializedName("goal_ratio_minute_61x75")
    val goalRatioMinute61x75: Int? = null,
    @SerializedName("goal_ratio_minute_76x90")
    val goalRatioMinute76x90: Int? = null,
    @SerializedName("last_gasp_goals_team")
    val lastGaspGoalsTeam: Int? = null,
    @SerializedName("goal_in_both_halves_percentage")
    val goalInBothHalvesPercentage: Int? = null,
    @SerializedName("conceded_one_or_more_goals_percentage")
    val concededOneOrMoreGoalsPercentage: Int? = null,
    @SerializedName("won_to_nil_percentage")
    val wonToNilPercentage: Int? = null,
    @SerializedName("total_clean_sheets")
    val totalCleanSheets: Int? = null,
    @SerializedName("penalty_goals")
    val penaltyGoals: Int? = null,
    @SerializedName("total_goals_starting_players_percentage")
    val totalGoalsStartingPlayersPercentage: Int? = null,
    @SerializedName("total_goals_subbed_players_percentage")
    val totalGoalsSubbedPlayersPercentage: Int? = null,
    @SerializedName("total_cards_yellow_red_per_game_percentage")
    val totalCardsYellowRedPerGamePercentage: Float? = null,
    @SerializedName("corner_taken_per_game")
    val cornerTakenPerGame: Float? = null,
    @SerializedName("offside_per_game")
    val offsidePerGame: Int? = null,
    @SerializedName("penalty_commit")
    val penaltyCommit: Int? = null,
    @SerializedName("penalty_save_rate")
    val penaltySaveRate: String? = null,
    @SerializedName("foul_commit_per_game")
    val foulCommitPerGame: Float? = null,
    @SerializedName("head_goal_perc")
    val headGoalPerc: Int? = null,
    @SerializedName("strike_goal_perc")
    val strikeGoalPerc: Int? = null,
    @SerializedName("goal_outside_box_perc")
    val goalOutsideBoxPerc: Int? = null,
    @SerializedName("direct_freekick")
    val directFreekick: Int? = null,
    @SerializedName("shoton_per_game")
    val shotonPerGame: Int? = null,
    @SerializedName("shotoff_per_game")
    val shotoffPerGame: Int? = null,
    @SerializedName("shotson_per_goal")
    val shotsonPerGoal: Float? = null,
    @SerializedName("woodwork")
    val woodwork: Int? = null,
    @SerializedName("average_possession")
    val averagePossession: Int? = null,
    @SerializedName("total_yellow_card")
    val totalYellowCard: Int? = null,
    @SerializedName("total_red_card")
    val totalRedCard: Int? = null,
) : Serializable
