/*
 * Builds the request for a GraphQL EditComment mutation and models its JSON reply. A caller fills
 * Variables with the comment id and the new parts, then sends operationName, query and variables
 * together. The reply maps onto Response, whose getters walk the nested CommentData, CommentsEdit,
 * Payload and Node chain and yield null at the first missing level.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import java.util.UUID

class UserEditComment {

    val operationName = "EditComment"

    /**
     * The query declares $id, $parts and $clientMutationId as non-null, so Variables must supply
     * all three.
     */
    var query: String =
        "mutation EditComment(\$id:ID!,\$parts:[CommentsPartInput!]!,\$clientMutationId:String!){commentsEdit(id:\$id,input:{parts:\$parts,clientMutationId:\$clientMutationId}){clientMutationId payload{cursor node{...CommentNode}}}}fragment CommentNode on CommentsComment{id createdAt content{__typename...on CommentsRemovedContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}reason isUserOwned}...on CommentsVisibleContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}parts{original{...Part}translated{...Part}}isEdited countryCode author{profileId profile{profileId name avatarUrl}}reactions{hasPerformed count type}actions}}}fragment Part on CommentsPart{__typename...on CommentsText{partType content}...on CommentsUserReference{partType profileId author{profile{name}}type}...on CommentsEntityReference{partType entityId}}"

    var variables: Variables = Variables()

    class Variables {
        var id: String? = null
        // Each Variables instance draws its own random UUID, so reusing one instance resends the
        // same mutation id.
        val clientMutationId = UUID.randomUUID().toString()
        // Starts empty; callers append the comment's parts before sending.
        val parts: ArrayList<Part> = arrayListOf()
    }


    // Response
    data class Response(val data: CommentData?) {

        /**
         * Only checks that data is present, so a reply whose commentsEdit is null still counts as
         * successful.
         */
        val isSuccessful: Boolean
            get() = data != null

        val id: String?
            get() = data?.commentsEdit?.payload?.node?.id

        val parentId: String?
            get() = data?.commentsEdit?.payload?.node?.content?.type?.parentId

        /**
         * Reads only the first original part, so a text followed by a mention returns just the
         * text, and an empty list gives null.
         */
        val comment: String?
            get() = data?.commentsEdit?.payload?.node?.content?.parts?.original?.getOrNull(0)?.content


    }

    data class CommentData(val commentsEdit: CommentsEdit?)

    data class CommentsEdit(val clientMutationId: String?, val payload: Payload?)

    data class Payload(val cursor: String?, val node: Node?)
    data class Node(
        val id: String?,
        val createdAt: String?,
        val content: Content?,
        val isEdited: Boolean?,
        val countryCode: String?,
        val author: Author?,
        val reactions: List<Any>?,
        val actions: List<String>?
    )

    data class Content(
        val type: ContentType?,
        val parts: Parts?,
        val isEdited: Boolean?
    )

    data class Parts(
        val original: List<CommentsText>?,
        val translated: List<Any>?
    )

    data class ContentType(
        val typename: String?,
        var parentId: String?,
        val replyCount: Int?
    )

    data class CommentsText(val typename: String?, val partType: String?, val content: String?)

    data class Author(val profileId: String?, val profile: Profile?)

    data class Profile(val profileId: String?, val name: String?, val avatarUrl: String?)

    // Part class
    data class Part(
        val text: String,
        val referencePart: ReferencePart? = null
    )

    // ReferencePart class
    data class ReferencePart(
        val referenceType: String,
        val targetId: String
    )


}
