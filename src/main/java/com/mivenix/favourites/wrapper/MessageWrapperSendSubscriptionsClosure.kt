/*
 * Posts the subscription list that SubscriptionWrapper hands to this callback to the backend
 * subscriptions URL, together with MessageWrapper's stored internal token;
 * MessageWrapperSendSubscriptionsReturnListClosure1x1 handles the reply.
 */
package com.mivenix.favourites.wrapper

import com.mivenix.favourites.api.retrofit.backend.api.sportscore.FcmUrl
import com.mivenix.favourites.data.models.core.Subscription
import com.mivenix.favourites.data.models.message.SubscriptionPost

class MessageWrapperSendSubscriptionsClosure : SubscriptionWrapper.SubscriptionInterface {

    override fun returnList(subscriptions: List<Subscription>) {
        if (subscriptions.isEmpty()) return
        // An empty list has already returned above without a request; here the !! throws if no
        // internal token is stored yet, so a token must be set before this runs.
        MessageWrapper.retrofitMessageApi.postSubscriptions(
            FcmUrl.subscriptionsUrl,
            SubscriptionPost(MessageWrapper.internalToken!!, subscriptions)
        ).enqueue(MessageWrapperSendSubscriptionsReturnListClosure1x1())
    }
}
