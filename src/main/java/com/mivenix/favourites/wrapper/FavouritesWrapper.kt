package com.mivenix.favourites.wrapper

import com.mivenix.favourites.component.SportFavouritesComponent
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.data.models.bus.OnFavouriteMatchChanged
import com.mivenix.favourites.data.models.bus.OnFavouriteStageChanged
import com.mivenix.favourites.data.models.bus.OnFavouriteTeamChanged
import com.mivenix.favourites.data.models.core.CoreMatch
import com.mivenix.favourites.data.models.core.CoreStage
import com.mivenix.favourites.data.models.core.CoreTeam
import com.mivenix.favourites.utils.LogUtils
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

object FavouritesWrapper {

    private const val TAG: String = "FavouritesWrapper"
    /**
     * Two days in milliseconds (2 × 86,400,000 = 172,800,000). It is read only by
     * isMatchExpiredForFavourites.
     */
    private var EXPIRATION_TIME = TimeUnit.DAYS.toMillis(2)

    /**
     * Check whether a match is favourite
     *
     * @param matchId   [String]
     *
     * @return          [Boolean]
     */
    @JvmStatic
    fun isMatchFavourite(
        sport: Sport,
        matchId: String,
    ): Boolean {
        // This checks the enabled match list only. Team and stage subscriptions do not count here.
        return SubscriptionWrapper.getEnabledSubscriptions(sport, Type.MATCH).contains(matchId)
    }

    /**
     * Check whether a match is favourite based on the match and teams' ids
     *
     * @param matchId   [String]
     * @param team1Id       [String]
     * @param team2Id       [String]
     *
     * @return          [Boolean]
     */
    @Deprecated("Not working for tennis doubles.")
    @JvmStatic
    fun isMatchFavourite(
        sport: Sport,
        matchId: String,
        team1Id: String?,
        team2Id: String?,
    ): Boolean {
        val enabledMatchIds = SubscriptionWrapper.getEnabledSubscriptions(sport, Type.MATCH)
        val disabledMatchIds = SubscriptionWrapper.getDisabledSubscriptions(sport, Type.MATCH)
        val enabledTeamIds = SubscriptionWrapper.getEnabledSubscriptions(sport, Type.TEAM)
        val isMatchFavourite = enabledMatchIds.contains(matchId)
        val isMatchDisabled = disabledMatchIds.contains(matchId)
        // A directly enabled match always wins. A followed team makes the match count only if the
        // match is not in the disabled list, which lets one match of a followed team be switched
        // off. A null team id matches no enabled team.
        return isMatchFavourite || (enabledTeamIds.contains(team1Id) && !isMatchDisabled) || (enabledTeamIds.contains(
            team2Id
        ) && !isMatchDisabled)
    }

    /**
     * Check whether a match is favourite based on the match and teams' ids.
     * To be used only for all tennis sports.
     *
     * @param matchId   [String]
     * @param team1Id       [String]
     * @param team2Id       [String]
     * @param doubleTeam1Id [String?]
     * @param doubleTeam2Id [String?]
     *
     * @return          [Boolean]
     */
    @JvmStatic
    fun isMatchFavourite(
        sport: Sport,
        matchId: String?,
        team1Id: String?,
        team2Id: String?,
        doubleTeam1Id: String?,
        doubleTeam2Id: String?,
    ): Boolean {
        val enabledMatchIds = SubscriptionWrapper.getEnabledSubscriptions(sport, Type.MATCH)
        val disabledMatchIds = SubscriptionWrapper.getDisabledSubscriptions(sport, Type.MATCH)
        val enabledTeamIds = SubscriptionWrapper.getEnabledSubscriptions(sport, Type.TEAM)
        val isMatchFavourite = enabledMatchIds.contains(matchId)
        val isMatchDisabled = disabledMatchIds.contains(matchId)
        // This uses the same rule as the singles version, extended to the two doubles partners. A
        // null matchId is neither enabled nor disabled, so the result then rests on the team ids
        // alone.
        return isMatchFavourite ||
            (enabledTeamIds.contains(team1Id) && !isMatchDisabled) ||
            (enabledTeamIds.contains(team2Id) && !isMatchDisabled) ||
            (enabledTeamIds.contains(doubleTeam1Id) && !isMatchDisabled) ||
            (enabledTeamIds.contains(doubleTeam2Id) && !isMatchDisabled)
    }

