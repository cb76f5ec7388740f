/*
 * Starts the login, logout, token-renewal and token-validation requests asynchronously. Each
 * method takes the call from RetrofitClient.userAccountRetrofitService and enqueues it with a
 * callback that BaseRetrofitApi.getCallBack builds from the caller's response and failure
 * interfaces. No method returns a value; results are delivered through that callback. The object
 * holds no state of its own.
 */
package com.taltanix.bw.api.retrofit.user.account

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.RetrofitClient
import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.data.models.user.account.UserApiLogout
import com.taltanix.bw.data.models.user.account.UserApiRenewToken
import com.taltanix.bw.data.models.user.account.UserApiValidateToken

/**
 * None of these methods block: enqueue returns at once, and the outcome arrives later through the
 * callback.
 */
object UserAccountRetrofitApi {

    fun login(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userApiLogin: UserApiLogin,
        countryCode: String?
    ) {
        // The service is read from RetrofitClient on every call instead of being kept in a field,
        // so each request uses whatever service RetrofitClient holds at that moment.
        RetrofitClient
            .userAccountRetrofitService
            .login(userApiLogin, countryCode)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Logout is the only request here that takes no country code.
     */
    fun logout(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userApiLogout: UserApiLogout
    ) {
        RetrofitClient
            .userAccountRetrofitService
            .logout(userApiLogout)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    fun renewToken(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userApiRenewToken: UserApiRenewToken,
        countryCode: String?
    ) {
        RetrofitClient
            .userAccountRetrofitService
            .renewToken(userApiRenewToken, countryCode)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    fun validateToken(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        validateToken: UserApiValidateToken,
        countryCode: String?
    ) {
        RetrofitClient
            .userAccountRetrofitService
            .validateToken(validateToken, countryCode)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

}
