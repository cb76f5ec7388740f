/*
 * Turns each screen-level request into one asynchronous Retrofit call. It reads the current
 * language and active sport through the getters below, fills the matching MainRetrofitService
 * method, and enqueues the call with a callback built by BaseRetrofitApi.getCallBack. Because
 * lang, sport and service are getters and not stored values, each call sees whatever
 * LanguageWrapper, SportWrapper and RetrofitClient hold at that moment, so a sport or language
 * switch needs no reset here. Every method returns at once, and no state is kept between calls, so
 * the calls can be made in any order.
 */
package com.taltanix.bw.api.retrofit.main

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.RetrofitClient
import com.taltanix.bw.data.enums.TypeEnum
import com.taltanix.bw.data.models.betslip.BetSlipPost
import com.taltanix.bw.data.models.contest.OptOutContestPost
import com.taltanix.bw.data.models.contest.ResendContestPost
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.data.models.predictor.UserValidatePost
import com.taltanix.bw.utils.UrlUtils
import com.taltanix.bw.wrapper.MediaLinkWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.wrapper.LanguageWrapper

/**
 * The calls of the sports API: each hands the parsed model to its [BaseRetrofitApi.ResponseInterface]
 */
object MainRetrofitApi {

    /**
     * Read from RetrofitClient on every access instead of being cached, so if the default service
     * is replaced, the next request picks up the new one.
     */
    private val service: MainRetrofitService
        get() = RetrofitClient.defaultMainRetrofitService

    /**
     * Re-read for each request; the value fills the {lang} path segment of most endpoints.
     */
    private val lang: String
        get() = LanguageWrapper.languageForBackend

    /**
     * Captured when a request is built, so a request started before a sport switch still carries
     * the sport that was active then.
     */
    private val sport: String
        get() = SportWrapper.getActiveSport().getBackendSport()

    /* Matches */

