/*
 * A suspend function object that holds one subscription's sport, type and id. When invoked, it
 * awaits SubscriptionWrapper.addSubscription and then notifies the optional callback.
 */
package com.mivenix.favourites.wrapper

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.interfaces.OnCompletedInterface
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionWrapperAddSubscriptionClosure(
    private val sport: Sport,
    private val type: Type,
    private val id: String,
    private val onCompletedInterface: OnCompletedInterface?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SubscriptionWrapper.addSubscription(sport, type, id)
        // The callback runs only after addSubscription has returned. A null callback simply skips
        // notification.
        if (onCompletedInterface != null) {
            onCompletedInterface.completed()
        }
    }
}
