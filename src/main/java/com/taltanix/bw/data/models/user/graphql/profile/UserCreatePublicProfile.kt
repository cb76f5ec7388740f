/*
 * Holds the CreateProfile GraphQL mutation. The query text, operation name and a Variables object
 * form the request body, and the nested data classes mirror the selection set so Gson can map the
 * reply onto them. The result is a union, so Result keeps __typename to tell the
 * ProfileCreateSuccess branch, which fills profile, from the ProfileCreateFailure branch, which
 * fills reason.
 */
package com.taltanix.bw.data.models.user.graphql.profile

import com.google.gson.annotations.SerializedName

class UserCreatePublicProfile {

    val query =
        "mutation CreateProfile(\$handle:String!\$name:String!\$avatar:String)" +
                "{profileCreateProfile" +
                "(input:{handle:\$handle,name:\$name,imageBase64:\$avatar})" +
                "{result{__typename...on ProfileCreateSuccess{profile{profileId data{name handle avatarPath" +
                " acceptedTerms{documentVersion acceptedAt documentId}}}}" +
                "...on ProfileCreateFailure{reason}}}}"
    val operationName = "CreateProfile"
    val variables = Variables()

    data class Response(
        val data: Data?
    ) {

        // Only the ProfileCreateSuccess typename counts; a null anywhere in the chain or a failure
        // typename yields false.
        val isSuccessful get() = when(data?.profileCreateProfile?.result?.typename) {
            "ProfileCreateSuccess" -> true
            else -> false
        }


        // Nulls are rendered as text, so a reply without result gives "null null".
        fun getError(): String {
            val type = data?.profileCreateProfile?.result?.typename
            val reason = data?.profileCreateProfile?.result?.reason
            return "$type $reason"
        }
    }

    data class Data(
        val profileCreateProfile: ProfileCreateProfile?
    )

    data class ProfileCreateProfile(
        val result: Result?
    )

    data class Result(
        @SerializedName("__typename")
        val typename: String?,
        val profile: Profile?,
        val reason: String?
    )

    data class Profile(
        val profileId: String?,
        val data: ProfileData?
    )

    data class ProfileData(
        val name: String?,
        val handle: String?,
        val avatarPath: String?,
        val acceptedTerms: List<Any>?
    )

    class Variables {
        var handle: String? = null
        var name: String? = null
        var avatar: String? = null
    }

}
