package com.taltanix.bw.api.retrofit

import com.taltanix.bw.SampleBackend
import com.taltanix.bw.api.retrofit.user.account.UserAccountRetrofitService
import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.data.models.user.account.UserApiRenewToken
import com.taltanix.bw.wrapper.UserAccountWrapper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The user account service, through BaseRetrofitApi's callback, against the backend stand-in that the setting
 * bw.account.url names
 */
class BaseRetrofitApiTest {

    companion object {
        private lateinit var service: UserAccountRetrofitService

        @BeforeClass @JvmStatic
        fun start() {
            SampleBackend.start()
            service = Retrofit.Builder()
                .baseUrl(UserAccountWrapper.baseAccountUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(UserAccountRetrofitService::class.java)
        }


        /** Enqueues the call and returns what reached the response (left) or the failure (right) path */
        private fun <T> enqueue(call: Call<T>): Pair<Any?, Throwable?> {
            // The first path to run completes the future. A second completion would be ignored.
            val result = CompletableFuture<Pair<Any?, Throwable?>>()
            call.enqueue(BaseRetrofitApi.getCallBack(
                object : BaseRetrofitApi.ResponseInterface {
                    override fun onResponse(any: Any?) { result.complete(any to null) }
                },
                object : BaseRetrofitApi.FailureInterface {
                    override fun onFailure(t: Throwable) { result.complete(null to t) }
                }
            ))
            // Waits at most 10 seconds. If neither path runs, get throws a TimeoutException and
            // the test fails.
            return result.get(10, TimeUnit.SECONDS)
        }

        private fun login(password: String) =
            enqueue(service.login(UserApiLogin().apply { userName = "254700000000"; this.password = password }, "GB"))
    }

    @Test
    fun successfulCallHandsTheParsedModelToTheResponsePath() {
        val response = login("secret1").first as UserApiLogin.Response
        assertNotNull(response.accessToken)
        assertEquals(3600L, response.expiresIn)
    }

    @Test
    fun httpErrorHandsItsBodyToTheFailurePath() {
        // The failure's message is parsed as JSON, so this test relies on the failure path
        // carrying the HTTP error body as its message. The 400 status inside it shows the error
        // did not reach the response path.
        val error = JSONObject(login("wrong").second!!.message!!)
        assertEquals(400, error.getInt("status"))
    }

    @Test
    fun authorizationErrorReachesTheFailurePathByName() {
        // An unknown renewal token reaches the failure path with a message that is the enum
        // constant's name, not a body.
        val failure = enqueue(service.renewToken(UserApiRenewToken("unknown"), null)).second!!
        assertEquals(BaseRetrofitApi.ERROR.UNAUTHORIZED.name, failure.message)
    }
}
