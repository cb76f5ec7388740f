/*
 * Holds the relative path templates used by the MainRetrofitService annotations and builds cricket
 * jersey image URLs. Each {name} in a path must match a @Path name on every method that uses it,
 * or Retrofit rejects that method.
 */
package com.taltanix.bw.api.retrofit.main

import com.taltanix.bw.root.data.constants.RootConfig

/**
 * Paths of the sports API (relative to [RootConfig.BASE_API_URL]) and the cricket image URLs
 */
object MainRetrofitUrl {

    const val MATCHES_V1 = "v1/{lang}/matches/{sport}/date"
    const val MATCHES_V3 = "v3/{lang}/matches/{sport}/date"
    const val MATCHES_LIVE = "v1/{lang}/matches/{sport}/live"
    /**
     * Has no placeholders, matching the parameterless getLiveMatchCount.
     */
    const val MATCHES_LIVE_COUNT = "v1/matches/live-count"
    const val MATCHES_UPCOMING = "v1/{lang}/matches/{sport}/upcoming"
    /**
     * The ids paths end in a fixed segment; the ids themselves travel as a query value, not as a
     * path segment.
     */
    const val MATCHES_BY_IDS = "v1/{lang}/matches/{sport}/ids"
    const val MATCH = "v1/{lang}/match/{sport}/{id}"
    const val ODDS = "v1/{lang}/odds/{sport}/{id}"
    /**
     * {pid} is filled from an Int parameter.
     */
    const val H2H = "v1/{lang}/h2h/{sport}/{pid}"

    const val STAGES_BY_IDS = "v1/{lang}/stages/{sport}/ids"
    const val STAGE = "v1/{lang}/stage/{sport}/{id}"
    const val STANDINGS = "v1/{lang}/standings/{sport}/{id}"
    const val DRAW = "v1/{lang}/draw/{sport}/{id}"
    const val TOP_SCORERS = "v1/{lang}/top-scorers/{sport}/{id}"

    const val TEAMS_BY_IDS = "v1/{lang}/teams/{sport}/ids"
    const val TEAM = "v1/{lang}/team/{sport}/{id}"
    const val PLAYER = "v1/{lang}/player/{sport}/{id}"

    const val NEWS = "v1/{lang}/news/topic/{topic}"
    const val NEWS_MATCH = "v1/{lang}/news/match"
    const val NEWS_TEAM = "v1/{lang}/news/team/{id}"
    const val NEWS_STAGE = "v1/{lang}/news/stage/{name}"
    const val VIDEOS = "v1/{lang}/videos/topic/{topic}"
    const val VIDEOS_MATCH = "v1/{lang}/videos/match"
    const val VIDEOS_TEAM = "v1/{lang}/videos/team/{id}"
    const val VIDEOS_STAGE = "v1/{lang}/videos/stage/{name}"
    const val SOCIAL = "v1/{lang}/social/topic/{topic}"
    const val SOCIAL_MATCH = "v1/{lang}/social/match"
    const val SOCIAL_TEAM = "v1/{lang}/social/team/{id}"
    const val SOCIAL_STAGE = "v1/{lang}/social/stage/{name}"
    const val BETWAY_FANS = "v1/{lang}/social/betway-fans"
    const val TV_CHANNELS = "v1/{lang}/tv-channels/{sport}"

    const val QUIZZES = "v1/{lang}/quizzes"
    const val QUIZ = "v1/{lang}/quiz/{id}"

    const val BETTING_TOOLS_ACCA = "v1/{lang}/betting-tools/{sport}/acca"
    const val BETTING_TOOLS_STREAKS = "v1/{lang}/betting-tools/{sport}/streaks"
    const val BETTING_TOOLS_TRENDS = "v1/{lang}/betting-tools/{sport}/trends"
    const val BETTING_TOOLS_VALUE_BETS = "v1/{lang}/betting-tools/{sport}/value-bets"
    /**
     * The bet slip and contest paths carry no {lang}, so those requests send no language.
     */
    const val BET_SLIP = "v1/bet-slip"

    const val CONTEST_REGISTER = "v1/contest/{id}/register"
    const val CONTEST_VALIDATE = "v1/contest/{id}/validate"
    const val CONTEST_RESEND = "v1/contest/resend"
    const val CONTEST_OPT_OUT = "v1/contest/opt-out"

    /**
     * Example: jerseyId "12" with matchType "T20" gives BASE_IMAGE_URL +
     * "cricket/jersey/t20/12/batsman.png"; the bowler URL differs only in the file name.
     */
    fun getCricketBatsmanImageUrl(jerseyId: String, matchType: String?): String =
        getCricketJerseyUrl(jerseyId, matchType) + "batsman.png"

    fun getCricketBowlerImageUrl(jerseyId: String, matchType: String?): String =
        getCricketJerseyUrl(jerseyId, matchType) + "bowler.png"

    /**
     * A null matchType falls back to the folder "default", and lowercase() makes "ODI" and "odi"
     * the same folder. The trailing slash lets either image name be appended directly.
     */
    private fun getCricketJerseyUrl(jerseyId: String, matchType: String?): String =
        RootConfig.BASE_IMAGE_URL + "cricket/jersey/" + (matchType ?: "default").lowercase() + "/" + jerseyId + "/"
}
