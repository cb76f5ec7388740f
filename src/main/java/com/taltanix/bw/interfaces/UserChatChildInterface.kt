/*
 * Reply-comment callbacks: liking, and opening actions, with the parent comment's id passed along.
 */
package com.taltanix.bw.interfaces

import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment

interface UserChatChildInterface {
    fun likeComment(userLikeComment: UserLikeComment)
    fun actionComment(userComment: UserGetReplyComments.Node, parentCommentId: String)
}
