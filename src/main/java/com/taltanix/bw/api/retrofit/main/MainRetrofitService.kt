/*
 * Declares the sports API requests as Retrofit methods. The annotation gives the HTTP verb and a
 * relative path from MainRetrofitUrl; @Path arguments replace the matching {placeholders}, @Query
 * arguments become query values and @Body objects become the request body. Each method only builds
 * a Call, and nothing is sent until the caller enqueues it, as MainRetrofitApi does. The type
 * argument of each Call decides which model the response is decoded into. If a placeholder has no
 * matching @Path name, Retrofit rejects the method when it is first used.
 */
package com.taltanix.bw.api.retrofit.main

import com.taltanix.bw.data.models.Search
import com.taltanix.bw.data.models.SportLiveCounters
import com.taltanix.bw.data.models.Teams
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.tvchannel.TvChannels
import com.taltanix.bw.data.models.betslip.BetSlipPost
import com.taltanix.bw.data.models.betslip.BetSlipResponse
import com.taltanix.bw.data.models.bettingtools.BettingToolDailyAcca
import com.taltanix.bw.data.models.bettingtools.BettingToolsStreaks
import com.taltanix.bw.data.models.bettingtools.BettingToolsTrends
import com.taltanix.bw.data.models.bettingtools.BettingToolsValueBets
import com.taltanix.bw.data.models.contest.OptOutContestPost
import com.taltanix.bw.data.models.contest.ResendContestPost
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.data.models.detail.TeamDetail
import com.taltanix.bw.data.models.h2h.H2h
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.data.models.predictor.UserRegisterResponse
import com.taltanix.bw.data.models.predictor.UserValidatePost
import com.taltanix.bw.data.models.predictor.UserValidateResponse
import com.taltanix.bw.data.models.quiz.QuizIdResponse
import com.taltanix.bw.data.models.quiz.QuizListResponse
import com.taltanix.bw.data.models.shared.ScoreRawDataV3
import com.taltanix.bw.data.models.shared.StageDrawRawData
import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.mivenix.odds.data.models.ApiOdds
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface of the sports API, paths in [MainRetrofitUrl]
 */
interface MainRetrofitService {

    /* Matches */

