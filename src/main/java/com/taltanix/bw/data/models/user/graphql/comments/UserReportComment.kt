/*
 * Holds the request body and reply shape for a GraphQL mutation that reports a comment. An
 * instance carries the operation name, the query text and a Variables object, and the caller must
 * set Variables.id before sending. The nested data classes mirror the fields the query selects,
 * and every one of them is nullable.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import java.util.UUID

class UserReportComment {
    val operationName: String = "PerformReaction"

    /**
     * Each \$ is escaped so Kotlin keeps \$id and the other variables literal instead of treating
     * them as string templates.
     */
    var query: String = "mutation PerformReaction(\$id:ID!,\$type:CommentsReactionType!,\$value:Boolean!,\$clientMutationId:String!){commentsReact(id:\$id input:{clientMutationId:\$clientMutationId,react:\$value,type:\$type}){clientMutationId payload{cursor node{...CommentNode}}}}fragment CommentNode on CommentsComment{id createdAt content{__typename ... on CommentsRemovedContent{type{__typename ... on CommentsRootType{replyCount}... on CommentsReplyType{parentId}}reason isUserOwned}... on CommentsVisibleContent{type{__typename ... on CommentsRootType{replyCount}... on CommentsReplyType{parentId}}parts{original{...Part}translated{...Part}}isEdited countryCode author{profileId profile{profileId name avatarUrl}}reactions{hasPerformed count type}actions}}}fragment Part on CommentsPart{__typename ... on CommentsText{partType content}... on CommentsUserReference{partType profileId author{profile{name}}type}... on CommentsEntityReference{partType entityId}}"

    var variables: Variables = Variables()

    // Reporting a comment is sent as a "REPORT" reaction set to true
    class Variables {
        // Stays null until the caller assigns the target comment id, which the query declares as a
        // required ID.
        var id: String? = null
        val type: String = "REPORT"
        val value: Boolean = true
        // Generated once per Variables instance, so reusing an instance repeats the same value.
        val clientMutationId: String = UUID.randomUUID().toString()
    }

    data class Response(
        val data: Data?
    ) {
        fun isSuccessful(): Boolean {
            // A reply with data present but commentsReact null still counts as successful.
            return data != null
        }
    }

    data class Data(
        val commentsReact: CommentsReactData?
    )

    data class CommentsReactData(
        val clientMutationId: String?,
        val payload: Payload?
    )

    data class Payload(
        val cursor: String?,
        val node: Node?
    )

    data class Node(
        val id: String?,
        val createdAt: String?,
        val content: Content?,
        val isEdited: Boolean?,
        val countryCode: String?,
        val author: Author?,
        val reactions: List<Reaction?>?,
        val actions: List<Any?>?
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

    data class Reaction(
        val hasPerformed: Boolean?,
        val count: Int?,
        val type: String?
    )

    /**
     * Fields from the removed and visible content variants meet here, and the query selects parts
     * only for visible content.
     */
    data class Content(
        val type: Type?,
        val parts: Parts?
    )

    /**
     * Only replyCount is mapped; the parentId that replies carry is not read.
     */
    data class Type(
        val replyCount: Int?
    )

    data class Parts(
        val original: List<Original?>?,
        val translated: List<Any?>?
    )

    data class Original(
        val partType: String?,
        val content: String?
    )
}
