/*
 * Root-comment callbacks for liking, starting a reply and opening actions; unlike replies, no
 * parent id is passed.
 */
package com.taltanix.bw.interfaces

import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment

interface UserChatRootInterface {
    fun likeComment(userLikeComment: UserLikeComment)
    fun replyComment(userComment: UserGetRootComments.Node)
    fun actionComment(userComment: UserGetRootComments.Node)
}