    @GET(MainRetrofitUrl.MATCHES_V1)
    fun getMatchesByDateV1(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Call<ArrayList<Stage>>

    /**
     * Same parameters as V1 on the V3 path, but the whole answer decodes into one ScoreRawDataV3
     * object. For example, lang "en", sport "football", from "a" and to "b" give
     * "v3/en/matches/football/date?from=a&to=b".
     */
    @GET(MainRetrofitUrl.MATCHES_V3)
    fun getMatchesByDateV3(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Call<ScoreRawDataV3>

    @GET(MainRetrofitUrl.MATCHES_LIVE)
    fun getLiveMatches(
        @Path("lang") lang: String,
        @Path("sport") sport: String
    ): Call<ArrayList<Stage>>

    @GET(MainRetrofitUrl.MATCHES_LIVE_COUNT)
    fun getLiveMatchCount(): Call<ArrayList<SportLiveCounters>>

    @GET(MainRetrofitUrl.MATCHES_UPCOMING)
    fun getUpcomingMatches(
        @Path("lang") lang: String,
        @Path("sport") sport: String
    ): Call<ArrayList<Stage>>

    /**
     * ids is one comma-joined string, so it appears once in the query, e.g. ids=12,34.
     */
    @GET(MainRetrofitUrl.MATCHES_BY_IDS)
    fun getFavouriteMatches(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Query("ids") ids: String
    ): Call<ArrayList<Stage>>

    @GET(MainRetrofitUrl.MATCH)
    fun getMatchDetail(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Path("id") matchId: String
    ): Call<Match>

    /**
     * Decodes into ApiOdds, a model from the odds package and not one of this module's models.
     */
    @GET(MainRetrofitUrl.ODDS)
    fun getOdds(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Path("id") matchId: String?
    ): Call<ApiOdds>

    /**
     * The Int pid is written into the path as its decimal text, so 3 gives ".../h2h/{sport}/3". A
     * null team id leaves out team1 or team2.
     */
    @GET(MainRetrofitUrl.H2H)
    fun getH2h(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Path("pid") pid: Int,
        @Query("team1") teamId1: String?,
        @Query("team2") teamId2: String?
    ): Call<H2h>

    /* Stages */

    @GET(MainRetrofitUrl.STAGES_BY_IDS)
    fun getFavouriteStages(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Query("ids") ids: String
    ): Call<ArrayList<Stage>>

    @GET(MainRetrofitUrl.STAGE)
    fun getStageDetail(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Path("id") stageId: String?
    ): Call<Stage>

    /**
     * Standings, stage detail and top scorers all decode into Stage, so a change to a Stage field
     * affects all three responses.
     */
    @GET(MainRetrofitUrl.STANDINGS)
    fun getStandings(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Path("id") stageId: String?
    ): Call<Stage>

    /**
     * The only stage request that decodes into StageDrawRawData.
     */
    @GET(MainRetrofitUrl.DRAW)
    fun getDraw(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Path("id") stageId: String?
    ): Call<StageDrawRawData>

    @GET(MainRetrofitUrl.TOP_SCORERS)
    fun getTopScorers(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Path("id") stageId: String?
    ): Call<Stage>

    /* Teams and players */

    @GET(MainRetrofitUrl.TEAMS_BY_IDS)
    fun getFavouriteTeams(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Query("ids") ids: String
    ): Call<Teams>

    /**
     * Team and player detail take the same three path values and differ only in path and model.
     */
    @GET(MainRetrofitUrl.TEAM)
    fun getTeamDetail(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Path("id") teamId: String?
    ): Call<TeamDetail>

    @GET(MainRetrofitUrl.PLAYER)
    fun getPlayerDetail(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Path("id") playerId: String?
    ): Call<PlayerDetail>

    /* Media */

    @GET(MainRetrofitUrl.NEWS)
    fun getNews(
        @Path("lang") lang: String,
        @Path("topic") topic: String
    ): Call<ArrayList<MediaNewsRecyclerAdapter.AdapterItem>>

    /**
     * Match media use team1, team2 and start as query parameters, so the NEWS_MATCH path holds
     * only {lang}.
     */
    @GET(MainRetrofitUrl.NEWS_MATCH)
    fun getNewsMatchDetail(
        @Path("lang") lang: String,
        @Query("team1") teamId1: String,
        @Query("team2") teamId2: String,
        @Query("start") start: String
    ): Call<ArrayList<MediaNewsRecyclerAdapter.AdapterItem>>

    /**
     * Team media pass the team id in the path; stage media pass the stage name, which Retrofit
     * percent-encodes.
     */
    @GET(MainRetrofitUrl.NEWS_TEAM)
    fun getNewsTeamDetail(
        @Path("lang") lang: String,
        @Path("id") teamId: String
    ): Call<ArrayList<MediaNewsRecyclerAdapter.AdapterItem>>

    @GET(MainRetrofitUrl.NEWS_STAGE)
    fun getNewsStageDetail(
        @Path("lang") lang: String,
        @Path("name") stageName: String
    ): Call<ArrayList<MediaNewsRecyclerAdapter.AdapterItem>>

    /**
     * Videos, social and the fans feed decode into lists of
     * MediaSocialRecyclerAdapter.AdapterItem, while news decodes into
     * MediaNewsRecyclerAdapter.AdapterItem. The JSON is bound straight to these adapter item
     * classes, so changing them changes parsing.
     */
    @GET(MainRetrofitUrl.VIDEOS)
    fun getVideos(
        @Path("lang") lang: String,
        @Path("topic") topic: String
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>

    @GET(MainRetrofitUrl.VIDEOS_MATCH)
    fun getVideosMatchDetail(
        @Path("lang") lang: String,
        @Query("team1") teamId1: String,
        @Query("team2") teamId2: String,
        @Query("start") start: String
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>

    @GET(MainRetrofitUrl.VIDEOS_TEAM)
    fun getVideosTeamDetail(
        @Path("lang") lang: String,
        @Path("id") teamId: String
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>

    @GET(MainRetrofitUrl.VIDEOS_STAGE)
    fun getVideosStageDetail(
        @Path("lang") lang: String,
        @Path("name") stageName: String
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>

    @GET(MainRetrofitUrl.SOCIAL)
    fun getSocial(
        @Path("lang") lang: String,
        @Path("topic") topic: String
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>

    @GET(MainRetrofitUrl.SOCIAL_MATCH)
    fun getSocialMatchDetail(
        @Path("lang") lang: String,
        @Query("team1") teamId1: String,
        @Query("team2") teamId2: String,
        @Query("start") start: String
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>

    @GET(MainRetrofitUrl.SOCIAL_TEAM)
    fun getSocialTeamDetail(
        @Path("lang") lang: String,
        @Path("id") teamId: String
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>

    @GET(MainRetrofitUrl.SOCIAL_STAGE)
    fun getSocialStageDetail(
        @Path("lang") lang: String,
        @Path("name") stageName: String
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>

    /**
     * Only the language fills this path; the rest of it is fixed.
     */
    @GET(MainRetrofitUrl.BETWAY_FANS)
    fun getBetwayFans(
        @Path("lang") lang: String
    ): Call<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>

    /**
     * from and to are nullable query values, and a null one is left out of the URL.
     */
    @GET(MainRetrofitUrl.TV_CHANNELS)
    fun getTvChannels(
        @Path("lang") lang: String,
        @Path("sport") sport: String,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Call<TvChannels>

    /* Quizzes */

    @GET(MainRetrofitUrl.QUIZZES)
    fun getQuizList(
        @Path("lang") lang: String
    ): Call<QuizListResponse>

    /**
     * The quiz paths carry only {lang} and {id}, with no sport.
     */
    @GET(MainRetrofitUrl.QUIZ)
    fun getQuizId(
        @Path("lang") lang: String,
        @Path("id") quizId: String?
    ): Call<QuizIdResponse>

    /* Betting tools */

    @GET(MainRetrofitUrl.BETTING_TOOLS_ACCA)
    fun getBettingToolsAcca(
        @Path("lang") lang: String,
        @Path("sport") sport: String
    ): Call<BettingToolDailyAcca>

    /**
     * Each betting tools method decodes into its own model, and the four paths differ only in
     * their last segment.
     */
    @GET(MainRetrofitUrl.BETTING_TOOLS_STREAKS)
    fun getBettingToolsStreaks(
        @Path("lang") lang: String,
        @Path("sport") sport: String
    ): Call<BettingToolsStreaks>

    @GET(MainRetrofitUrl.BETTING_TOOLS_TRENDS)
    fun getBettingToolsTrends(
        @Path("lang") lang: String,
        @Path("sport") sport: String
    ): Call<BettingToolsTrends>

    @GET(MainRetrofitUrl.BETTING_TOOLS_VALUE_BETS)
    fun getBettingToolsValueBets(
        @Path("lang") lang: String,
        @Path("sport") sport: String
    ): Call<BettingToolsValueBets>

    /**
     * A POST despite its name: betSlipPost is serialized as the request body, and the path has no
     * placeholders.
     */
    @POST(MainRetrofitUrl.BET_SLIP)
    fun getBetSlip(
        @Body betSlipPost: BetSlipPost
    ): Call<BetSlipResponse>

    /* Search (the whole URL: UrlUtils.getSearchUrl) */

    @GET
    fun getSearch(@Url url: String): Call<Search>

    /* Contest */

    @POST(MainRetrofitUrl.CONTEST_REGISTER)
    fun registerUser(
        @Path("id") contestId: String,
        @Body userRegisterPost: UserRegisterPost
    ): Call<UserRegisterResponse>

    /**
     * contestId fills {id}, and the body carries the user data to check.
     */
    @POST(MainRetrofitUrl.CONTEST_VALIDATE)
    fun validateUser(
        @Path("id") contestId: String,
        @Body userValidatePost: UserValidatePost
    ): Call<UserValidateResponse>

    /**
     * With a ResponseBody return type, Retrofit hands over the raw body without decoding it into a
     * model.
     */
    @POST(MainRetrofitUrl.CONTEST_RESEND)
    fun resendContest(
        @Body resendContestPost: ResendContestPost
    ): Call<ResponseBody>

    /**
     * Same raw ResponseBody answer as resend; only the path and the body type differ.
     */
    @POST(MainRetrofitUrl.CONTEST_OPT_OUT)
    fun optOutContest(
        @Body optOutContestPost: OptOutContestPost
    ): Call<ResponseBody>
}