    fun getMatchesByDateV1(responseInterface: BaseRetrofitApi.ResponseInterface, from: String, to: String) {
        // V1 and V3 take the same arguments and path values but decode into different models: a
        // list of Stage for V1 and one ScoreRawDataV3 for V3. from and to are sent as query values
        // unchanged.
        service.getMatchesByDateV1(lang, sport, from, to)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getMatchesByDateV3(responseInterface: BaseRetrofitApi.ResponseInterface, from: String, to: String) {
        service.getMatchesByDateV3(lang, sport, from, to)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getLiveMatches(responseInterface: BaseRetrofitApi.ResponseInterface) {
        service.getLiveMatches(lang, sport)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getLiveMatchCount(responseInterface: BaseRetrofitApi.ResponseInterface) {
        // The only match call that sends neither language nor sport; the answer is a list of
        // SportLiveCounters.
        service.getLiveMatchCount()
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getUpcomingMatches(responseInterface: BaseRetrofitApi.ResponseInterface) {
        service.getUpcomingMatches(lang, sport)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getFavouriteMatches(responseInterface: BaseRetrofitApi.ResponseInterface, ids: List<String?>) {
        // ids is joined with commas, so ["12","34"] becomes "12,34". An empty list gives an empty
        // ids value, and a null element is written as the text "null".
        service.getFavouriteMatches(lang, sport, ids.joinToString(","))
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getMatchDetail(responseInterface: BaseRetrofitApi.ResponseInterface, matchId: String) {
        // Unlike the other calls, this one goes through RetrofitClient.matchDetailRetrofitService
        // and not the default service, so any setup specific to that client applies to this call
        // alone.
        RetrofitClient.matchDetailRetrofitService.getMatchDetail(lang, sport, matchId)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getOdds(responseInterface: BaseRetrofitApi.ResponseInterface, matchId: String?) {
        service.getOdds(lang, sport, matchId)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getH2h(responseInterface: BaseRetrofitApi.ResponseInterface, pid: Int, teamId1: String?, teamId2: String?) {
        // pid fills a path segment, while team1 and team2 are query values; Retrofit leaves out a
        // query parameter whose value is null.
        service.getH2h(lang, sport, pid, teamId1, teamId2)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    /* Stages */

    fun getFavouriteStages(responseInterface: BaseRetrofitApi.ResponseInterface, ids: List<String?>) {
        service.getFavouriteStages(lang, sport, ids.joinToString(","))
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getStageDetail(responseInterface: BaseRetrofitApi.ResponseInterface, stageId: String?) {
        service.getStageDetail(lang, sport, stageId)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    /**
     * Standings and top scorers use the same stage id path shape and both decode into Stage, the
     * same type as the stage detail; the draw decodes into StageDrawRawData instead.
     */
    fun getStandings(responseInterface: BaseRetrofitApi.ResponseInterface, stageId: String?) {
        service.getStandings(lang, sport, stageId)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getDraw(responseInterface: BaseRetrofitApi.ResponseInterface, stageId: String?) {
        service.getDraw(lang, sport, stageId)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getTopScorers(responseInterface: BaseRetrofitApi.ResponseInterface, stageId: String?) {
        service.getTopScorers(lang, sport, stageId)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    /* Teams and players */

    fun getFavouriteTeams(responseInterface: BaseRetrofitApi.ResponseInterface, ids: List<String?>) {
        // Same comma joining as the favourite matches, but the answer is a single Teams object and
        // not a list of Stage.
        service.getFavouriteTeams(lang, sport, ids.joinToString(","))
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getTeamDetail(responseInterface: BaseRetrofitApi.ResponseInterface, teamId: String?) {
        service.getTeamDetail(lang, sport, teamId)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getPlayerDetail(responseInterface: BaseRetrofitApi.ResponseInterface, playerId: String?) {
        service.getPlayerDetail(lang, sport, playerId)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    /* Media */

    fun getNews(responseInterface: BaseRetrofitApi.ResponseInterface) {
        // The topic for the general news, videos and social feeds comes from MediaLinkWrapper at
        // call time. No media call sends the sport.
        service.getNews(lang, MediaLinkWrapper.getMediaTopic())
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getNewsMatchDetail(responseInterface: BaseRetrofitApi.ResponseInterface, teamId1: String, teamId2: String, start: String) {
        // Match-level media (news, videos and social alike) identify the match by both team ids
        // plus its start value as query parameters, not by a match id.
        service.getNewsMatchDetail(lang, teamId1, teamId2, start)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getNewsTeamDetail(responseInterface: BaseRetrofitApi.ResponseInterface, teamId: String) {
        service.getNewsTeamDetail(lang, teamId)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getNewsStageDetail(responseInterface: BaseRetrofitApi.ResponseInterface, stageName: String) {
        // stageName fills a path segment, so Retrofit percent-encodes characters such as spaces or
        // slashes in it.
        service.getNewsStageDetail(lang, stageName)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getVideos(responseInterface: BaseRetrofitApi.ResponseInterface) {
        service.getVideos(lang, MediaLinkWrapper.getMediaTopic())
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getVideosMatchDetail(responseInterface: BaseRetrofitApi.ResponseInterface, teamId1: String, teamId2: String, start: String) {
        service.getVideosMatchDetail(lang, teamId1, teamId2, start)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getVideosTeamDetail(responseInterface: BaseRetrofitApi.ResponseInterface, teamId: String) {
        service.getVideosTeamDetail(lang, teamId)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getVideosStageDetail(responseInterface: BaseRetrofitApi.ResponseInterface, stageName: String) {
        service.getVideosStageDetail(lang, stageName)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getSocial(responseInterface: BaseRetrofitApi.ResponseInterface) {
        service.getSocial(lang, MediaLinkWrapper.getMediaTopic())
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getSocialMatchDetail(responseInterface: BaseRetrofitApi.ResponseInterface, teamId1: String, teamId2: String, start: String) {
        service.getSocialMatchDetail(lang, teamId1, teamId2, start)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getSocialTeamDetail(responseInterface: BaseRetrofitApi.ResponseInterface, teamId: String) {
        service.getSocialTeamDetail(lang, teamId)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getSocialStageDetail(responseInterface: BaseRetrofitApi.ResponseInterface, stageName: String) {
        service.getSocialStageDetail(lang, stageName)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getBetwayFans(responseInterface: BaseRetrofitApi.ResponseInterface) {
        // Sends only the language, with no topic and no sport.
        service.getBetwayFans(lang)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getTvChannels(responseInterface: BaseRetrofitApi.ResponseInterface, from: String?, to: String?) {
        // from and to may be null; Retrofit then drops that query parameter, so the request
        // carries only the bound that was given.
        service.getTvChannels(lang, sport, from, to)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    /* Quizzes */

    fun getQuizList(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface
    ) {
        // Quiz calls use RetrofitClient.quizRetrofitService and the getCallBack overload that
        // takes a FailureInterface, which gives the caller a separate failure callback. Only the
        // quiz and contest calls here pass one.
        RetrofitClient.quizRetrofitService.getQuizList(lang)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    fun getQuizId(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        quizId: String?
    ) {
        RetrofitClient.quizRetrofitService.getQuizId(lang, quizId)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /* Betting tools */

    fun getBettingToolsAcca(responseInterface: BaseRetrofitApi.ResponseInterface) {
        // The four betting tools calls differ only in service method and model; each sends
        // language and sport.
        service.getBettingToolsAcca(lang, sport)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getBettingToolsStreaks(responseInterface: BaseRetrofitApi.ResponseInterface) {
        service.getBettingToolsStreaks(lang, sport)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getBettingToolsTrends(responseInterface: BaseRetrofitApi.ResponseInterface) {
        service.getBettingToolsTrends(lang, sport)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getBettingToolsValueBets(responseInterface: BaseRetrofitApi.ResponseInterface) {
        service.getBettingToolsValueBets(lang, sport)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getBetSlip(responseInterface: BaseRetrofitApi.ResponseInterface, betSlipPost: BetSlipPost) {
        // Despite its name, this is a POST whose body is betSlipPost; no language or sport is
        // added.
        service.getBetSlip(betSlipPost)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    /* Search */

    fun getSearch(responseInterface: BaseRetrofitApi.ResponseInterface, input: String?, typeEnum: TypeEnum?) {
        // UrlUtils.getSearchUrl builds the complete URL from input and typeEnum, either of which
        // may be null. The service takes that URL through @Url, so the paths in MainRetrofitUrl
        // play no part here.
        service.getSearch(UrlUtils.getSearchUrl(input, typeEnum))
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    /* Contest */

    fun registerUser(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        contestId: String,
        userRegisterPost: UserRegisterPost
    ) {
        // contestId fills the path and the post object is the body. None of the contest calls send
        // language or sport.
        service.registerUser(contestId, userRegisterPost)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    fun validateUser(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        contestId: String,
        userValidatePost: UserValidatePost
    ) {
        service.validateUser(contestId, userValidatePost)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    fun resendContest(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        resendContestPost: ResendContestPost
    ) {
        // Resend and opt-out carry everything in the body, and their service methods return a raw
        // ResponseBody instead of a model.
        service.resendContest(resendContestPost)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    fun optOutContest(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        optOutContestPost: OptOutContestPost
    ) {
        service.optOutContest(optOutContestPost)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }
}
