/*
 * Calls the DAO to update every stored subscription for this sport and type, passing false for
 * both flags. It then clears SubscriptionWrapper's cache for that pair and calls
 * MessageWrapper.sendSubscriptions.
 */
package com.mivenix.favourites.wrapper

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionWrapperRemoveSubscriptionsClosure(
    private val sport: Sport,
    private val type: Type
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SubscriptionWrapper.subscriptionDatabase.subscriptionDao().updateSubscriptionsBasedOnSportType(
            sport.id,
            type.id, false, false
        )
        // Runs after the DAO update has returned, so the cache for this sport and type is cleared
        // only once the database write is done.
        SubscriptionWrapper.clearCache(sport, type)
        MessageWrapper.sendSubscriptions()
    }
}
