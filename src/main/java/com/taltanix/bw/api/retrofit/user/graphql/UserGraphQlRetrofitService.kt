/*
 * Declares the Retrofit endpoints for public-profile and comment operations, all of them POSTs to
 * the single relative path graphql. Retrofit serializes each body according to the @Body
 * parameter's type and parses each reply into the method's nested Response type. So the method
 * called decides both the shape of the request and how the reply is read.
 */
package com.taltanix.bw.api.retrofit.user.graphql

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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserGraphQlRetrofitService {

    /**
     * With no leading slash, graphql is appended to the base URL's path instead of replacing it.
     */
    @POST("graphql")
    fun createPublicProfile(
        @Body userCreatePublicProfile: UserCreatePublicProfile
    ) : Call<UserCreatePublicProfile.Response>

    @POST("graphql")
    fun loadPublicProfile(
        @Body userLoadPublicProfile: UserLoadPublicProfile
    ) : Call<UserLoadPublicProfile.Response>

    @POST("graphql")
    fun editPublicProfile(
        @Body userEditPublicProfile: UserEditPublicProfile
    ) : Call<UserEditPublicProfile.Response>

    @POST("graphql")
    fun removePublicProfile(
        @Body userRemovePublicProfile: UserRemovePublicProfile
    ) : Call<UserRemovePublicProfile.Response>


    /**
     * Retrofit ignores the parameter name; only the annotation and the type shape the request, so
     * the getComments name here has no effect.
     */
    @POST("graphql")
    fun getRootComments(
        @Body getComments: UserGetRootComments
    ) : Call<UserGetRootComments.Response>

    @POST("graphql")
    fun getReplyComments(
        @Body getComments: UserGetReplyComments
    ) : Call<UserGetReplyComments.Response>

    /**
     * The two create methods share one path; only their body and Response types tell them apart.
     */
    @POST("graphql")
    fun createRootComment(
        @Body userCreateRootComment: UserCreateRootComment
    ) : Call<UserCreateRootComment.Response>

    @POST("graphql")
    fun createReplyComment(
        @Body userCreateReplyComment: UserCreateReplyComment
    ) : Call<UserCreateReplyComment.Response>

    /**
     * Delete, edit, like and report differ only in their model types, so a new operation needs
     * just a new model and another method like these.
     */
    @POST("graphql")
    fun deleteComment(
        @Body userDeleteComment: UserDeleteComment
    ) : Call<UserDeleteComment.Response>

    @POST("graphql")
    fun editComment(
        @Body userEditComment: UserEditComment
    ) : Call<UserEditComment.Response>

    @POST("graphql")
    fun likeComment(
        @Body userLikeComment: UserLikeComment
    ) : Call<UserLikeComment.Response>

    @POST("graphql")
    fun reportComment(
        @Body userReportComment: UserReportComment
    ) : Call<UserReportComment.Response>

}
