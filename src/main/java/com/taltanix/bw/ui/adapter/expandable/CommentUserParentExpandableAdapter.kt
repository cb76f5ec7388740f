/*
 * Shows a list of root comments where each row can load its replies into a nested list. The
 * adapter owns the list of comment nodes. Its update methods find a row by id, change a flag or
 * field on that node and notify the row, so the next bind in the view holder redraws it. Reply
 * loading goes through the shared view model: the holder sends a request, observes the response at
 * most once, and only accepts responses whose id matches its currently bound comment. Like, reply
 * and action taps go to the root interface when an account exists; otherwise they open the join
 * dialog.
 */
package com.taltanix.bw.ui.adapter.expandable

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.taltanix.bw.databinding.AdapterItemCommentUserBinding
import com.taltanix.bw.helper.UserAvatarHelper
import com.taltanix.bw.interfaces.UserChatChildInterface
import com.taltanix.bw.interfaces.UserChatRootInterface
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.ui.adapter.base.BaseCommentRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.EmptyViewHolder
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ViewUtils

class CommentUserParentExpandableAdapter(
    private val graphQlViewModel: UserGraphQlViewModel?,
    private val viewLifecycleOwner: LifecycleOwner,
    private val userChatRootInterface: UserChatRootInterface,
    private val userChatChildInterface: UserChatChildInterface
) : BaseCommentRecyclerViewAdapter() {
    /**
     * Holds node objects that setItems takes by reference, so the caller's list and the adapter's
     * list are the same object.
     */
    private var items: ArrayList<UserGetRootComments.Node> = arrayListOf()
    /**
     * Ids whose rows should show the hide-replies label when bound; setBinding only reads this
     * list with contains.
     */
    private var expanded: ArrayList<String> = arrayListOf()

    /**
     * Appends a page of comments after the current ones; a null page is ignored and nothing is
     * notified.
     */
    fun addItems(items: ArrayList<UserGetRootComments.Node>?) {
        if (items != null) {
            val startPosition = this.items.size
            // This is the number of new items, which is what notifyItemRangeInserted expects as
            // its second argument: with 10 existing and 5 new, rows 10 to 14 are inserted.
            val endPosition = items.size
            this.items.addAll(items)
            notifyItemRangeInserted(startPosition, endPosition)
        }
    }

    /**
     * Replaces the whole list and redraws every row; passing null keeps the old list.
     */
    fun setItems(items: ArrayList<UserGetRootComments.Node>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    /**
     * Asks the matching root row to reload its replies on its next bind; only the first row with
     * that id is affected.
     */
    fun updateReplyComments(parentCommentId: String?) {
        if (parentCommentId != null) {
            for (i in items.indices) {
                if (items[i].id == parentCommentId) {
                    // The flag is read and cleared in setBinding, which then calls
                    // getReplyComments.
                    items[i].enforceUpdateChildList = true
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Checks each row against both ids and stops at the first match. A match on commentId marks
     * that root comment as deleted. A match on parentCommentId means a reply was removed, so the
     * parent reloads its replies.
     */
    fun deleteComment(commentId: String?, parentCommentId: String?) {
        if (commentId != null) {
            for (i in items.indices) {
                if (items[i].id == commentId) {
                    items[i].isDeleted = true
                    notifyItemChanged(i)
                    break
                } else if (items[i].id == parentCommentId) {
                    items[i].enforceUpdateChildList = true
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Uses the same search as deleteComment: an edited root comment gets its new text, and an
     * edited reply makes its parent reload its replies.
     */
    fun editComment(commentId: String?, parentCommentId: String?, comment: String?) {
        if (commentId != null) {
            for (i in items.indices) {
                if (items[i].id == commentId) {
                    items[i].updateCommentAfterEdit(comment)
                    notifyItemChanged(i)
                    break
                } else if (items[i].id == parentCommentId) {
                    items[i].enforceUpdateChildList = true
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterItemCommentUserBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return UserCommentViewHolder(
            binding,
            graphQlViewModel,
            viewLifecycleOwner,
            userChatRootInterface,
            userChatChildInterface
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates UserCommentViewHolder instances.
        val holder = viewHolder as UserCommentViewHolder
        holder.setBinding(items[position], this)
    }

    class UserCommentViewHolder(
        val binding: AdapterItemCommentUserBinding,
        private val graphQlViewModel: UserGraphQlViewModel?,
        val viewLifecycleOwner: LifecycleOwner,
        private val userChatInterface: UserChatRootInterface,
        internal val userChatChildInterface: UserChatChildInterface
    ) : EmptyViewHolder(binding.root) {
        /**
         * The comment this holder currently shows; the reply observer compares response ids
         * against it, so a recycled holder ignores replies meant for its previous comment.
         */
        private var boundItem: UserGetRootComments.Node? = null
        /**
         * Ensures the observer is registered only once per holder, even though getReplyComments
         * runs on every expand or forced reload.
         */
        private var isObservingReplies = false

        /**
         * Runs on every bind, including rebinds caused by the adapter's update methods. The click
         * listeners are set again each time so they refer to the current item.
         */
        fun setBinding(
            item: UserGetRootComments.Node,
            adapter: CommentUserParentExpandableAdapter
        ) {
            boundItem = item
            // isNotDeleted.
            val isNotDeleted = item.isNotDeleted
            // User Name.
            val userName = "@${item.content?.author?.profile?.name}"
            // Original Comment.
            val originalComment = item.content?.parts?.original?.firstOrNull()?.content ?: ""
            // Like Count.
            val likeCount = item.content?.reactions?.firstOrNull()?.count ?: "0"
            // Reply Count.
            val replyCount = item.content?.type?.replyCount ?: "0"
            // Set text views.
            binding.userNameAndUserComment.text =
                BaseCommentRecyclerViewAdapter.Companion.getUserAndNameCommentText(binding.root.context, isNotDeleted, userName, originalComment)
            binding.createdAt.text =
                DateUtils.getFormattedDateForCommentAdapters(binding.root.context, item.createdAt)
            binding.likeCount.text = likeCount
            binding.replyCount.text = replyCount

            // Listeners.
            binding.likeLayout.setOnClickListener {
                likeComment(item)
            }
            binding.replyLayout.setOnClickListener {
                replyComment(item)
            }
            binding.dotLayout.setOnClickListener {
                actionComment(item)
            }
            binding.viewRepliesLayout.setOnClickListener {
                changeRepliesState(binding, item)
            }

            ViewUtils.setCustomVisibilityGone(binding.likeLayout, isNotDeleted)
            ViewUtils.setCustomVisibilityGone(binding.replyLayout, isNotDeleted)
            ViewUtils.setCustomVisibilityGone(binding.dotLayout, isNotDeleted)
            ViewUtils.setCustomVisibilityGone(binding.viewRepliesLayout, replyCount != "0")
            // Each bind starts with replies collapsed, so a reused holder does not keep showing
            // the replies of another comment.
            ViewUtils.gone(binding.recyclerView)
            setRepliesText(binding.root.context, adapter.expanded.contains(item.id))
            BaseCommentRecyclerViewAdapter.Companion.setUserAndNameCommentTextColor(binding.userNameAndUserComment, isNotDeleted)

            // Images.
            UserAvatarHelper.setAvatarToImageView(
                binding.userPhoto,
                item.content?.author?.profile?.avatarUrl
            )

            // Set by updateReplyComments, deleteComment or editComment; after the reload is
            // started, the flag is cleared so later binds do not request again.
            if (item.enforceUpdateChildList) {
                getReplyComments(binding, item)
                item.enforceUpdateChildList = false
            }
        }

        private fun actionComment(item: UserGetRootComments.Node) {
            // Like, reply and action all use the same account check and fall back to the join
            // dialog.
            if (BaseCommentRecyclerViewAdapter.Companion.hasAccount()) {
                userChatInterface.actionComment(item)
            } else {
                NavigationWrapper.showJoinDialog()
            }
        }

        private fun likeComment(item: UserGetRootComments.Node) {
            if (BaseCommentRecyclerViewAdapter.Companion.hasAccount()) {
                val userLikeComment = UserLikeComment()
                userLikeComment.variables.id = item.id
                userChatInterface.likeComment(userLikeComment)
            } else {
                NavigationWrapper.showJoinDialog()
            }
        }

        private fun replyComment(item: UserGetRootComments.Node) {
            if (BaseCommentRecyclerViewAdapter.Companion.hasAccount()) {
                userChatInterface.replyComment(item)
            } else {
                NavigationWrapper.showJoinDialog()
            }
        }

        private fun setRepliesText(context: Context, isExpanded: Boolean) {
            if (isExpanded) {
                binding.viewRepliesTextView.text = context.getString(R.string.user_comment_hide_replies)
            } else {
                binding.viewRepliesTextView.text =
                    context.getString(R.string.user_comment_show_replies)
            }
        }

        /**
         * Judges the current state from the nested list's visibility. Expanding only sends a
         * request when the comment has an id, but the label flips in both cases.
         */
        private fun changeRepliesState(
            binding: AdapterItemCommentUserBinding,
            item: UserGetRootComments.Node
        ) {
            val isExpanded = binding.recyclerView.visibility == View.VISIBLE

            if (isExpanded) {
                ViewUtils.gone(binding.recyclerView)
            } else if (item.id != null) {
                getReplyComments(binding, item)
            }

            setRepliesText(binding.root.context, !isExpanded)
        }

        /**
         * Sends the reply request whenever it is called. The nested list is only filled when the
         * response arrives, and the label changes to hide straight away.
         */
        private fun getReplyComments(
            binding: AdapterItemCommentUserBinding,
            item: UserGetRootComments.Node
        ) {
            val userGetReplyComments = UserGetReplyComments()
            userGetReplyComments.variables.id = item.id
            // If there is no view model, no request is sent and no observer is set, but the label
            // still changes to hide.
            graphQlViewModel?.getReplyComments(userGetReplyComments)
            if (!isObservingReplies && graphQlViewModel != null) {
                isObservingReplies = true
                // The observer is tied to viewLifecycleOwner, so it stays active as long as that
                // lifecycle is active, not as long as this row is bound.
                graphQlViewModel.getReplyCommentsResponse?.observe(
                    viewLifecycleOwner) {
                    val current = boundItem
                    // The response LiveData is shared by all rows, so each holder uses only the
                    // response for the comment it currently shows.
                    if (current != null && it.id == current.id) {
                        binding.recyclerView.adapter =
                            CommentUserChildExpandableAdapter(
                                it.nodes,
                                current.id,
                                userChatChildInterface
                            )

                        ViewUtils.visible(binding.recyclerView)
                        // Replaces the reply count from the bind with the number of loaded
                        // replies.
                        binding.replyCount.text = it.nodes.size.toString()
                    }
                }
            }

            setRepliesText(binding.root.context, true)
        }
    }
}
