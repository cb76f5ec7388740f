/*
 * Lists the replies to one parent comment, one row per UserGetReplyComments.Node in dataItems, and
 * every row uses the same comment layout. Each row is filled by UserCommentViewHolder.setBinding,
 * which shows the author, text, date and like count and hides the reply controls. Like and action
 * taps go to the UserChatChildInterface passed in, but only for users who have an account. Users
 * without one get the join dialog instead.
 */
package com.taltanix.bw.ui.adapter.expandable

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.taltanix.bw.databinding.AdapterItemCommentUserBinding
import com.taltanix.bw.helper.UserAvatarHelper
import com.taltanix.bw.interfaces.UserChatChildInterface
import com.taltanix.bw.ui.adapter.base.BaseCommentRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.EmptyViewHolder
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ViewUtils

class CommentUserChildExpandableAdapter(
    private val dataItems: ArrayList<UserGetReplyComments.Node>,
    private val parentCommentId: String?,
    private val userChatChildInterface: UserChatChildInterface

) : BaseCommentRecyclerViewAdapter() {

    /**
     * Returns the same list the adapter reads from, not a copy.
     */
    fun getItems() = dataItems

    override fun getItemCount() = dataItems.size

    /**
     * There is only one row type, so every row gets a UserCommentViewHolder wired to the shared
     * interface.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserCommentViewHolder(
        AdapterItemCommentUserBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        userChatChildInterface
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userCommentViewHolder = (holder as UserCommentViewHolder)
        val item = dataItems[position]
        userCommentViewHolder.setBinding(item, parentCommentId)
    }

    class UserCommentViewHolder(
        val binding: AdapterItemCommentUserBinding,

        private val userChatChildInterface: UserChatChildInterface

    ) :
        EmptyViewHolder(binding.root) {

        fun setBinding(item: UserGetReplyComments.Node, parentCommentId: String?) {

            val isNotDeleted = item.isNotDeleted()
            val userAndNameCommentInfo =
                "@${item.content?.author?.profile?.name}"
            // Only the first original part is shown, with empty text when there are no parts.
            val userCommentText = item.content?.parts?.original?.firstOrNull()?.content ?: ""
            val createdAt = item.createdAt
            // Uses the first reaction's count as the text it arrives in, or "0" when there are no
            // reactions.
            val likeCount = item.content?.reactions?.firstOrNull()?.count ?: "0"

            binding.userNameAndUserComment.text = BaseCommentRecyclerViewAdapter.getUserAndNameCommentText(
                binding.root.context,
                isNotDeleted,
                userAndNameCommentInfo,
                userCommentText
            )

            binding.createdAt.text = DateUtils.getFormattedDateForCommentAdapters(binding.root.context, createdAt)
            binding.likeCount.text = likeCount

            binding.likeLayout.setOnClickListener { likeComment(item, binding) }
            binding.dotLayout.setOnClickListener { actionComment(item, parentCommentId) }

            // Deleted comments show neither the like button nor the action button.
            ViewUtils.setCustomVisibilityGone(binding.likeLayout, isNotDeleted)
            ViewUtils.setCustomVisibilityGone(binding.dotLayout, isNotDeleted)

            // A reply row always shows the spacer and hides the reply and view-replies controls,
            // so it never offers its own reply or its own list of replies.
            ViewUtils.visible(binding.replySpacer)
            ViewUtils.gone(binding.replyLayout)
            ViewUtils.gone(binding.viewRepliesLayout)

            BaseCommentRecyclerViewAdapter.setUserAndNameCommentTextColor(binding.userNameAndUserComment, isNotDeleted)

            UserAvatarHelper.setAvatarToImageView(binding.userPhoto, item.content?.author?.profile?.avatarUrl)

        }

        private fun actionComment(item: UserGetReplyComments.Node, parentCommentId: String?) {

            if (BaseCommentRecyclerViewAdapter.hasAccount()) {
                // A null parentCommentId is passed on as an empty string.
                userChatChildInterface.actionComment(item, parentCommentId.orEmpty())
            } else {
                NavigationWrapper.showJoinDialog()
            }
        }

        private fun likeComment(item: UserGetReplyComments.Node, binding: AdapterItemCommentUserBinding) {

            if (BaseCommentRecyclerViewAdapter.hasAccount()) {
                val likeComment = UserLikeComment()
                likeComment.variables.id = item.id
                userChatChildInterface.likeComment(likeComment)
                // The shown count goes up only if the user has not already reacted; the item
                // itself is not changed here.
                if (item.content?.reactions?.getOrNull(0)?.hasPerformed != true) {
                    val likeCount = item.content?.reactions?.firstOrNull()?.count ?: "0"
                    // For example, a count of "4" becomes "5"; this requires the count text to
                    // parse as an integer.
                    binding.likeCount.text = (likeCount.toInt() + 1).toString()
                }
            } else {
                NavigationWrapper.showJoinDialog()
            }
        }
    }
}
