/*
 * Deprecated holder of a private reference to RetrofitClient.userAccountRetrofitService; it
 * exposes no methods.
 */
package com.taltanix.bw.api.retrofit.user.account.deprecated

import com.taltanix.bw.api.retrofit.RetrofitClient

@Deprecated("")
object UserAccountRetrofitApi {

    private val retrofitService = RetrofitClient.userAccountRetrofitService

}
