package com.taltanix.bw.io.viewmodel

import android.os.Looper
import backend.BackendServer
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.data.models.predictor.UserValidatePost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding's team search and the contest registration, through their view models against the backend stand-in.
 * Kept out of the run (src/test/pending is no test source folder) until MainRetrofitApi, MainRetrofitService,
 * RetrofitClient, App and these view models are off build/excluded.txt: then it moves to src/test/java.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAndUserViewModelTest {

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

        /** Runs the main looper (where Retrofit hands its callbacks and LiveData its values) until [value] is there */
        private fun <T> await(value: () -> T?): T {
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                Thread.sleep(50)
            }
            throw AssertionError("no answer")
        }
    }

    @Test
    fun onboardingTeamSearchFindsTheTeamsOfTheKeywordAndAnEmptyTextGoesBackToThePreloadedTeams() {
        val viewModel = SearchViewModel(RuntimeEnvironment.getApplication())

        viewModel.onSearchTextChanged("united", true)
        assertEquals(listOf("South United"), await { viewModel.searchTeamLiveData.value }.map { it.teamName })
        assertEquals(SearchEnum.Search, viewModel.searchEnumLiveData.value)

        viewModel.onSearchTextChanged("", true)
        assertEquals(SearchEnum.Preloaded, await { viewModel.searchEnumLiveData.value?.takeIf { it == SearchEnum.Preloaded } })
    }

    @Test
    fun contestRegistrationHandsTheHashAndAWrongCodeIsNotValid() {
        val viewModel = UserViewModel(RuntimeEnvironment.getApplication())

        viewModel.registerUser(UserRegisterPost("Ann", "Lee", "+254700000001", "en", "device", "q1", "Quiz"), "2")
        val registration = await { viewModel.registerResponseSuccess.value }
        assertEquals(true, registration.hash?.isNotEmpty())

        viewModel.validateUser(UserValidatePost(registration.phone, registration.pinCode, "q1", "Quiz", "0000x"), "2")
        assertEquals(false, await { viewModel.validateResponseSuccess.value }.valid)
    }
}