    /**
     * Check whether a match is favourite based on the match, teams and stage ids
     *
     * @param matchId   [String]
     * @param team1Id       [String]
     * @param team2Id       [String]
     * @param stageId       [String]
     *
     * @return          [Boolean]
     */
    @JvmStatic
    fun isMatchFavourite(
        sport: Sport,
        matchId: String,
        team1Id: String,
        team2Id: String,
        stageId: String,
    ): Boolean {
        val enabledMatchIds = SubscriptionWrapper.getEnabledSubscriptions(sport, Type.MATCH)
        val disabledMatchIds = SubscriptionWrapper.getDisabledSubscriptions(sport, Type.MATCH)
        val enabledTeamIds = SubscriptionWrapper.getEnabledSubscriptions(sport, Type.TEAM)
        val enabledStageIds = SubscriptionWrapper.getEnabledSubscriptions(sport, Type.STAGE)
        val isMatchFavourite = enabledMatchIds.contains(matchId)
        val isMatchDisabled = disabledMatchIds.contains(matchId)
        // A followed stage makes the match count under the same disabled-match rule as a followed
        // team.
        return isMatchFavourite ||
            (enabledTeamIds.contains(team1Id) && !isMatchDisabled) ||
            (enabledTeamIds.contains(team2Id) && !isMatchDisabled) ||
            (enabledStageIds.contains(stageId) && !isMatchDisabled)
    }

    /**
     * Get favourites and disabled.
     *
     * @return          [List] of [String]
     */
    @JvmStatic
    fun getFavouriteEnabledIds(): List<String> {
        // There is no sport or type filter here, unlike the per-sport getters below.
        return SubscriptionWrapper.getEnabledSubscriptions()
    }


    /**
     * Get favourite match ids
     *
     * @return          [List] of [String]
     */
    @JvmStatic
    fun getMatchFavouriteIds(sport: Sport): List<String> {
        return SubscriptionWrapper.getFavouriteSubscriptions(sport, Type.MATCH)
    }

    /**
     * Get favourites and disabled.
     *
     * @return          [List] of [String]
     */
    @JvmStatic
    fun getMatchEnabledIds(sport: Sport): List<String> {
        return SubscriptionWrapper.getEnabledSubscriptions(sport, Type.MATCH)
    }

    /**
     * Get favourite team ids
     *
     * @return          [List] of [String]
     */
    @JvmStatic
    fun getTeamFavouriteIds(sport: Sport): List<String> {
        return SubscriptionWrapper.getFavouriteSubscriptions(sport, Type.TEAM)
    }

    /**
     * Get enabled team ids
     *
     * @return          [List] of [String]
     */
    @JvmStatic
    fun getTeamEnabledIds(sport: Sport): List<String> {
        return SubscriptionWrapper.getEnabledSubscriptions(sport, Type.TEAM)
    }

    /**
     * Get favourite stage ids
     *
     * @return          [List] of [String]
     */
    @JvmStatic
    fun getStageFavouriteIds(sport: Sport): List<String> {
        return SubscriptionWrapper.getFavouriteSubscriptions(sport, Type.STAGE)
    }

    /**
     * Get enabled stage ids
     *
     * @return          [List] of [String]
     */
    @JvmStatic
    fun getStageEnabledIds(sport: Sport): List<String> {
        return SubscriptionWrapper.getEnabledSubscriptions(sport, Type.STAGE)
    }

