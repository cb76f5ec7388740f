/*
 * Builds the request body for a GraphQL replies query and models the JSON response it returns. A
 * caller creates an instance through createUserGetReplyComments, which sets the parent comment id
 * in variables. Because first stays fixed at PAGE and after stays null, each request asks for the
 * first page only. The parsed Response gives the reply nodes through getCommentNodes, and
 * getCommentText reads the first original text part of a node.
 */
package com.taltanix.bw.data.models.user.graphql.comments

class UserGetReplyComments {

    /**
     * Must match the operation name declared inside query so the server runs that operation.
     */
    val operationName: String = "GetReplies"
    var variables: Variables = Variables()
    var query: String =
        "query GetReplies(\$id:ID!,\$first:Int,\$after:String){comments{replies(parentId:\$id,first:\$first,after:\$after){pageInfo{hasNextPage endCursor}nodes{id createdAt content{__typename...on CommentsRemovedContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}reason isUserOwned}...on CommentsVisibleContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}parts{original{__typename...on CommentsText{partType content}...on CommentsUserReference{partType profileId author{profile{name}}type}...on CommentsEntityReference{partType entityId}}translated{__typename...on CommentsText{partType content}...on CommentsUserReference{partType profileId author{profile{name}}type}...on CommentsEntityReference{partType entityId}}}isEdited countryCode author{profileId profile{profileId name avatarUrl}}reactions{hasPerformed count type}actions}}}}}}"

    data class Response(
        val data: Data?,
    ) {
        /**
         * Returns a new list, which is empty when data, comments or replies is null or there are
         * no nodes; otherwise it holds the nodes reversed, so [a, b, c] becomes [c, b, a].
         */
        fun getCommentNodes(): ArrayList<Node> {
            return if (data?.comments?.replies != null && data.comments.replies.nodes.isNotEmpty()) {
                ArrayList(data.comments.replies.nodes.reversed())
            } else ArrayList()
        }
    }

    companion object {
        const val PAGE: Int = 100
        fun createUserGetReplyComments(
            commentId: String,
        ): UserGetReplyComments {
            val comments = UserGetReplyComments()
            // This id is sent as the parentId argument of the replies field in query.
            comments.variables.id = commentId
            return comments
        }

        fun getCommentText(node: Node): String? {
            // Reads only the first original part; on an empty original list, get(0) throws rather
            // than yielding null.
            return node.content?.parts?.original?.get(0)?.content
        }
    }

    data class Data(
        val comments: Comments?,
    )

    data class Comments(
        val replies: Replies,
    )

    data class Replies(
        val pageInfo: PageInfo,
        val nodes: ArrayList<Node>,
    )

    data class PageInfo(
        val hasNextPage: Boolean,
        val endCursor: String,
    )

    class NodesWithCommentId(val id: String?, val nodes: ArrayList<Node>)

    data class Node(
        val id: String?,
        val createdAt: String?,
        val content: Content?,
        val countryCode: String?,
        val author: Author?,
        val actions: List<String>?,
    ) {
        /**
         * True when content is null or its reason is anything other than "REMOVED", including
         * null.
         */
        fun isNotDeleted(): Boolean = content?.reason != "REMOVED"
    }

    data class Content(
        val actions: ArrayList<String>?,
        val author: Author?,
        val reactions: List<Reaction>,
        val reason: String?,
        val type: Type,
        val parts: Parts,
        val isEdited: Boolean,
    )

    data class Type(val parentId: String)

    data class Reaction(
        val hasPerformed: Boolean?,
        val count: String?,
        val type: String?,
    )

    data class Parts(
        val original: List<Original>,
        val translated: List<Any>,
    )

    data class Author(
        val profileId: String,
        val profile: Profile,
    )

    data class Profile(
        val profileId: String,
        val name: String,
        val avatarUrl: String,
    )

    class Variables {
        var id: String? = null
        val first: Int = PAGE
        val after: String? = null
    }

    data class Original(
        val partType: String,
        val content: String,
    )
}
