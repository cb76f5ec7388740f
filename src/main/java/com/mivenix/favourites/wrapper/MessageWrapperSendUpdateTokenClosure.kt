/*
 * Handles the reply to a token-update request and keeps the Firebase token and internal token it
 * was built with. A success carrying a tokenId stores that id and marks the token valid. A 409
 * answer starts revalidation with the same two tokens. Any other answer, and any network failure,
 * schedules SubscriptionWorker with the short delay.
 */
package com.mivenix.favourites.wrapper

import com.mivenix.favourites.data.enums.Delay
import com.mivenix.favourites.data.models.message.TokenUpdateResponse
import com.mivenix.favourites.jetpack.SubscriptionWorker
import com.mivenix.favourites.utils.LogUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessageWrapperSendUpdateTokenClosure(private val firebaseToken: String, private val internalToken: String) :
    Callback<TokenUpdateResponse> {

    override fun onResponse(call: Call<TokenUpdateResponse>, response: Response<TokenUpdateResponse>) {
        LogUtils.d("#MessageWrapper#", "sendUpdateToken", "onResponse")
        // A successful status alone is not enough: a missing body or tokenId falls through to the
        // 409 check and then to scheduling the worker.
        if (response.isSuccessful && response.body() != null && response.body()!!.tokenId != null) {
            MessageWrapper.setInternalToken(response.body()!!.tokenId)
            MessageWrapper.setTokenValid(true)
        } else if (response.code().equals(409)) {
            MessageWrapper.sendRevalidateToken(firebaseToken, internalToken)
        } else {
            SubscriptionWorker.setWorker(Delay.SHORT)
        }
    }

    override fun onFailure(call: Call<TokenUpdateResponse>, t: Throwable) {
        LogUtils.e("#MessageWrapper#", "sendUpdateToken", t.message, false)
        SubscriptionWorker.setWorker(Delay.SHORT)
    }
}
