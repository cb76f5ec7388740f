/*
 * Declares the Retrofit endpoints for the account requests. Each is a POST whose body is the
 * request model and whose reply is parsed into that model's nested Response type. Login,
 * renewToken and validateToken also send an optional countryCode query parameter.
 * UserAccountRetrofitApi runs these calls.
 */
package com.taltanix.bw.api.retrofit.user.account

import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.data.models.user.account.UserApiLogout
import com.taltanix.bw.data.models.user.account.UserApiRenewToken
import com.taltanix.bw.data.models.user.account.UserApiValidateToken
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface UserAccountRetrofitService {

	/**
	 * These paths start with a slash, so Retrofit resolves them against the base URL's host and
	 * drops any path the base URL has.
	 */
	@POST("/v1/auth/login")
	fun login(
		@Body userApiLogin: UserApiLogin,
		@Query("countryCode") countryCode: String?
	) : Call<UserApiLogin.Response>

	@POST("/v1/auth/logout")
	fun logout(
		@Body userApiLogout: UserApiLogout
	) : Call<UserApiLogout.Response>

	@POST("/auth/users/renew-token")
	fun renewToken(
		@Body userApiRenewToken: UserApiRenewToken,
		@Query("countryCode") countryCode: String?
	) : Call<UserApiRenewToken.Response>

	@POST("/v1/auth/validate-token")
	fun validateToken(
		@Body validateToken: UserApiValidateToken,
		@Query("countryCode") countryCode: String?
	) : Call<UserApiValidateToken.Response>

}
