/*
 * Shows a bottom sheet of actions for one chat comment, reading the allowed actions, the comment
 * id, the parent id and the text from its arguments. Only the edit, delete and report rows named
 * in the action list are shown. Delete and report go through UserGraphQlViewModel, and its
 * LiveData replies close the sheet. A delete reply also posts BusOnCommentDelete. Edit closes the
 * sheet, and onDestroy then opens the text sheet with the same id and text. While the sheet is
 * open, the active fragment is MENU_CHAT; the previous value is put back in onDestroyView.
 */
package com.taltanix.bw.ui.fragment.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.user.graphql.comments.UserDeleteComment
import com.taltanix.bw.data.models.user.graphql.comments.UserReportComment
import com.taltanix.bw.databinding.FragmentMenuChatActionBinding
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.root.data.models.bus.BusOnCommentDelete
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.ui.fragment.base.BaseBottomSheetDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus

class ChatActionBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private var binding: FragmentMenuChatActionBinding? = null

    /**
     * Action keys from the arguments. "EDIT", "REMOVE" and "REPORT" are the ones checked, and a
     * null list hides all three rows.
     */
    private var actions: ArrayList<String>? = null
    private var commentId: String? = null
    private var commentText: String? = null
    private var parentCommentId: String? = null

    private var viewModel: UserGraphQlViewModel? = null

    /**
     * Active fragment value captured in initViews before this sheet replaces it, and put back in
     * onDestroyView.
     */
    private var restoreActiveFragmentEnum: ActiveFragmentEnum? = null

    /**
     * Set by editComment so onDestroy knows to open the text sheet once this one is gone; NONE
     * means nothing follows.
     */
    private var nextDialog: NextDialog = NextDialog.NONE

    enum class NextDialog {
        NONE, EDIT
    }

    override fun getScreen(): Screen? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actions = requireArguments().getStringArrayList("ARG_ARRAY_LIST")
        commentId = requireArguments().getString("ARG_ID")
        parentCommentId = requireArguments().getString("ARG_ID_PARENT")
        commentText = requireArguments().getString("ARG_STRING")
        // The ViewModel is scoped to this fragment, so its responses belong to this sheet alone.
        viewModel = ViewModelProvider(this)[UserGraphQlViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMenuChatActionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTransparentBackground(view)
        setFullScreenBellowToolbar(view)
        initViews()
        initViewModels()
    }

    override fun onDestroyView() {
        initActiveFragment(restoreActiveFragmentEnum)
        restoreFloatButtonVisibility()
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
        // This runs after onDestroyView has posted BusOnUserChat with true. For an edit, the false
        // post here comes last, so the text sheet opens with the floating button hidden again.
        when (nextDialog) {
            NextDialog.EDIT -> {
                EventBus.getDefault().post(
                    BusOnUserChat(
                        this@ChatActionBottomSheetDialogFragment.javaClass,
                        false
                    )
                )
                NavigationWrapper.showMenuChatText(commentId, commentText)
            }

            NextDialog.NONE -> {}
        }
    }

    private fun initViews() {
        // Must be read before initActiveFragment below changes it, or the value restored later
        // would be MENU_CHAT itself.
        restoreActiveFragmentEnum = NavigationWrapper.activeFragmentEnum
        initActiveFragment(ActiveFragmentEnum.MENU_CHAT)

        // A tap on the sheet's root area outside the rows closes it without any action.
        binding?.root?.setOnClickListener { dismiss() }

        binding?.edit?.setOnClickListener {
            editComment()
        }
        binding?.delete?.setOnClickListener {
            deleteComment()
        }
        binding?.report?.setOnClickListener {
            reportComment()
        }

        // A missing key or a null list gives false, which hides the matching row.
        val isEdit = actions?.contains("EDIT") == true
        val isRemove = actions?.contains("REMOVE") == true
        val isReport = actions?.contains("REPORT") == true

        binding?.edit?.let { ViewUtils.setCustomVisibilityGone(it, isEdit) }
        binding?.delete?.let { ViewUtils.setCustomVisibilityGone(it, isRemove) }
        binding?.report?.let { ViewUtils.setCustomVisibilityGone(it, isReport) }
        // The first divider follows the edit row's visibility; the second is hidden whatever the
        // actions are.
        binding?.divider1?.root?.let { ViewUtils.setCustomVisibilityGone(it, isEdit) }
        binding?.divider2?.root?.let { ViewUtils.setCustomVisibilityGone(it, false) }
    }

    private fun initViewModels() {
        // Any delete reply counts as success, whatever its value. Listeners get the deleted id and
        // its parent id before the sheet closes.
        viewModel?.deleteCommentResponse?.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(
                BusOnCommentDelete(
                    this@ChatActionBottomSheetDialogFragment.javaClass,
                    commentId,
                    parentCommentId
                )
            )
            dismiss()
        }

        viewModel?.reportCommentResponse?.observe(viewLifecycleOwner) {
            dismiss()
        }

        // Errors leave the sheet open, and each message is both tracked and shown as a toast.
        viewModel?.errorResponse?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent("user_comments_network", "action_error_${it}")
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    @Synchronized
    private fun editComment() {
        // The follow-up text sheet is opened from onDestroy, not here.
        nextDialog = NextDialog.EDIT
        dismiss()
    }

    @Synchronized
    private fun deleteComment() {
        val comment = UserDeleteComment()
        // Only the id is sent, and the sheet stays open until a response or error LiveData fires.
        comment.variables.id = commentId
        viewModel?.deleteComment(comment)
    }

    @Synchronized
    private fun reportComment() {
        val comment = UserReportComment()
        comment.variables.id = commentId
        // A report closes the sheet on reply, but it posts no bus event, unlike a delete.
        viewModel?.reportComment(comment)
    }

    private fun restoreFloatButtonVisibility() {
        EventBus.getDefault().post(BusOnUserChat(this.javaClass, true))
    }
}
