/*
 * Builds the JSON body for a GraphQL mutation that adds a like to one comment, and models the
 * reply. An instance is serialized by Gson into operationName, query and variables. The server's
 * answer is parsed into Response, whose nested classes follow the comment node the query selects.
 * The caller must set variables.id before the request is serialized.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import com.google.gson.annotations.SerializedName
import java.util.UUID

class UserLikeComment {

    val operationName: String = "PerformReaction"
    /**
     * The mutation sends the four variables to commentsReact and selects the reacted comment back
     * through the CommentNode and Part fragments.
     */
    var query: String = "mutation PerformReaction(\$id:ID!,\$type:CommentsReactionType!,\$value:Boolean!,\$clientMutationId:String!){commentsReact(id:\$id input:{clientMutationId:\$clientMutationId,react:\$value,type:\$type}){clientMutationId payload{cursor node{...CommentNode}}}}fragment CommentNode on CommentsComment{id createdAt content{__typename ... on CommentsRemovedContent{type{__typename ... on CommentsRootType{replyCount}... on CommentsReplyType{parentId}}reason isUserOwned}... on CommentsVisibleContent{type{__typename ... on CommentsRootType{replyCount}... on CommentsReplyType{parentId}}parts{original{...Part}translated{...Part}}isEdited countryCode author{profileId profile{profileId name avatarUrl}}reactions{hasPerformed count type}actions}}}fragment Part on CommentsPart{__typename ... on CommentsText{partType content}... on CommentsUserReference{partType profileId author{profile{name}}type}... on CommentsEntityReference{partType entityId}}"

    /**
     * Each UserLikeComment gets its own Variables, so each request carries a fresh
     * clientMutationId.
     */
    var variables: Variables = Variables()

    class Variables {
        // Stays null until the caller sets the comment id, and the query declares $id as a
        // non-null ID!.
        var id: String? = null
        // Together with value = true, this means the request only ever adds a LIKE and never
        // removes it.
        val type: String = "LIKE"
        val value: Boolean = true
        // Generated once per Variables instance, and the query asks for clientMutationId back in
        // CommentsReact.
        val clientMutationId: String = UUID.randomUUID().toString()
    }

    data class Response(
        @SerializedName("data")
        val data: Data?
    ) {
        /**
         * Only checks that data exists: a reply with data present but commentsReact null still
         * returns true.
         */
        fun isSuccessful(): Boolean = data != null
    }

    data class Data(
        @SerializedName("commentsReact")
        val commentsReact: CommentsReact?
    )

    data class CommentsReact(
        @SerializedName("clientMutationId")
        val clientMutationId: String?,
        @SerializedName("payload")
        val payload: Payload?
    )

    data class Payload(
        @SerializedName("cursor") val cursor: String?,
        @SerializedName("node")
        val node: Node?
    )

    /**
     * Gson leaves any field missing from the JSON as null, so every property is nullable.
     */
    data class Node(
        @SerializedName("id")
        val id: String?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("content")
        val content: Content?,
        @SerializedName("isEdited")
        val isEdited: Boolean?,
        @SerializedName("countryCode")
        val countryCode: String?,
        @SerializedName("author")
        val author: Author?,
        @SerializedName("reactions")
        val reactions: List<Reaction?>?,
        @SerializedName("actions")
        val actions: List<String?>?
    )

    data class Content(
        @SerializedName("type")
        val type: Type?,
        @SerializedName("parts")
        val parts: Parts?,
        @SerializedName("translated")
        val translated: List<Any?>?
    )

    /**
     * Only replyCount is mapped, so a reply's parentId is dropped while parsing.
     */
    data class Type(
        @SerializedName("replyCount")
        val replyCount: Int?
    )

    data class Parts(
        @SerializedName("original")
        val original: List<Original>?,
        @SerializedName("translated")
        val translated: List<Any?>?
    )

    /**
     * Text parts fill both fields, while user and entity references have no content and leave it
     * null.
     */
    data class Original(
        @SerializedName("partType")
        val partType: String?,
        @SerializedName("content")
        val content: String?
    )

    data class Author(
        @SerializedName("profileId")
        val profileId: String?,
        @SerializedName("profile")
        val profile: Profile?
    )

    data class Profile(
        @SerializedName("profileId")
        val profileId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("avatarUrl")
        val avatarUrl: String?
    )

    data class Reaction(
        @SerializedName("hasPerformed")
        val hasPerformed: Boolean?,
        @SerializedName("count")
        val count: Int?,
        @SerializedName("type")
        val type: String?
    )
}
