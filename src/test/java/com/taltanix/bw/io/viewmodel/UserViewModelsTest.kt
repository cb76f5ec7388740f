/*
 * Drives the account and GraphQL view models against the sample backend and checks the value each
 * response field holds once its answer arrives. Each test builds fresh view models on the
 * Robolectric application, starts a request, and reads the matching field through await. Calls
 * made as the signed-in user come after UserAccountWrapper.accountLogin has been given the login
 * answer, so the login must finish first. Where a later answer could be confused with an earlier
 * one, the tests either store new tokens in the wrapper or reset the field to null before asking
 * again.
 */
package com.taltanix.bw.io.viewmodel

import android.os.Looper
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateRootComment
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.profile.UserCreatePublicProfile
import com.taltanix.bw.data.models.user.graphql.profile.UserEditPublicProfile
import com.taltanix.bw.data.models.user.graphql.profile.UserLoadPublicProfile
import com.taltanix.bw.data.models.user.graphql.profile.UserRemovePublicProfile
import com.taltanix.bw.utils.CommentUtils
import com.taltanix.bw.wrapper.UserAccountWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in (log in, renew and validate the token) and the comments under a match, through UserAccountViewModel and
 * UserGraphQlViewModel against the backend stand-in (the sample data's user +254 700000000).
 */
@RunWith(AppTestRunner::class)
class UserViewModelsTest {

    /**
     * The backend is started once, before the class's first test, so every test can reach it.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun start() = SampleBackend.start()
    }

    /**
     * The Robolectric application that each view model is constructed with.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Starts a login as the sample user and returns at once. The answer arrives later in
     * loginResponse, or in errorData when the password is rejected.
     */
    private fun login(password: String): UserAccountViewModel {
        val account = UserAccountViewModel(app)
        account.login(UserApiLogin().apply { userName = "254700000000"; this.password = password })
        return account
    }

    @Test
    fun loggedInUserRenewsAndValidatesHisToken() {
        val account = login("secret1")
        val login = await { account.loginResponse.value }
        // Stores the login so that the renew and validate calls below run as this user.
        UserAccountWrapper.accountLogin(login)

        account.renewToken()
        val renewed = await { account.renewTokenResponse.value }
        // A renewal that handed back the same refresh token fails here.
        assertNotEquals(login.refreshToken, renewed.refreshToken)
        // The renewed tokens replace the login's tokens in the wrapper before validation, so the
        // token that gets validated is the new one.
        UserAccountWrapper.updateTokens(renewed)

        account.validateToken()
        assertEquals(true, await { account.validateTokenResponse.value }.valid)
    }

    @Test
    fun aWrongPasswordGivesTheServersReason() {
        val account = login("wrong")
        // The expected text is the server's message followed by its status code in brackets.
        assertEquals("Wrong user name or password. [400]", await { account.errorData.value })
    }

    @Test
    fun aCommentPostedUnderAMatchIsListedThere() {
        val account = login("secret1")
        UserAccountWrapper.accountLogin(await { account.loginResponse.value })

        val graphQl = UserGraphQlViewModel(app)
        val comment = UserCreateRootComment()
        comment.variables.topicId = "m2"
        // The comment's text is sent as a Base64-encoded part, and getCommentText below reads it
        // back as plain text.
        comment.variables.parts.add(UserCreateRootComment.Part(CommentUtils.encodeToBase64("Come on City!")))
        graphQl.createRootComment(comment, "m2")

        // An error response throws from inside the block, so a failed post ends the test with its
        // error rather than with a missing list. The posted comment is expected to be the last
        // node.
        val nodes = await { graphQl.errorResponse.value?.let { throw AssertionError(it) }; graphQl.rootCommentsResponse.value }
        assertEquals("Come on City!", UserGetRootComments.getCommentText(nodes.last()))
    }

    @Test
    fun aPublicProfileIsCreatedEditedAndRemoved() {
        val account = login("secret1")
        UserAccountWrapper.accountLogin(await { account.loginResponse.value })

        val graphQl = UserGraphQlViewModel(app)
        graphQl.createPublicProfile(UserCreatePublicProfile().apply { variables.name = "Ann"; variables.handle = "ann" })
        // The edit and load below act on this profile, so its creation must have answered first.
        await { graphQl.errorResponse.value?.let { throw AssertionError(it) }; graphQl.createProfileResponse.value }

        graphQl.editPublicProfile(UserEditPublicProfile().apply { variables.name = "Ann Lee" })
        await { graphQl.editProfileResponse.value }
        graphQl.loadPublicProfile(UserLoadPublicProfile())
        // Every level of the load answer is forced non-null, so any missing level ends the test
        // with a NullPointerException.
        val profile = await { graphQl.loadProfileResponse.value }.data!!.profile!!.myProfile!!.data!!
        // Only the name was edited, so the handle set at creation is still expected.
        assertEquals("Ann Lee" to "ann", profile.name to profile.handle)

        graphQl.removePublicProfile(UserRemovePublicProfile())
        await { graphQl.removeProfileResponse.value }
        // Clears the earlier load answer so that the wait below cannot return the profile loaded
        // before the removal.
        graphQl.loadProfileResponse.value = null
        graphQl.loadPublicProfile(UserLoadPublicProfile())
        // After removal, the load is expected to come back unsuccessful.
        assertEquals(false, await { graphQl.loadProfileResponse.value }.isSuccessful())
    }

    @Test
    fun contestDialogRegistersThePhoneAndResendsItsCode() {
        // No login is needed first: the dialog's view model registers on its own.
        val contest = DialogIndianContestViewModel(app)
        contest.registerContest(UserRegisterPost("Ann", "Lee", "+254700000002", "en", "device", "1", "IC"))
        assertEquals(true, await { contest.isRegisterValid.value })

        contest.resendCode()
        // isCodeValid is expected to stay null, so there is nothing non-null to wait for. Instead,
        // twenty rounds of running the main looper and sleeping 50 ms give the resend about a
        // second.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }   // its answer is in
        assertEquals(null, contest.isCodeValid.value)   // a code sent again is no code checked
    }
}
