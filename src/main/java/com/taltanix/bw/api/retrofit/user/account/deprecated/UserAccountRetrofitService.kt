/*
 * Declares deprecated Retrofit POST endpoints for login, token refresh, registration and two
 * numbered password-reset steps. Each sends its request model as the body and expects that model's
 * nested Response type. Unlike the current account service, none of them takes a countryCode.
 */
package com.taltanix.bw.api.retrofit.user.account.deprecated

import com.taltanix.bw.data.models.user.account.deprecated.UserApiForgottenPassword
import com.taltanix.bw.data.models.user.account.deprecated.UserApiLogin
import com.taltanix.bw.data.models.user.account.deprecated.UserApiRefreshToken
import com.taltanix.bw.data.models.user.account.deprecated.UserApiRegister
import com.taltanix.bw.data.models.user.account.deprecated.UserApiResetPassword
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@Deprecated("")
interface UserAccountRetrofitService {

    /**
     * This path has no leading slash, so it is resolved relative to the base URL's path, while
     * /auth/users/refresh-token below replaces that path.
     */
    @POST("auth/Users/Authenticate")
    fun login(
        @Body userApiLogin: UserApiLogin
    ) : Call<UserApiLogin.Response>

    @POST("/auth/users/refresh-token")
    fun refreshToken(
        @Body userApiRefreshToken: UserApiRefreshToken
    ) : Call<UserApiRefreshToken.Response>

    @POST("auth/PartialRegistration/Register")
    fun register(
        @Body userApiRegister: UserApiRegister
    ) : Call<UserApiRegister.Response>

    /**
     * passwordReset1 and passwordReset2 use different request models and paths; nothing here
     * enforces calling them in order.
     */
    @POST("auth/Users/forgotten-password")
    fun passwordReset1(
        @Body userApiForgottenPassword: UserApiForgottenPassword
    ) : Call<UserApiForgottenPassword.Response>

    @POST("auth/Users/reset-request")
    fun passwordReset2(
        @Body userApiResetPassword: UserApiResetPassword
    ) : Call<UserApiResetPassword.Response>
}
