/*
 * Removes match subscriptions whose matches have ended and started long enough ago.
 * cleanUpExpiredMatches first checks that the given sport has enabled match subscriptions. It then
 * starts a background coroutine that requests the stages for the favourite match ids and tests
 * each match with isMatchExpiredForFavourites. Every id that passes is removed in a single
 * removeSubscriptions call. A match counts as expired only when it has an id and a parsed start
 * time, started more than EXPIRATION_TIME ago, and has a status that cannot be subscribed.
 */
package com.taltanix.bw.utils

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.utils.DateUtils
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.SubscriptionWrapper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object FavouriteUtils {

    private const val TAG = "#FavouriteUtils#"

    /**
     * Two days in milliseconds (172,800,000), subtracted from the current time to get the cut-off
     * for start times.
     */
    private var EXPIRATION_TIME: Long = TimeUnit.DAYS.toMillis(2)

    fun cleanUpExpiredMatches(sport: Sport) {
        LogUtils.d(TAG, "cleanUpExpiredMatches", "started")
        val favouritedMatchesIds = SubscriptionWrapper.getEnabledSubscriptions(
            sport,
            Type.MATCH
        )
        // With no enabled match subscriptions, the method returns before any coroutine or network
        // request is started.
        if (favouritedMatchesIds.isEmpty()) return

        CoroutineScope(Dispatchers.Default).launch {
            try {
                // The ids sent with the request are those of the active sport from SportWrapper.
                val matchFavouriteIds = FavouritesWrapper.getMatchFavouriteIds(SportWrapper.getActiveSport())
                MainRetrofitApi.getFavouriteMatches(object : BaseRetrofitApi.ResponseInterface {
                    override fun onResponse(responseObject: Any?) {
                        // A null response skips the scan, so no subscriptions are removed.
                        responseObject?.let {
                            val expiredMatchesIds = ArrayList<String>()
                            val favouritedMatches = responseObject as ArrayList<Stage>?

                            for (stage in favouritedMatches!!) {
                                if (stage.matches == null) continue
                                for (match in stage.matches!!) {
                                    // Example: a match that started three days ago with a status
                                    // that cannot be subscribed is collected, while one that
                                    // started one day ago is kept.
                                    if (isMatchExpiredForFavourites(
                                            match.id,
                                            DateUtils.convertTextFormatToUnixTime(match.start),
                                            !MatchOverallStatus.canBeSubscribed(match.overallStatus)
                                        )
                                    ) {
                                        expiredMatchesIds.add(match.id!!)
                                    }
                                }
                            }
                            LogUtils.d(TAG, "cleanUpExpiredMatches", expiredMatchesIds.size.toString())
                            // The remove call runs only when at least one expired id was found.
                            if (expiredMatchesIds.isNotEmpty()) {
                                SubscriptionWrapper.removeSubscriptions(sport, Type.MATCH, expiredMatchesIds, null)
                            }
                        }
                    }
                }, matchFavouriteIds)

            } catch (e: Exception) {
                // cleanup is best effort, failures are ignored
            }
        }
    }

    @JvmStatic
    fun isMatchExpiredForFavourites(matchId: String?, time: Long?, isExpired: Boolean): Boolean {
        // Example: with now at 1,000,000,000,000 the cut-off is 999,827,200,000, so a start of
        // 999,800,000,000 with isExpired true returns true. A null id or time returns false before
        // the time is compared.
        return matchId != null && time != null && time < System.currentTimeMillis() - EXPIRATION_TIME && isExpired
    }
}
