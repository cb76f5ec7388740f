/*
 * Writes each given Subscription through insertAll, one call per item. It then clears
 * SubscriptionWrapper's cache for the sport and type and calls the required completion callback.
 */
package com.mivenix.favourites.wrapper

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.data.models.core.Subscription
import com.mivenix.favourites.interfaces.OnCompletedInterface
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionWrapperUpdateSubscriptionsClosure(
    private val subscriptions: List<Subscription>,
    private val sport: Sport,
    private val type: Type,
    private val actionCompleted: OnCompletedInterface
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (subscription in subscriptions) {
            SubscriptionWrapper.subscriptionDatabase.subscriptionDao().insertAll(subscription)
        }
        // Unlike the other subscription closures, this one does not call
        // MessageWrapper.sendSubscriptions. The callback runs only after every insert and the
        // cache clear have finished.
        SubscriptionWrapper.clearCache(sport, type)
        actionCompleted.completed()
    }
}
