/*
 * Shows a list of Event items, passed serialized under "ARG_LIST", in a vertical RecyclerView
 * inside a rounded, non-full-screen, cancelable dialog. onCreate reads the list, onCreateView
 * inflates the binding, and initViews builds the adapter, so both items and binding must be set
 * before it runs. The adapter's click callback only dismisses the dialog, and the binding is
 * cleared in onDestroy.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.taltanix.bw.R
import com.taltanix.bw.data.models.child.Event
import com.taltanix.bw.databinding.FragmentCustomDialogPickerMatchBinding
import com.taltanix.bw.ui.adapter.dialog.DialogMatchPickerAdapter
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.RecyclerViewUtils

class MatchDialogPickerFragment : BaseDialogFragment() {

    private var items: ArrayList<Event>? = null

    private var binding: FragmentCustomDialogPickerMatchBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unchecked cast. If the argument is absent, items stays null and initRecyclerView fails
        // at items!!.
        items = requireArguments().getSerializable("ARG_LIST") as ArrayList<Event>?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomDialogPickerMatchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        setRoundedCorners()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        RecyclerViewUtils.setVerticalAdapter(
            binding!!.recyclerView,
            DialogMatchPickerAdapter(
                items!!,
                object : DialogMatchPickerAdapter.OnClickInterface {
                    // The callback carries no selected item, so a click here only closes the
                    // dialog.
                    override fun clicked() {
                        dismiss()
                    }
                }
            )
        )
        binding!!.recyclerView.setBackgroundColor(ContextCompat.getColor(binding!!.recyclerView.context, R.color.palette_white_ff))
    }


    override fun onDestroy() {
        // After this, any binding!! access in this class would throw.
        binding = null
        super.onDestroy()
    }

    override fun getScreen(): Screen? = null

    override fun isFullScreenDialog() = false

    override fun isFullWidthDialog() = false

    override fun isCancelable() = true
}
