package com.taltanix.bw.api.retrofit.main

import android.os.Looper
import backend.BackendServer
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.data.models.api.main.Match
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * MainRetrofitApi against the backend stand-in, which the setting bw.api.url names.
 * Kept out of the run (src/test/pending is no test source folder) until MainRetrofitApi, MainRetrofitService,
 * RetrofitClient and App are off build/excluded.txt: then it moves to src/test/java.
 */
@RunWith(RobolectricTestRunner::class)
class MainRetrofitApiTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = BackendServer.start(0, "stubs/backend/sample-data.json")
            System.setProperty("bw.api.url", "http://127.0.0.1:${server.port}/")
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty("bw.api.url")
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

        assertEquals("m1", (match as Match).id)
        assertEquals(1, match.incident?.size)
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