    /**
     * Toggle a match favourite
     *
     * @param matchId   [String]
     * @param isFavorite        [Boolean] Whether is match favourite or not
     */
    @JvmStatic
    fun setMatchFavourite(
        sport: Sport,
        matchId: String?,
        isFavorite: Boolean,
    ) {
        // A null id does nothing: no log, no update and no event.
        matchId?.let { id ->
            LogUtils.d(TAG, "setMatchFavourite", "$id = $isFavorite")
            // The same flag is passed for both state arguments, so this path always writes them
            // equal.
            SubscriptionWrapper.updateSubscription(sport, Type.MATCH, id, isFavorite, isFavorite)
            // The event carries only the source class, not the id or the new state, so subscribers
            // must query again.
            EventBus.getDefault().post(OnFavouriteMatchChanged(FavouritesWrapper::class.java))
        }
    }

    /**
     * Toggle a match favourite
     *
     * @param match        [CoreMatch]
     * @param isFavorite   [Boolean] Whether is match favourite or not
     */
    @JvmStatic
    fun setMatchFavourite(
        sport: Sport,
        match: CoreMatch<CoreTeam>?,
        isFavorite: Boolean,
    ) {
        match?.matchId?.let { id ->
            LogUtils.d(TAG, "setMatchFavourite", "$id = $isFavorite")
            SubscriptionWrapper.updateSubscription(sport, Type.MATCH, id, isFavorite, isFavorite)
            EventBus.getDefault().post(OnFavouriteMatchChanged(FavouritesWrapper::class.java))
            // Analytics records additions only. Removals are not tracked.
            if (isFavorite) {
                AnalyticsWrapper.trackAddMatch(sport, match)
            }
        }
    }

    /**
     * Switch a team favourite
     *
     * @param teamId    [String]
     * @param isFavorite       [Boolean] Whether is team favorite or not
     */
    @JvmStatic
    fun setTeamFavourite(
        sport: Sport,
        teamId: String?,
        isFavorite: Boolean,
    ) {
        teamId?.let { id ->
            LogUtils.d(TAG, "setTeamFavourite", "$id = $isFavorite")
            // This follows the same rule as matches: both state arguments get isFavorite.
            SubscriptionWrapper.updateSubscription(
                sport,
                Type.TEAM,
                id,
                isFavorite,
                isFavorite,
            )
            EventBus.getDefault().post(OnFavouriteTeamChanged(FavouritesWrapper::class.java))
        }
    }

    /**
     * Switch a team favourite
     *
     * @param team        [CoreTeam]
     * @param isFavorite       [Boolean] Whether is team favorite or not
     */
    @JvmStatic
    fun setTeamFavourite(
        sport: Sport,
        team: CoreTeam?,
        isFavorite: Boolean,
    ) {
        team?.teamId?.let { id ->
            LogUtils.d(TAG, "setTeamFavourite", "$id = $isFavorite")
            SubscriptionWrapper.updateSubscription(
                sport,
                Type.TEAM,
                id,
                isFavorite,
                isFavorite,
            )
            EventBus.getDefault().post(OnFavouriteTeamChanged(FavouritesWrapper::class.java))
            if (isFavorite) {
                AnalyticsWrapper.trackAddTeam(sport, team)
            }
        }
    }

    /**
     * Switch a stage favourite
     *
     * @param stageId    [String]
     * @param isFavorite       [Boolean] Whether is stage favorite or not
     */
    @Deprecated("Use 'CoreTeam' version instead.")
    @JvmStatic
    fun setStageFavourite(
        sport: Sport,
        stageId: String?,
        isFavorite: Boolean,
    ) {
        stageId?.let { id ->
            LogUtils.d(TAG, "setStageFavourite", "$id = $isFavorite")
            SubscriptionWrapper.updateSubscription(
                sport,
                Type.STAGE,
                id,
                isFavorite,
                isFavorite,
            )
            EventBus.getDefault().post(OnFavouriteStageChanged(FavouritesWrapper::class.java))
        }
    }

