/*
 * Builds the request body for a paginated GraphQL comments query on one topic and models its
 * nested reply. The factory puts the match id into fresh Variables, whose fixed topic type and
 * page size of 100 go out with the query string. To get the next page, the caller sets after to
 * the previous page's endCursor. Response.commentNodes flattens the nested reply into a list of
 * Node, and each Node also carries local flags for deletion and for refreshing its child list.
 */
package com.taltanix.bw.data.models.user.graphql.comments

class UserGetRootComments {

    companion object {
        const val PAGE = 100

        fun createUserGetRootComments(matchId: String?): UserGetRootComments {
            val userGetRootComments = UserGetRootComments()
            userGetRootComments.variables.topicId = matchId
            return userGetRootComments
        }

        /**
         * Reads only the first original part, so text split over several parts yields just the
         * first one; the list must not be empty when it is present.
         */
        fun getCommentText(node: Node): String? = node.content?.parts?.original?.get(0)?.content

    }

    var query = "query GetComments(\$topicType:CommentsTopicType!,\$topicId:String!,\$first:Int,\$after:String){comments{comments(topic:{type:\$topicType,id:\$topicId},first:\$first,after:\$after){pageInfo{hasNextPage endCursor}nodes{id createdAt content{__typename...on CommentsRemovedContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}reason isUserOwned}...on CommentsVisibleContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}parts{original{__typename...on CommentsText{partType content}...on CommentsUserReference{partType profileId author{profile{name}}type}...on CommentsEntityReference{partType entityId}}translated{__typename...on CommentsText{partType content}...on CommentsUserReference{partType profileId author{profile{name}}type}...on CommentsEntityReference{partType entityId}}}isEdited countryCode author{profileId profile{profileId name avatarUrl}}reactions{hasPerformed count type}actions}}}}}}"

    var variables = Variables()

    data class Response(
        val data: Data?
    ) {
        // A null at any level of the path, or an empty list, yields a new empty list, so callers
        // never receive null.
        val commentNodes: java.util.ArrayList<Node>
            get() = data?.comments?.comments?.nodes?.ifEmpty {
                java.util.ArrayList()
            } ?: java.util.ArrayList()
    }

    data class Data (
        val comments : Comments?
    )

    data class Comments(
        val comments: CommentDetails?
    )

    data class CommentDetails(
        val pageInfo: PageInfo?,
        val nodes: java.util.ArrayList<Node>?
        )

    data class PageInfo(
        val hasNextPage: Boolean?,
        val endCursor: String?
    )

    data class Node(
        val id: String?,
        val createdAt: String?,
        val content: Content?,
        val isEdited: Boolean?,
        val countryCode: String?
    ) {
        var isDeleted: Boolean = false

        /**
         * A node counts as present only when the server reason is not "REMOVED" and it has not
         * been marked deleted locally; a null content counts as not removed.
         */
        val isNotDeleted: Boolean
            get() {
                val isContentReasonNoRemoved = content?.reason != "REMOVED"
                return isContentReasonNoRemoved && !isDeleted
            }

        var enforceUpdateChildList = false

        /**
         * Overwrites the first original part in place, so the same node shows the edited text;
         * with no parts, nothing changes.
         */
        fun updateCommentAfterEdit(comment: String?) {
            content?.parts?.original?.firstOrNull()?.content = comment
        }
    }

    data class Content(
        val actions: ArrayList<String>?,
        val author: Author?,
        val parts: Parts?,
        val reactions: List<Reaction>?,
        val reason: String?,
        val type: ContentType?
    )

    data class Author(
        val profileId: String?,
        val profile: Profile?
    )

    data class Reaction(
        val hasPerformed: Boolean?,
        val count: String?,
        val type: String?
    )

    data class Profile(
        val profileId : String?,
        val name : String?,
        val avatarUrl : String?
    )

    data class Parts(
        val original: List<Original?>?,
        val translated: List<Any?>?
    )

    data class Original(
        val partType: String?,
        var content: String?
    )

    data class ContentType(
        val replyCount: String?
    )


    /**
     * Sent with the query as its variables; after stays null for the first page.
     */
    class Variables {
        val topicType: String = "EVENT"
        var topicId: String? = null
        val first: Int = PAGE
        var after: String? = null
    }

}
