package com.taltanix.bw.api.retrofit.main

import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import android.os.Looper
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.data.models.api.main.Match
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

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


        /** Runs the main looper (where Retrofit hands its callbacks) until the call has answered */
        private fun await(answered: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!answered() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }

    @Test
    fun matchDetailReachesTheStandInAndItsCallbackGetsTheParsedMatch() {
        var match: Any? = null
        MainRetrofitApi.getMatchDetail(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) { match = any }
        }, "m1")
        await { match != null }

        val detail = match as Match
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
        await { failure != null }

        assertTrue(failure!!.message!!.contains("404"))
    }
}