    /**
     * Switch a stage favourite
     *
     * @param stage    [CoreStage]
     * @param isFavorite       [Boolean] Whether is stage favorite or not
     */
    @JvmStatic
    fun setStageFavourite(
        sport: Sport,
        stage: CoreStage?,
        isFavorite: Boolean,
    ) {
        // A null stage or a null safeStageId does nothing. The log prints the whole stage through
        // its toString.
        stage?.safeStageId?.let { id ->
            LogUtils.d(TAG, "setStageFavourite", "${stage}.stageId = $isFavorite")
            SubscriptionWrapper.updateSubscription(
                sport,
                Type.STAGE,
                id,
                isFavorite,
                isFavorite,
            )
            EventBus.getDefault().post(OnFavouriteStageChanged(FavouritesWrapper::class.java))
            if (isFavorite) {
                AnalyticsWrapper.trackAddStage(sport, stage)
            }
        }
    }

    /**
     * Pin or unpin a stage
     *
     * @param stageId    [String]
     * @param isFavorite       [Boolean] Whether is stage pinned or not
     */
    @JvmStatic
    fun setStagePinned(sport: Sport, stageId: String, isFavorite: Boolean) {
        // No change event is posted for pinning, unlike setStageFavourite.
        LogUtils.d(TAG, "setStageFavourite", "$stageId = $isFavorite")
        SubscriptionWrapper.updatePinnedStageSubscription(sport, stageId, isFavorite)
    }

    /**
     * Pin or unpin a stage
     *
     * @param stageId [String]
     * @param isPinned [Boolean] Whether is stage pinned or not
     * @param pinnedPosition [Int] Position of pinned stages
     */
    @JvmStatic
    fun setStagePinned(sport: Sport, stageId: String, isPinned: Boolean, pinnedPosition: Int) {
        LogUtils.d(TAG, "setStageFavourite", "$stageId = $isPinned")
        SubscriptionWrapper.updatePinnedStageSubscription(sport, stageId, isPinned, pinnedPosition)
    }

    /**
     * Remove all team subscriptions of the given sport
     */
    @JvmStatic
    fun removeTeamsBasedOnSport(sport: Sport) {
        SubscriptionWrapper.removeSubscriptions(sport, Type.TEAM)
    }

    /**
     * Verifies if a team is among the teams added by the user.
     *
     * @param teamId [String?]
     *
     * @return [Boolean]
     */
    @JvmStatic
    fun isTeamFavourite(sport: Sport, teamId: String?): Boolean {
        // A null id returns false without reading subscriptions.
        if (teamId == null) {
            return false
        }
        // This reads the favourite list. isTeamEnabled reads the enabled list, so the two can
        // disagree for the same id.
        return SubscriptionWrapper.getFavouriteSubscriptions(sport, Type.TEAM).contains(teamId)
    }

    /**
     * Verifies if a team is among the teams added by the user (enabled not favourite).
     *
     * @param teamId [String]
     *
     * @return [Boolean]
     */
    @JvmStatic
    fun isTeamEnabled(sport: Sport, teamId: String): Boolean {
        return SubscriptionWrapper.getEnabledSubscriptions(sport, Type.TEAM).contains(teamId)
    }
    /**
     * Verifies if a stage is among the stages added by the user.
     *
     * @param stageId [String?]
     *
     * @return [Boolean]
     */
    @JvmStatic
    fun isStageFavourite(sport: Sport, stageId: String?): Boolean {
        // A null id falls through to false without a lookup.
        stageId?.let { id ->
            return SubscriptionWrapper.getFavouriteSubscriptions(
                sport,
                Type.STAGE,
            ).contains(id)
        }
        return false
    }

    /**
     * Verifies if a stage is among the stages added by the user (enabled not favourite).
     *
     * @param stageId [String]
     *
     * @return [Boolean]
     */
    @JvmStatic
    fun isStageEnabled(sport: Sport, stageId: String): Boolean {
        return SubscriptionWrapper.getEnabledSubscriptions(sport, Type.STAGE).contains(stageId)
    }

