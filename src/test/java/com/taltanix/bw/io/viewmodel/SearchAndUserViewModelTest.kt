package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.data.models.predictor.UserValidatePost
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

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
    }

    @Test
    fun onboardingTeamSearchFindsTheTeamsOfTheKeywordAndAnEmptyTextGoesBackToThePreloadedTeams() {
        val viewModel = SearchViewModel(RuntimeEnvironment.getApplication())

        viewModel.onSearchTextChanged("united", true)
        assertEquals(listOf("South United"), await { viewModel.searchTeamLiveData.value }.map { it.teamName })
        // The search enum is read directly after the teams arrive, because it is already set by
        // then.
        assertEquals(SearchEnum.Search, viewModel.searchEnumLiveData.value)

        viewModel.onSearchTextChanged("", true)
        // After the first search the enum already holds Search. The takeIf makes await keep
        // polling until it turns Preloaded, instead of returning the old value.
        assertEquals(SearchEnum.Preloaded, await { viewModel.searchEnumLiveData.value?.takeIf { it == SearchEnum.Preloaded } })
    }

    @Test
    fun contestRegistrationHandsTheHashAndAWrongCodeIsNotValid() {
        val viewModel = UserViewModel(RuntimeEnvironment.getApplication())

        viewModel.registerUser(UserRegisterPost("Ann", "Lee", "+254700000001", "en", "device", "q1", "Quiz"), "2")
        // If the failure LiveData gets a value, the lambda throws with it at once instead of
        // polling until the timeout.
        val registration = await { viewModel.registerResponseFailure.value?.let { throw AssertionError(it) }; viewModel.registerResponseSuccess.value }
        assertEquals(true, registration.hash?.isNotEmpty())

        viewModel.validateUser(UserValidatePost(registration.phone, registration.pinCode, "q1", "Quiz", "0000x"), "2")
        assertEquals(false, await { viewModel.validateResponseSuccess.value }.valid)
    }
}
