/*
 * Models a GraphQL request that posts a reply under an existing comment, plus the classes that
 * hold the server's reply. An instance gives the request body as operationName, query and
 * variables, and the caller fills variables with a parent id and parts before sending. The reply
 * nests as Response, Data, CommentsCreateRootComment, Payload, Node, then Content, Author and
 * Parts.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import java.util.ArrayList
import java.util.UUID

class UserCreateReplyComment {
    val operationName: String = "CreateReplyComment"
    /**
     * The backslash before each dollar sign stops Kotlin from reading names like parts as string
     * templates, so the GraphQL variable names reach the server unchanged.
     */
    var query: String =
        "mutation CreateReplyComment(\$parts:[CommentsPartInput!]!,\$clientMutationId:String!,\$parentId:ID!){commentsCreateReplyComment(parentId:\$parentId,input:{parts:\$parts,clientMutationId:\$clientMutationId}){clientMutationId payload{cursor node{...CommentNode}}}}fragment CommentNode on CommentsComment{id createdAt content{__typename...on CommentsRemovedContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}reason isUserOwned}...on CommentsVisibleContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}parts{original{...Part}translated{...Part}}isEdited countryCode author{profileId profile{profileId name avatarUrl}}reactions{hasPerformed count type}actions}}}fragment Part on CommentsPart{__typename...on CommentsText{partType content}...on CommentsUserReference{partType profileId author{profile{name}}type}...on CommentsEntityReference{partType entityId}}"
    var variables: Variables = Variables()

    data class CommentsCreateRootComment(
        val clientMutationId: String?,
        val payload: Payload?
    )

    data class ReferencePart(
        val referenceType: String,
        val targetId: String,
    )

    class Variables {
        // Starts as null, but the query declares parentId as a non-null ID, so it must be set
        // before the request is sent.
        var parentId: String? = null
        // A new UUID is made once for each Variables instance, so sending the same object twice
        // repeats the same id.
        val clientMutationId: String = UUID.randomUUID().toString()
        val parts = ArrayList<Part>()
    }

    data class Original(
        val partType: String?,
        val content: String?
    )

    data class Data(
        val commentsCreateReplyComment: CommentsCreateRootComment?,
        var parentCommentId: String?
    )

    data class Response(
        val data: Data?
    )

    data class Payload(
        val cursor: String?,
        val node: Node?
    )

    data class Node(
        val id: String?,
        val createdAt: String,
        val content: Content?,
        val isEdited: Boolean?,
        val countryCode: String?,
        val author: Author?,
        val reactions: List<Any>?,
        val actions: List<String>?
    )

    data class Author(
        val profileId: String?,
        val profile: Profile?
    )

    data class Profile(
        val profileId: String?,
        val name: String?,
        val avatarUrl: String?
    )

    data class Type(
        val replyCount: Int?
    )

    /**
     * Holds the text of one part, with an optional reference part that defaults to null.
     */
    data class Part(
        val text : String,
        val referencePart: ReferencePart? = null
    )

    data class Content(
        val type: Type?,
        val parts: Parts?
    )

    /**
     * The original parts are typed and nullable, while translated is an untyped list that cannot
     * be null.
     */
    data class Parts(
        val original: List<Original>?,
        val translated: List<Any>
    )

}
