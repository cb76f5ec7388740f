/*
 * Holds the EditMyProfile GraphQL mutation request and the classes Gson fills from its reply.
 * Result has no __typename field, so success is judged only by whether the failure branch returned
 * an error.
 */
package com.taltanix.bw.data.models.user.graphql.profile

class UserEditPublicProfile {

    val query =
        "mutation EditMyProfile(\$name:String!,\$imageBase64:String)" +
                "{profileEditMyProfile" +
                "(input:{name:\$name,imageBase64:\$imageBase64})" +
                "{result{__typename...on ProfileEditSuccess{profile{profileId " +
                "data{avatarPath name handle}}}" +
                "...on ProfileEditFailure{error}}}}"
    val operationName = "EditMyProfile"
    val variables = Variables()

    data class Response(
        val data: Data?
    ){
        // A missing profileEditMyProfile or result still counts as success, e.g. {"data":{}} gives
        // true; only a null data or a non-null error gives false.
        val isSuccessful get() = data != null && data.profileEditMyProfile?.result?.error == null
    }

    data class Data(
        val profileEditMyProfile: ProfileEditMyProfile?
    )

    data class ProfileEditMyProfile(
        val result: Result?
    )

    data class Result(
        val profile: MyProfile?,
        val error: String?
    )

    data class MyProfile(
        val profileId: String?,
        val data: ProfileData?
    )

    data class ProfileData(
        val avatarPath: String?,
        val name: String?,
        val handle: String?
    )

    class Variables {
        var name: String? = null
        var imageBase64: String? = null
    }

}
