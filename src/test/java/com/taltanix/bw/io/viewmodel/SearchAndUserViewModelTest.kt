package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import android.os.Looper
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.data.models.predictor.UserValidatePost
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding's team search and the contest registration, through their view models against the backend stand-in.
 */
@RunWith(AppTestRunner::class)
class SearchAndUserViewModelTest {

    companion object {

        @BeforeClass @JvmStatic
        fun start() {
            SampleBackend.start()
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
        val registration = await { viewModel.registerResponseFailure.value?.let { throw AssertionError(it) }; viewModel.registerResponseSuccess.value }
        assertEquals(true, registration.hash?.isNotEmpty())

        viewModel.validateUser(UserValidatePost(registration.phone, registration.pinCode, "q1", "Quiz", "0000x"), "2")
        assertEquals(false, await { viewModel.validateResponseSuccess.value }.valid)
    }
}
