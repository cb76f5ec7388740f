/*
 * Stores one subscription per id, each built by SubscriptionWrapper.buildSubscription with the
 * flag set to false. After that it clears the cache for the sport and type, sends subscriptions,
 * runs the optional callback and, for matches only, posts an OnFavouriteMatchChanged event.
 */
package com.mivenix.favourites.wrapper

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.data.models.bus.OnFavouriteMatchChanged
import com.mivenix.favourites.interfaces.OnCompletedInterface
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

internal class SubscriptionWrapperRemoveSubscriptionsClosure2(
    private val ids: ArrayList<String>,
    private val sport: Sport,
    private val type: Type,
    private val onCompletedInterface: OnCompletedInterface?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each id gets its own insertAll call. With an empty list the loop is skipped, but the
        // cache clear, the send, the callback and the event still run.
        for (id in ids) {
            SubscriptionWrapper.subscriptionDatabase.subscriptionDao().insertAll(
                SubscriptionWrapper.buildSubscription(
                    sport,
                    type,
                    id,
                    false
                )
            )
        }
        SubscriptionWrapper.clearCache(sport, type)
        MessageWrapper.sendSubscriptions()
        onCompletedInterface?.completed()
        // Posted after the callback, and only when type is MATCH. The event carries
        // FavouritesWrapper's class.
        if (type == Type.MATCH) EventBus.getDefault().post(OnFavouriteMatchChanged(FavouritesWrapper::class.java))
    }
}
