/*
 * Runs PredictionsViewModel and PredictionNetwork against SampleBackend. It loads match m2's
 * prediction, votes "x", then reloads and expects the backend to report that vote back.
 */
package com.mivenix.predictions

import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import com.taltanix.bw.io.viewmodel.await
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.predictions.interfaces.VotePredictionInterface
import com.mivenix.predictions.io.network.PredictionNetwork
import com.mivenix.predictions.io.viewmodel.PredictionsViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class PredictionNetworkTest {

    @Before
    fun startServer() {
        SampleBackend.start()
    }


    @Test
    fun matchPredictionComesFromTheServerAndTheVoteIsKept() {
        val viewModel = PredictionsViewModel(RuntimeEnvironment.getApplication())
        viewModel.callEndpoint("m2", Sport.SOCCER)
        // await polls until the live data is non-null, and single() requires exactly one item. 50
        // is the 1per the sample backend serves for m2.
        assertEquals(50, await { viewModel.mutableLiveData.value }.single().prediction?.oneXTwo?._1per)

        // The callback sets this local, which await then polls until it stops being null.
        var voted: String? = null
        PredictionNetwork.vote(Sport.SOCCER, "m2", "x", object : VotePredictionInterface {
            override fun voted(matchId: String, vote: String) {
                voted = vote
            }
        })
        assertEquals("x", await { voted })

        // Clearing the value first makes await wait for the new response instead of returning the
        // earlier one at once.
        viewModel.mutableLiveData.value = null
        viewModel.callEndpoint("m2", Sport.SOCCER)
        assertEquals("x", await { viewModel.mutableLiveData.value }.single().prediction?.voted)
    }
}
