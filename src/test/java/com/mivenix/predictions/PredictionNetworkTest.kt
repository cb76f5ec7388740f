package com.mivenix.predictions

import android.app.Application
import android.os.Looper
import androidx.startup.InitializationProvider
import backend.BackendServer
import com.mivenix.favourites.FavouritesLibrary
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.predictions.interfaces.VotePredictionInterface
import com.mivenix.predictions.io.network.PredictionNetwork
import com.mivenix.predictions.io.viewmodel.PredictionsViewModel
import com.taltanix.bw.data.constants.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class PredictionNetworkTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0, "stubs/backend/sample-data.json")
        System.setProperty("bw.predictions.url", "http://127.0.0.1:${server.port}/")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.taltanix.bw.androidx-startup")
        FavouritesLibrary.init(Sport.SOCCER, Config.BUILD_CONFIG)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("bw.predictions.url")
    }

    @Test
    fun matchPredictionComesFromTheServerAndTheVoteIsKept() {
        val viewModel = PredictionsViewModel(RuntimeEnvironment.getApplication())
        viewModel.callEndpoint("m2", Sport.SOCCER)
        assertEquals(50, awaitValue { viewModel.mutableLiveData.value }.single().prediction?.oneXTwo?._1per)

        var voted: String? = null
        PredictionNetwork.vote(Sport.SOCCER, "m2", "x", object : VotePredictionInterface {
            override fun voted(matchId: String, vote: String) {
                voted = vote
            }
        })
        assertEquals("x", awaitValue { voted })

        viewModel.mutableLiveData.value = null
        viewModel.callEndpoint("m2", Sport.SOCCER)
        assertEquals("x", awaitValue { viewModel.mutableLiveData.value }.single().prediction?.voted)
    }

    // Retrofit hands its answers to the main looper
    private fun <T> awaitValue(value: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no answer")
    }
}
