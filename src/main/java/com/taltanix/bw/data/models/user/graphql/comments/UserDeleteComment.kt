/*
 * Builds the GraphQL request body for removing a comment, made of the operation name, the mutation
 * text and its variables, and models the shape of the reply. The caller must set variables.id
 * before sending the request.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import java.util.UUID

class UserDeleteComment {

    val operationName = "RemoveComment"

    var query =
        "mutation RemoveComment(\$id:ID!,\$clientMutationId:String!){commentsRemove(id:\$id input:{clientMutationId:\$clientMutationId}){payload{cursor}}}"

    var variables: Variables = Variables()

    class Variables {

        // Add This ID When Make the Mutation
        var id: String? = null

        // Each Variables instance generates one random UUID, so reusing the same instance resends
        // the same id.
        val clientMutationId: String = UUID.randomUUID().toString()
    }

    data class Response(val data: Data?) {

        /**
         * Success only means data was present, so a null commentsRemove or payload inside it still
         * counts as successful.
         */
        fun isSuccessful(): Boolean = data != null
    }

    data class Data(val commentsRemove: CommentsRemove?)

    data class CommentsRemove(val payload: Payload?)

    data class Payload(val cursor: String?)
}
