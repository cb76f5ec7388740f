/*
 * Describes a GraphQL mutation that removes the caller's profile. The mutation takes
 * clientMutationId as its only variable, and its response nests down to the removed profileId.
 */
package com.taltanix.bw.data.models.user.graphql.profile

class UserRemovePublicProfile {
    val query = "mutation RemoveMyProfile(\$clientMutationId:String){profileRemoveMyProfile(clientMutationId:\$clientMutationId){profile{profileId}}}"
    val operationName = "RemoveMyProfile"
    val variables = Variables()

    class Variables {
        var clientMutationId: String? = null
    }

    data class Response(
        val data: Data?
    ) {
        fun isSuccessful(): Boolean {
            // Only data is checked, so a null profileRemoveMyProfile or profile still reports
            // success.
            return data != null
        }
    }

    data class Data(
        val profileRemoveMyProfile: ProfileRemoveMyProfile?
    )

    data class ProfileRemoveMyProfile(
        val profile: Profile?
    )

    data class Profile(
        val profileId: String?
    )
}
