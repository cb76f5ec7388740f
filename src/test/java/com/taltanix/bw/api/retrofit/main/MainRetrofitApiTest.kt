package com.taltanix.bw.api.retrofit.main

import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.io.viewmodel.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * MainRetrofitApi against the backend stand-in, which the setting bw.api.url names.
 */
@RunWith(AppTestRunner::class)
class MainRetrofitApiTest {

    companion object {

        @BeforeClass @JvmStatic
        fun start() {
            SampleBackend.start()
        }
    }

    @Test
    fun matchDetailReachesTheStandInAndItsCallbackGetsTheParsedMatch() {
        // Set only inside the callback. await polls it up to 200 times, 50 ms apart, and fails
        // with "no answer" if it stays null.
        var match: Any? = null
        MainRetrofitApi.getMatchDetail(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) { match = any }
        }, "m1")
        val detail = await { match } as Match
        assertEquals("m1", detail.id)
        assertEquals(1, detail.incident?.size)
    }

    @Test
    fun httpErrorReachesTheFailurePath() {
        var failure: Throwable? = null
        MainRetrofitApi.getQuizId(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {}
        }, object : BaseRetrofitApi.FailureInterface {
            override fun onFailure(t: Throwable) { failure = t }
        }, "unknown")
        // The message is only checked to contain "404". It is not parsed.
        assertTrue(await { failure }.message!!.contains("404"))
    }
}
