/*
 * Shows a bottom sheet with a text box for writing a chat comment, either a new one or an edit of
 * the text passed in the arguments. Sending posts an event on EventBus rather than calling the
 * network, so the subscriber to BusOnCommentCreate or BusOnCommentEdit does the actual work. While
 * open, it marks MENU_CHAT as the active fragment. When its view is destroyed, it restores the
 * previous value and shows the floating button again.
 */
package com.taltanix.bw.ui.fragment.bottom

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.databinding.FragmentMenuChatTextBinding
import com.taltanix.bw.root.data.models.bus.BusOnCommentCreate
import com.taltanix.bw.root.data.models.bus.BusOnCommentEdit
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.ui.fragment.base.BaseBottomSheetDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import org.greenrobot.eventbus.EventBus

class ChatTextBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private var binding: FragmentMenuChatTextBinding? = null

    /**
     * Sent unchanged in both the create and the edit event.
     */
    private var commentId: String? = null
    /**
     * Prefilled into the text box; whether it is null or empty decides between create and edit.
     */
    private var commentText: String? = null

    private var restoreActiveFragmentEnum: ActiveFragmentEnum? = null

    override fun getScreen(): Screen? {
        return Screen.CHAT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commentId = requireArguments().getString("ARG_ID")
        commentText = requireArguments().getString("ARG_STRING")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMenuChatTextBinding.inflate(inflater, container, false)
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

    private fun initViews() {
        // Must be read before initActiveFragment below replaces it, or onDestroyView would restore
        // MENU_CHAT.
        restoreActiveFragmentEnum = NavigationWrapper.activeFragmentEnum
        initActiveFragment(ActiveFragmentEnum.MENU_CHAT)

        binding?.root?.setOnClickListener { dismiss() }

        // Caps input at 250 characters. The filter is set before setText, so prefilled text longer
        // than that is cut too.
        binding?.componentUserComment?.editText?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(250)
        )

        binding?.componentUserComment?.editText?.setText(commentText)
        binding?.componentUserComment?.sendComment?.setOnClickListener { sendComment() }
    }

    private fun sendComment() {
        // The mode comes from the text passed in, not from what was typed. Opened with "hi",
        // sending "hello" posts BusOnCommentEdit; opened with null or "", it posts
        // BusOnCommentCreate.
        if (commentText.isNullOrEmpty()) {
            createComment()
        } else {
            editComment()
        }
    }

    private fun createComment() {
        val message = binding?.componentUserComment?.editText?.text.toString()
        // Empty text posts nothing and leaves the sheet open. Text made only of spaces is not
        // empty, so it is posted.
        if (message.isNotEmpty() || message.isNotBlank()) {
            EventBus.getDefault().post(BusOnCommentCreate(javaClass, message, commentId))
            // Dismissing leads to onDestroyView, which restores the active fragment and the
            // floating button.
            dialog?.dismiss()
        }
    }

    private fun editComment() {
        val message = binding?.componentUserComment?.editText?.text.toString()
        // Same rule as in createComment: empty text is ignored and the sheet stays open.
        if (message.isNotEmpty() || message.isNotBlank()) {
            EventBus.getDefault().post(BusOnCommentEdit(javaClass, message, commentId))
            dialog?.dismiss()
        }
    }

    private fun restoreFloatButtonVisibility() {
        EventBus.getDefault().post(BusOnUserChat(this.javaClass, true))
    }

    /**
     * Observes nothing; the result of a send is left to the event subscribers.
     */
    private fun initViewModels() {

    }
}