    /**
     * Get the stored position of a stage subscription
     *
     * @return [Int]
     */
    @JvmStatic
    fun getStagePosition(
        sport: Sport,
        stageId: String,
    ): Int {
        return SubscriptionWrapper.getSubscriptionPosition(sport, Type.STAGE, stageId)
    }

    /**
     * Check whether or not the match favourites are empty
     *
     * @return      [Boolean]
     */
    @JvmStatic
    fun isMatchFavouritesEmpty(sport: Sport): Boolean {
        // "Empty" here means no enabled matches. It does not look at the favourite list.
        return SubscriptionWrapper.getEnabledSubscriptions(sport, Type.MATCH).isEmpty()
    }

    /**
     * Check whether or not the stage favourites are empty
     *
     * @return      [Boolean]
     */
    @JvmStatic
    fun isStageFavouritesEmpty(sport: Sport): Boolean {
        return SubscriptionWrapper.getEnabledSubscriptions(sport, Type.STAGE).isEmpty()
    }

    @JvmStatic
    fun hasAnyRecordInDatabase(): Boolean =
        SubscriptionWrapper.hasAnyRecordInDatabase()

    /**
     * Remove all local subscription records without notifying the backend.
     */
    @JvmStatic
    fun removeSubscriptionsWithoutNotifyBackend() {
        SubscriptionWrapper.removeSubscriptionsWithoutNotifyBackend()
    }

    /**
     * Clean up match favorites.
     *
     * @param expiredMatchesIds [ArrayList] of [String]
     */
    @JvmStatic
    fun cleanUpExpiredMatches(sport: Sport, expiredMatchesIds: ArrayList<String>?) {
        // Null or empty input returns early, so no removal is requested and no event is posted.
        if (expiredMatchesIds.isNullOrEmpty()) {
            return
        }
        // The event is posted from the completion callback, only after the removal has run.
        SubscriptionWrapper.removeSubscriptions(sport, Type.MATCH, expiredMatchesIds) {
            EventBus.getDefault().post(OnFavouriteMatchChanged(FavouritesWrapper::class.java))
        }
    }

    /**
     * Check if a match is expired for favourites
     *
     * @param matchId         [String?]
     * @param eventTime       [Long?]
     *
     * @return     [Boolean] True if match is expired
     */
    @JvmStatic
    fun isMatchExpiredForFavourites(matchId: String?, eventTime: Long?, hasStats: Boolean): Boolean {
        // eventTime is compared with epoch milliseconds. With now = T, a match at T − 3 days and
        // no stats is expired, while a match at T − 1 day is not. A match with stats never
        // expires, and a null id or time never counts as expired.
        return matchId != null && eventTime != null && (eventTime < System.currentTimeMillis() - EXPIRATION_TIME) && !hasStats
    }

    /**
     * Get user sport favourites
     *
     * @return [ArrayList] of [Sport]
     */
    @JvmStatic
    val favouritesSports: ArrayList<Sport>
        get() = SportFavouritesComponent.loadFavouritesSports()

    /**
     * Save user sport favourites
     *
     * @param userSportModelList [ArrayList] of [Sport]
     */
    @JvmStatic
    fun setFavouritesSports(userSportModelList: ArrayList<Sport>?) {
        // This returns Unit. It forwards the list, null included, unchanged.
        return SportFavouritesComponent.saveFavouritesSports(userSportModelList)
    }

    /**
     * Get the number of favourite teams across the given sports
     *
     * @return [Int]
     */
    @JvmStatic
    fun getTeamFavouriteSize(sports: ArrayList<Sport?>): Int {
        var count = 0
        // Every element must be non-null, because sport!! throws NullPointerException on a null
        // entry. Counts are summed per sport, so an empty list gives 0.
        sports.forEach { sport ->
            count += SubscriptionWrapper.getFavouriteSubscriptions(sport!!, Type.TEAM).size
        }
        return count
    }
}
