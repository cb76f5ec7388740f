/*
 * Holds a GraphQL query for the caller's own profile and the nested classes its response maps
 * onto, from data down to avatar, name and handle.
 */
package com.taltanix.bw.data.models.user.graphql.profile

class UserLoadPublicProfile {
    val query = """{profile{myProfile{profileId data{avatarPath name handle acceptedTerms{documentVersion acceptedAt documentId}}}}}"""

    data class Response(
        val data: Data?
    ) {
        fun isSuccessful(): Boolean {
            // Any null level in this chain, including a missing myProfile, counts as failure.
            return data?.profile?.myProfile?.data != null
        }
    }

    data class Data(
        val profile: Profile?
    )

    data class Profile(
        val myProfile: MyProfile?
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
}
