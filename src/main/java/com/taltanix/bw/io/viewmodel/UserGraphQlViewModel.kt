/*
 * Sends the user's public-profile and comment GraphQL requests through UserGraphQlRetrofitApi and
 * turns each reply into LiveData events for the UI. Each method passes anonymous response and
 * failure callbacks. They record an analytics event and then post either a typed result to that
 * operation's SingleLiveEvent or a message string to the shared errorResponse. Root comments are
 * paged with two pieces of shared state: the last end cursor and the list of cursors already
 * requested. getRootComments resets that state, so it must run before getRootCommentsAfter can
 * fetch later pages. Failure messages are read as JSON by getError or getErrorWithCode, and both
 * fall back to getUnknownError.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.user.graphql.UserGraphQlRetrofitApi
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateReplyComment
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateRootComment
import com.taltanix.bw.data.models.user.graphql.comments.UserDeleteComment
import com.taltanix.bw.data.models.user.graphql.comments.UserEditComment
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.taltanix.bw.data.models.user.graphql.comments.UserReportComment
import com.taltanix.bw.data.models.user.graphql.profile.UserCreatePublicProfile
import com.taltanix.bw.data.models.user.graphql.profile.UserEditPublicProfile
import com.taltanix.bw.data.models.user.graphql.profile.UserLoadPublicProfile
import com.taltanix.bw.data.models.user.graphql.profile.UserRemovePublicProfile
import com.taltanix.bw.root.data.SingleLiveEvent
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.wrapper.AnalyticsWrapper

import org.json.JSONObject

/**
 * Class UserGraphQlViewModel performs work with GraphQL user data.
 */
class UserGraphQlViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Posted only when the create reply reports success. Every other outcome goes to errorResponse
     * instead.
     */
    val createProfileResponse = SingleLiveEvent<UserCreatePublicProfile.Response>()
    fun createPublicProfile(userCreatePublicProfile: UserCreatePublicProfile) {
        UserGraphQlRetrofitApi.createPublicProfile(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    // The callback receives Any?, so a null or a reply of another type skips this
                    // branch and is reported as the generic unknown error.
                    if (response is UserCreatePublicProfile.Response) {
                        if (response.isSuccessful) {
                            AnalyticsWrapper.trackEvent(
                                "user_profile_network",
                                "create_public_profile_success"
                            )
                            createProfileResponse.postValue(response)
                        } else {
                            // The server's error text is appended to the analytics event name, so
                            // each distinct message is logged as its own event.
                            val errorMessage = response.getError()
                            AnalyticsWrapper.trackEvent(
                                "user_profile_network",
                                "create_public_profile_error_$errorMessage"
                            )
                            errorResponse.postValue(errorMessage)
                        }
                    } else {
                        AnalyticsWrapper.trackEvent(
                            "user_profile_network",
                            "create_public_profile_error"
                        )
                        errorResponse.postValue(getUnknownError())
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(throwable: Throwable) {
                    // getError reads the first entry of a GraphQL "errors" array from the
                    // throwable's message. Unlike the load, edit and remove failures, it does not
                    // use the errorCode/errorMessage format.
                    val error = getError(throwable)
                    AnalyticsWrapper.trackEvent(
                        "user_profile_network",
                        "create_public_profile_$error"
                    )
                    errorResponse.postValue(error)
                }
            },
            userCreatePublicProfile
        )
    }

    /**
     * Unlike create, this event receives both successful and unsuccessful replies. An observer
     * must check the result itself to tell a loaded profile from an empty one.
     */
    val loadProfileResponse = SingleLiveEvent<UserLoadPublicProfile.Response>()
    fun loadPublicProfile(userLoadPublicProfile: UserLoadPublicProfile) {
        UserGraphQlRetrofitApi.loadPublicProfile(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    if (response is UserLoadPublicProfile.Response) {
                        if (response.isSuccessful()) {
                            AnalyticsWrapper.trackEvent(
                                "user_profile_network",
                                "load_public_profile_success"
                            )
                        } else {
                            AnalyticsWrapper.trackEvent(
                                "user_profile_network",
                                "load_public_profile_empty"
                            )
                        }
                        // Posted after either analytics branch, so an unsuccessful but well-typed
                        // reply still reaches loadProfileResponse rather than errorResponse.
                        loadProfileResponse.postValue(response)
                    } else {
                        AnalyticsWrapper.trackEvent(
                            "user_profile_network",
                            "load_public_profile_error"
                        )
                        errorResponse.postValue(getUnknownError())
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(throwable: Throwable) {
                    // The failure body is expected as an object with errorCode and errorMessage.
                    // For example, {"errorCode":7,"errorMessage":"x"} becomes "[7] x".
                    val error = getErrorWithCode(throwable)
                    AnalyticsWrapper.trackEvent(
                        "user_profile_network",
                        "load_public_profile_$error"
                    )
                    errorResponse.postValue(error)
                }
            },
            userLoadPublicProfile
        )
    }

    val editProfileResponse = SingleLiveEvent<UserEditPublicProfile.Response>()
    fun editPublicProfile(userEditPublicProfile: UserEditPublicProfile) {
        UserGraphQlRetrofitApi.editPublicProfile(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    if (response is UserEditPublicProfile.Response) {
                        if (response.isSuccessful) {
                            AnalyticsWrapper.trackEvent(
                                "user_profile_network",
                                "edit_public_profile_success"
                            )
                            editProfileResponse.postValue(response)
                        } else {
                            AnalyticsWrapper.trackEvent(
                                "user_profile_network",
                                "edit_public_profile_error"
                            )
                            // On an unsuccessful edit, the message comes from the nested result
                            // error of the reply itself rather than from getError or
                            // getUnknownError.
                            errorResponse.postValue(response.data?.profileEditMyProfile?.result?.error)
                        }
                    } else {
                        AnalyticsWrapper.trackEvent(
                            "user_profile_network",
                            "edit_public_profile_error"
                        )
                        errorResponse.postValue(getUnknownError())
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(throwable: Throwable) {
                    val error = getErrorWithCode(throwable)
                    AnalyticsWrapper.trackEvent(
                        "user_profile_network",
                        "edit_public_profile_$error"
                    )
                    errorResponse.postValue(error)
                }
            },
            userEditPublicProfile
        )
    }

    /**
     * Receives both successful and uncertain replies, so observers must inspect the response to
     * learn whether the profile was removed.
     */
    val removeProfileResponse = SingleLiveEvent<UserRemovePublicProfile.Response>()
    fun removePublicProfile(userRemovePublicProfile: UserRemovePublicProfile) {
        UserGraphQlRetrofitApi.removePublicProfile(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    if (response is UserRemovePublicProfile.Response) {
                        if (response.isSuccessful()) {
                            AnalyticsWrapper.trackEvent(
                                "user_profile_network",
                                "remove_public_profile_success"
                            )
                            removeProfileResponse.postValue(response)
                        } else {
                            AnalyticsWrapper.trackEvent(
                                "user_profile_network",
                                "remove_public_profile_uncertain"
                            )
                            // The uncertain case posts the same response object as success. Only
                            // the analytics event name differs between the two branches.
                            removeProfileResponse.postValue(response)
                        }
                    } else {
                        AnalyticsWrapper.trackEvent(
                            "user_profile_network",
                            "remove_public_profile_error"
                        )
                        errorResponse.postValue(getUnknownError())
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(throwable: Throwable) {
                    val error = getErrorWithCode(throwable)
                    AnalyticsWrapper.trackEvent(
                        "user_profile_network",
                        "remove_public_profile_$error"
                    )
                    errorResponse.postValue(error)
                }
            },
            userRemovePublicProfile
        )
    }

    /**
     * Carries only the first page of root comments. Pages fetched by getRootCommentsAfter arrive
     * through getCommentsAfterResponse instead.
     */
    val rootCommentsResponse = SingleLiveEvent<ArrayList<UserGetRootComments.Node>>()
    /**
     * Holds the endCursor from the most recent page reply. It stays null until the first reply,
     * and becomes null or empty again when the server sends no cursor, which stops
     * getRootCommentsAfter.
     */
    private var rootCommentsAfter: String? = null
    fun getRootComments(userGetRootComments: UserGetRootComments) {
        // Clears the cursors already requested so paging restarts from the first page. Until
        // getRootCommentsAfter succeeds in sending a request, isRootCommentsPaged returns false.
        rootCommentsAfterList = ArrayList()
        UserGraphQlRetrofitApi.getRootComments(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    if (response is UserGetRootComments.Response) {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "get_root_comments_success"
                        )
                        // The nodes are posted before the cursor is stored. An observer that
                        // immediately asks for the next page may therefore still see the previous
                        // cursor.
                        rootCommentsResponse.postValue(response.commentNodes)
                        rootCommentsAfter =
                            response.data?.comments?.comments?.pageInfo?.endCursor
                    } else {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "get_root_comments_error_unknown"
                        )
                        errorResponse.postValue(getUnknownError())
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(throwable: Throwable) {
                    // An auth error while logged in: log out and retry anonymously
                    if (UserAccountWrapper.hasAccount() && BaseRetrofitApi.ERROR.entries.any { it.name == throwable.message }) {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "get_root_comments_error_${throwable.message}"
                        )
                        UserAccountWrapper.accountLogout()
                        // The retry calls this method again with the same request object, which
                        // clears rootCommentsAfterList a second time before the new request goes
                        // out.
                        getRootComments(userGetRootComments)
                    } else {
                        val error = getError(throwable)
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "get_root_comments_error_$error"
                        )
                        errorResponse.postValue(error)
                    }
                }
            },
            userGetRootComments
        )
    }

    /**
     * Cursors for which a next-page request has been sent since the last getRootComments. It stops
     * the same page from being requested twice, whether that request is still pending or already
     * answered.
     */
    private var rootCommentsAfterList = ArrayList<String>()

    fun getRootCommentsAfter(userGetRootComments: UserGetRootComments) {
        // Does nothing when there is no cursor or when this cursor was already requested. Example:
        // after the first page yields cursor c1, the first call records c1 and sends the request.
        // A second call before the reply sees c1 in the list and returns. Once the reply stores
        // c2, the next call requests c2.
        if (!rootCommentsAfter.isNullOrEmpty() && !rootCommentsAfterList.contains(rootCommentsAfter)) {
            rootCommentsAfterList.add(rootCommentsAfter!!)
            // The caller's request object is modified in place, so its after value stays set if
            // the same object is reused later.
            userGetRootComments.variables.after = rootCommentsAfter
            UserGraphQlRetrofitApi.getRootComments(
                object : BaseRetrofitApi.ResponseInterface {
                    override fun onResponse(response: Any?) {
                        if (response is UserGetRootComments.Response) {
                            AnalyticsWrapper.trackEvent(
                                "user_comments_network",
                                "get_root_comments_success"
                            )
                            // Later pages go to getCommentsAfterResponse so observers can append
                            // them rather than replace the first page.
                            getCommentsAfterResponse.postValue(response.commentNodes)
                            rootCommentsAfter =
                                response.data?.comments?.comments?.pageInfo?.endCursor
                        } else {
                            AnalyticsWrapper.trackEvent(
                                "user_comments_network",
                                "get_root_comments_error"
                            )
                            errorResponse.postValue(getUnknownError())
                        }
                    }
                },
                object : BaseRetrofitApi.FailureInterface {
                    override fun onFailure(throwable: Throwable) {
                        // Removing the failed cursor lets a later call request that same page
                        // again. An unrecognized reply type does not remove it, so that page stays
                        // blocked until getRootComments resets the list.
                        rootCommentsAfterList.remove(userGetRootComments.variables.after)
                        val error = getError(throwable)
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "get_root_comments_$error"
                        )
                        errorResponse.postValue(error)
                    }
                },
                userGetRootComments
            )
        }
    }

    /**
     * Each reply list is paired with the comment id taken from the request, so the observer can
     * tell which comment the replies belong to.
     */
    val getReplyCommentsResponse = SingleLiveEvent<UserGetReplyComments.NodesWithCommentId>()
    fun getReplyComments(userGetReplyComments: UserGetReplyComments) {
        UserGraphQlRetrofitApi.getReplyComments(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    if (response is UserGetReplyComments.Response) {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "get_reply_comments_success"
                        )
                        // The id is read from the request captured by this callback, not from the
                        // reply, so it matches the call that produced these nodes.
                        getReplyCommentsResponse.postValue(
                            UserGetReplyComments.NodesWithCommentId(
                                userGetReplyComments.variables.id,
                                response.getCommentNodes()
                            )
                        )
                    } else {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "get_reply_comments_error"
                        )
                        errorResponse.postValue(getUnknownError())
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(throwable: Throwable) {
                    val error = getError(throwable)
                    AnalyticsWrapper.trackEvent(
                        "user_comments_network",
                        "get_reply_comments_$error"
                    )
                    errorResponse.postValue(error)
                }
            },
            userGetReplyComments
        )
    }

    /**
     * True once at least one next-page request has been sent since the last getRootComments call.
     * A failed request removes its cursor, so after such a failure this can turn false again.
     */
    fun isRootCommentsPaged() = rootCommentsAfterList.isNotEmpty()

    /**
     * Has no result event of its own. Success is signalled by a fresh first page of comments for
     * matchId arriving on rootCommentsResponse.
     */
    fun createRootComment(
        userCreateRootComment: UserCreateRootComment,
        matchId: String?
    ) {
        UserGraphQlRetrofitApi.createRootComment(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    if (response is UserCreateRootComment.Response) {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "get_comments_success"
                        )
                        // The reload goes through getRootComments, so it also clears the paging
                        // state. Any pages the user had already loaded must be requested again.
                        getRootComments(UserGetRootComments.createUserGetRootComments(matchId))
                    } else {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "get_comments_error"
                        )
                        errorResponse.postValue(getUnknownError())
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                // This failure path uses the same "get_comments_" analytics prefix as the success
                // path above, rather than a create-specific name.
                override fun onFailure(throwable: Throwable) {
                    val error = getError(throwable)
                    AnalyticsWrapper.trackEvent(
                        "user_comments_network",
                        "get_comments_$error"
                    )
                    errorResponse.postValue(error)
                }
            },
            userCreateRootComment
        )
    }

    /**
     * No method in this class posts to this event. The reply is handed to a
     * UserGraphQlViewModelCreateReplyCommentClosure built from the request and this ViewModel.
     */
    val replyCommentsResponse = SingleLiveEvent<UserCreateReplyComment.Response>()
    fun createReplyComment(
        userCreateReplyComment: UserCreateReplyComment
    ) {
        UserGraphQlRetrofitApi.createReplyComment(
            UserGraphQlViewModelCreateReplyCommentClosure(userCreateReplyComment, this),
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(throwable: Throwable) {
                    // Failures use getError and post to the shared errorResponse, just like the
                    // other comment operations.
                    val error = getError(throwable)
                    AnalyticsWrapper.trackEvent(
                        "user_comments_network",
                        "get_comments_$error"
                    )
                    errorResponse.postValue(error)
                }
            },
            userCreateReplyComment
        )
    }

    /**
     * The matchId and getCommentsAfter values are not used here; they are passed with this
     * ViewModel into the response handler object built below.
     */
    fun setLikeForComment(
        userLikeComment: UserLikeComment,
        matchId: String?,
        getCommentsAfter: Boolean
    ) {
        UserGraphQlRetrofitApi.likeComment(
            UserGraphQlViewModelSetLikeForCommentClosure(getCommentsAfter, this, matchId),
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(throwable: Throwable) {
                    // Only the failure path is handled here, with a "set_like_" analytics prefix.
                    // Replies go to the handler object.
                    val error = getError(throwable)
                    AnalyticsWrapper.trackEvent(
                        "user_comments_network",
                        "set_like_$error"
                    )
                    errorResponse.postValue(error)
                }
            },
            userLikeComment
        )
    }

    /**
     * Receives the pages fetched by getRootCommentsAfter, one page per post. Each new page
     * replaces the previous value.
     */
    val getCommentsAfterResponse = SingleLiveEvent<ArrayList<UserGetRootComments.Node>>()

    val deleteCommentResponse = SingleLiveEvent<UserDeleteComment.Response>()
    fun deleteComment(userDeleteComment: UserDeleteComment) {
        UserGraphQlRetrofitApi.deleteComment(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    // Only a successful reply of the expected type is posted. A failed or
                    // unexpected reply records an analytics event and nothing else, so neither
                    // deleteCommentResponse nor errorResponse fires.
                    if (response is UserDeleteComment.Response && response.isSuccessful()) {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "delete_success"
                        )
                        deleteCommentResponse.postValue(response)
                    } else {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "delete_error"
                        )
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(throwable: Throwable) {
                    // Transport failures are reported through errorResponse, unlike the
                    // unsuccessful-reply case above.
                    val error = getError(throwable)
                    AnalyticsWrapper.trackEvent(
                        "user_comments_network",
                        "delete_$error"
                    )
                    errorResponse.postValue(error)
                }
            },
            userDeleteComment
        )
    }

    val editCommentResponse = SingleLiveEvent<UserEditComment.Response>()
    fun editComment(userEditComment: UserEditComment) {
        UserGraphQlRetrofitApi.editComment(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    // As with delete, a reply that is not successful produces only the analytics
                    // event and gives the UI no signal.
                    if (response is UserEditComment.Response && response.isSuccessful) {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "edit_success"
                        )
                        editCommentResponse.postValue(response)
                    } else {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "edit_error"
                        )
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(throwable: Throwable) {
                    val error = getError(throwable)
                    AnalyticsWrapper.trackEvent(
                        "user_comments_network",
                        "edit_$error"
                    )
                    errorResponse.postValue(error)
                }
            },
            userEditComment
        )
    }

    val reportCommentResponse = SingleLiveEvent<UserReportComment.Response>()
    fun reportComment(userReportComment: UserReportComment) {
        UserGraphQlRetrofitApi.reportComment(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    // Same rule as delete and edit: only successful reports are posted, and other
                    // replies are only logged to analytics.
                    if (response is UserReportComment.Response && response.isSuccessful()) {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "report_success"
                        )
                        reportCommentResponse.postValue(response)
                    } else {
                        AnalyticsWrapper.trackEvent(
                            "user_comments_network",
                            "report_error"
                        )
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(throwable: Throwable) {
                    val error = getError(throwable)
                    AnalyticsWrapper.trackEvent(
                        "user_comments_network",
                        "report_$error"
                    )
                    errorResponse.postValue(error)
                }
            },
            userReportComment
        )
    }

    /**
     * Every operation in this ViewModel posts its failures here. The message string alone does not
     * say which request failed.
     */
    val errorResponse = SingleLiveEvent<String>()

    /**
     * Parses the throwable message as a JSON object and returns the "message" of the first element
     * of its "errors" array. For example, {"errors":[{"message":"A"},{"message":"B"}]} gives "A".
     * An empty array, text that is not JSON, or a missing key gives the unknown-error text.
     */
    private fun getError(throwable: Throwable): String {
        return try {
            // A null message becomes the string "null", which is not a JSON object. JSONObject
            // then throws, and the catch below handles it.
            val jsonArray = JSONObject(throwable.message.toString()).getJSONArray("errors")
            if (jsonArray.length() > 0) {
                jsonArray.getJSONObject(0).getString("message")
            } else {
                getUnknownError()
            }
        } catch (e: Exception) {
            getUnknownError()
        }
    }

    /**
     * Builds "[code] message" from the top-level errorCode and errorMessage fields. getInt throws
     * when the code is missing or not numeric, and that also falls back to the unknown-error text.
     */
    private fun getErrorWithCode(throwable: Throwable): String {
        return try {
            val jsonObject = JSONObject(throwable.message.toString())
            "[" + jsonObject.getInt("errorCode").toString() + "] " + jsonObject.getString("errorMessage")
        } catch (e: Exception) {
            getUnknownError()
        }
    }

    /**
     * The fixed fallback text posted whenever neither error parser can pull a message out, and for
     * every reply of an unexpected type.
     */
    internal fun getUnknownError() = "Unknown error."

}
