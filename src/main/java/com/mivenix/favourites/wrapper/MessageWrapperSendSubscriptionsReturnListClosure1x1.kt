/*
 * Handles a Retrofit SubscriptionResponse, logged under sendSubscriptions. A 2xx reply with a
 * non-empty id list has its ids stored through MessageWrapper.setConfirmedSubscriptionsToDatabase.
 * Any other reply, or a network failure, schedules SubscriptionWorker with Delay.SHORT.
 */
package com.mivenix.favourites.wrapper

import com.mivenix.favourites.data.enums.Delay
import com.mivenix.favourites.data.models.message.SubscriptionResponse
import com.mivenix.favourites.jetpack.SubscriptionWorker
import com.mivenix.favourites.utils.LogUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessageWrapperSendSubscriptionsReturnListClosure1x1 internal constructor() : Callback<SubscriptionResponse> {
    override fun onResponse(
        call: Call<SubscriptionResponse>, response: Response<SubscriptionResponse>
    ) {
        LogUtils.d(TAG, "sendSubscriptions", "onResponse")
        // An empty list counts as a failure: ids = [] schedules the worker, unlike the revalidate
        // path, which accepts any non-null list.
        if (response.isSuccessful && response.body() != null && response.body()!!.ids != null && !response.body()!!.ids!!
                .isEmpty()
        ) {
            MessageWrapper.setConfirmedSubscriptionsToDatabase(response.body()!!.ids)
        } else {
            SubscriptionWorker.setWorker(Delay.SHORT)
        }
    }

    override fun onFailure(call: Call<SubscriptionResponse>, t: Throwable) {
        LogUtils.e(
            TAG, "sendSubscriptions", t.message, false
        )
        SubscriptionWorker.setWorker(Delay.SHORT)
    }

    companion object {
        /**
         * Same tag as MessageWrapper, so both log under one label.
         */
        private const val TAG = "#MessageWrapper#"
    }
}
