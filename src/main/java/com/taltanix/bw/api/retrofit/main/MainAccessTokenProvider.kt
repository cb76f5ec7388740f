package com.taltanix.bw.api.retrofit.main

import com.taltanix.bw.data.constants.Config

/**
 * Authorization header value of the sports API
 */
object MainAccessTokenProvider {

    fun getToken(): String = Config.AUTHORIZATION

}
