/*
 * Sends the user's public-profile and comment operations as asynchronous GraphQL requests. Each
 * method passes its request model to the matching method of the cached userGraphQlRetrofitService.
 * It then enqueues the resulting Call with a callback that BaseRetrofitApi.getCallBack builds from
 * the caller's response and failure interfaces. Nothing is returned, and outcomes arrive only
 * through that callback. Because every request goes to the same endpoint, the request model
 * chooses the operation, not the URL.
 */
package com.taltanix.bw.api.retrofit.user.graphql

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.RetrofitClient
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

object UserGraphQlRetrofitApi {

    /**
     * Read once, when this object is first accessed, so it keeps the service instance
     * RetrofitClient held at that moment and does not see a later replacement.
     */
    private val retrofitService = RetrofitClient.userGraphQlRetrofitService

    /**
     * Each call builds and enqueues a new Call, so calling a method twice sends two requests;
     * Retrofit runs them off the calling thread.
     */
    fun createPublicProfile(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userCreatePublicProfile: UserCreatePublicProfile
    ) {
        // enqueue returns before the server answers, so the profile cannot be assumed to exist
        // when this method returns.
        retrofitService.createPublicProfile(userCreatePublicProfile)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Loading is also a POST, because the request body has to carry the query.
     */
    fun loadPublicProfile(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userLoadPublicProfile: UserLoadPublicProfile
    ) {
        retrofitService.loadPublicProfile(userLoadPublicProfile)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Editing and removing follow the same pattern: the model alone tells the server what to
     * change.
     */
    fun editPublicProfile(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userEditPublicProfile: UserEditPublicProfile
    ) {
        retrofitService.editPublicProfile(userEditPublicProfile)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    fun removePublicProfile(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userRemovePublicProfile: UserRemovePublicProfile
    ) {
        retrofitService.removePublicProfile(userRemovePublicProfile)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Fetches top-level comments only; replies need a separate getReplyComments request with its
     * own model.
     */
    fun getRootComments(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userGetComments: UserGetRootComments
    ) {
        retrofitService.getRootComments(userGetComments)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * The reply request is independent of getRootComments, and nothing here links their results or
     * their order.
     */
    fun getReplyComments(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userGetReplyComments: UserGetReplyComments
    ) {
        retrofitService.getReplyComments(userGetReplyComments)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * createRootComment and createReplyComment differ only in the request model they send and the
     * Response type they expect.
     */
    fun createRootComment(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userCreateRootComment: UserCreateRootComment
    ) {
        retrofitService.createRootComment(userCreateRootComment)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    fun createReplyComment(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userCreateReplyComment: UserCreateReplyComment
    ) {
        retrofitService.createReplyComment(userCreateReplyComment)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Delete, edit, like and report each send one model and share the same callback handling, so
     * failures surface the same way for all of them.
     */
    fun deleteComment(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userDeleteComment: UserDeleteComment
    ) {
        retrofitService.deleteComment(userDeleteComment)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    fun editComment(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userEditComment: UserEditComment
    ) {
        retrofitService.editComment(userEditComment)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Calling this twice enqueues two separate requests; the client does nothing to prevent
     * duplicate likes.
     */
    fun likeComment(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userLikeComment: UserLikeComment
    ) {
        retrofitService.likeComment(userLikeComment)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Reports go to the same endpoint as every other operation here, told apart only by the
     * UserReportComment body.
     */
    fun reportComment(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userReportComment: UserReportComment
    ) {
        retrofitService.reportComment(userReportComment)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }


}
