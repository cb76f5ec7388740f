/*
 * Shows a topic's user comments as an expandable list of root comments with their replies, fed by
 * a UserGraphQlViewModel shared with the parent fragment. initViews builds the adapter with
 * callbacks that post a BusOnUserChat close event before opening a chat menu, and like handlers
 * that pass a flag separating root likes from reply likes. subscribeViewModels sends full loads,
 * next pages, reply loads and edits into the adapter, and setViewsOnDataChange switches between
 * the list and an empty message. Root comments load on pull-to-refresh, on the main interval and
 * when scrolling near the end; create, edit and delete requests arrive as EventBus events on the
 * main thread.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateReplyComment
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateRootComment
import com.taltanix.bw.data.models.user.graphql.comments.UserEditComment
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.taltanix.bw.databinding.FragmentDetailCommentUserBinding
import com.taltanix.bw.interfaces.UserChatChildInterface
import com.taltanix.bw.interfaces.UserChatRootInterface
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.root.data.models.bus.BusOnCommentCreate
import com.taltanix.bw.root.data.models.bus.BusOnCommentDelete
import com.taltanix.bw.root.data.models.bus.BusOnCommentEdit
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.ui.adapter.expandable.CommentUserParentExpandableAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.utils.CommentUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.RecyclerViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchDetailChildCommentUsersFragment : BaseChildFragment<FragmentDetailCommentUserBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * The id is stored under "ARG_ID", the same key initArguments reads back, so both places
         * must change together; a null id is stored and read back as null.
         */
        fun getInstance(commentingId: String?): MatchDetailChildCommentUsersFragment {
            val fragment = MatchDetailChildCommentUsersFragment()
            val bundle = Bundle()
            bundle.putString("ARG_ID", commentingId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built in initViews and set back to null in onDestroyView, so a null value also tells
     * callEndpointInMainInterval to force a load.
     */
    private var adapter: CommentUserParentExpandableAdapter? = null
    private var commentingId: String? = null
    private var graphQlViewModel: UserGraphQlViewModel? = null

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_COMMENTS_CHAT
    }

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.comments)
    }

    override fun initArguments() {
        super.initArguments()
        commentingId = requireArguments().getString("ARG_ID")
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoping to the parent fragment lets every child of that parent share one view model and
        // its LiveData; requireParentFragment throws if this fragment has no parent.
        graphQlViewModel =
            ViewModelProvider(requireParentFragment())[UserGraphQlViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailCommentUserBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        if (adapter == null) {
            adapter = CommentUserParentExpandableAdapter(graphQlViewModel,
                viewLifecycleOwner,
                object : UserChatRootInterface {
                    // Passing null as the parent id marks the comment as a root comment for the
                    // action menu.
                    override fun actionComment(userComment: UserGetRootComments.Node) {
                        // Close open chat
                        EventBus.getDefault().post(BusOnUserChat(javaClass, false))

                        NavigationWrapper.showMenuChatAction(
                            userComment.id,
                            null,
                            UserGetRootComments.getCommentText(userComment),
                            userComment.content?.actions
                        )
                    }

                    override fun replyComment(userComment: UserGetRootComments.Node) {
                        // Close open chat
                        EventBus.getDefault().post(BusOnUserChat(javaClass, false))

                        NavigationWrapper.showMenuChatText(userComment.id, null)
                    }

                    override fun likeComment(userLikeComment: UserLikeComment) {
                        // The trailing true marks a root comment like; the reply handler below
                        // passes false for the same call.
                        graphQlViewModel?.setLikeForComment(userLikeComment, commentingId, true)
                    }
                },
                object : UserChatChildInterface {
                    override fun actionComment(
                        userComment: UserGetReplyComments.Node,
                        parentCommentId: String
                    ) {
                        // Close open chat
                        EventBus.getDefault().post(BusOnUserChat(javaClass, false))

                        // Unlike the root handler, this passes the parent id, so the menu can tell
                        // which root comment the reply belongs to.
                        NavigationWrapper.showMenuChatAction(
                            userComment.id,
                            parentCommentId,
                            UserGetReplyComments.getCommentText(userComment),
                            userComment.content?.actions
                        )
                    }

                    override fun likeComment(userLikeComment: UserLikeComment) {
                        graphQlViewModel?.setLikeForComment(userLikeComment, commentingId, false)
                    }
                }
            )
        }
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val itemCount = layoutManager.itemCount
                    val pastVisibleItems =
                        layoutManager.findLastVisibleItemPosition()
                    // Requests the next page once the last visible position is within five items
                    // of the end; with 30 items and position 25 visible, 30 <= 25 + 5 holds and a
                    // request is made. The check runs on each scroll callback while the condition
                    // holds.
                    if (itemCount <= pastVisibleItems + 5) {
                        graphQlViewModel?.getRootCommentsAfter(
                            UserGetRootComments.createUserGetRootComments(
                                commentingId
                            )
                        )
                    }
                }
            }
        })
        binding?.refresh?.setOnRefreshListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter makes the next initViews build a new one bound to the new
        // viewLifecycleOwner instead of an old view's owner.
        adapter = null
    }

    override fun subscribeViewModels() {
        // setItems replaces the list with a fresh load, while addItems below appends a page; all
        // four observers stop with the view lifecycle.
        graphQlViewModel?.rootCommentsResponse?.observe(viewLifecycleOwner) {
            adapter?.setItems(it)
            setViewsOnDataChange()
        }
        graphQlViewModel?.getCommentsAfterResponse?.observe(viewLifecycleOwner) {
            adapter?.addItems(it)
            setViewsOnDataChange()
        }
        graphQlViewModel?.replyCommentsResponse?.observe(viewLifecycleOwner) {
            // Only the parent comment id is handed to the adapter here; the reply list itself is
            // not passed in this call.
            adapter?.updateReplyComments(it.data?.parentCommentId)
            setViewsOnDataChange()
        }
        graphQlViewModel?.editCommentResponse?.observe(viewLifecycleOwner) {
            // Edits update the adapter in place without reloading the comments, and they do not go
            // through setViewsOnDataChange.
            adapter?.editComment(it.id, it.parentId, it.comment)
        }
    }

    override fun setViewsOnDataChange() {
        // With a null adapter, itemCount is null, which does not equal 0, so the else branch shows
        // the list rather than the empty message.
        if (adapter?.itemCount == 0) {
            binding?.refresh?.let { ViewUtils.gone(it) }
            binding?.compError?.root?.let { ViewUtils.visible(it) }
            binding?.compError?.error?.text =
                getString(R.string.user_comment_no_comments)
        } else {
            binding?.refresh?.let { ViewUtils.visible(it) }
            binding?.compError?.root?.let { ViewUtils.gone(it) }
        }
        // Stops the refresh spinner after every data change, including the spinner that onRefresh
        // turns on.
        binding?.refresh?.isRefreshing = false
    }

    private fun getRootCommentsIfAllowed(enforce: Boolean) {
        // Without enforce, a reload happens only when the view model is not in a paged state and
        // the list is scrolled to the top; otherwise the call does nothing, so pages already
        // loaded stay in place.
        if ((graphQlViewModel != null
                    && !graphQlViewModel!!.isRootCommentsPaged()
                    && binding?.recyclerView != null
                    && RecyclerViewUtils.isRecyclerViewScrolledToTop(binding?.recyclerView!!))
            || enforce
        ) {
            graphQlViewModel?.getRootComments(
                UserGetRootComments.createUserGetRootComments(
                    commentingId
                )
            )
        }
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // Forces a load when no adapter exists yet or the view was destroyed; otherwise the paging
        // and scroll checks decide.
        getRootCommentsIfAllowed(adapter == null)
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        // Jumps to the top before reloading, and enforce true skips the paging and scroll-position
        // checks.
        binding?.recyclerView?.scrollToPosition(0)
        getRootCommentsIfAllowed(true)
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Records a user property in analytics each time this tab is selected.
        AnalyticsWrapper.setUserProperty("feature_dm_comments_chat", "visited")
    }

    private fun createRootComment(event: BusOnCommentCreate) {
        val rootComment = UserCreateRootComment()
        // The comment text is Base64-encoded by CommentUtils before it is placed into the single
        // part.
        val part = UserCreateRootComment.Part(CommentUtils.encodeToBase64(event.comment))
        rootComment.variables.topicId = commentingId
        rootComment.variables.parts.add(part)
        // commentingId serves both as the topicId in the request and as the extra argument to the
        // view model call.
        graphQlViewModel?.createRootComment(rootComment, commentingId)
    }

    private fun createReplyComment(event: BusOnCommentCreate) {
        val userReplyComment = UserCreateReplyComment()
        val part = UserCreateReplyComment.Part(CommentUtils.encodeToBase64(event.comment))
        // A reply targets the parent comment id and carries no topicId.
        userReplyComment.variables.parentId = event.parentCommentId
        userReplyComment.variables.parts.add(part)
        graphQlViewModel?.createReplyComment(userReplyComment)
    }

    private fun editComment(event: BusOnCommentEdit) {
        val userEditComment = UserEditComment()
        // Builds one part from event.comment as given and targets event.commentId.
        val part = UserEditComment.Part(event.comment)
        userEditComment.variables.id = event.commentId
        userEditComment.variables.parts.add(part)
        graphQlViewModel?.editComment(userEditComment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnCommentCreate) {
        // A null parent id means a new root comment; any other value creates a reply to that
        // comment.
        if (event.parentCommentId == null) {
            createRootComment(event)
        } else {
            createReplyComment(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnCommentEdit) {
        editComment(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnCommentDelete) {
        // Deletion only removes the item from the adapter here; no view model call is made for it.
        adapter?.deleteComment(event.commentId, event.parentCommentId)
    }
}
