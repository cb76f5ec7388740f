/*
 * Presents a small dialog listing player stat groups, built from an id and the currently selected
 * StatsPlayerGroupEnum passed as arguments. onCreate reads both arguments, onCreateView inflates
 * the stage stats layout, and initViews hands the values to DialogStatsPlayerAdapter together with
 * a callback that closes the dialog when the adapter reports a click.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogStageStatsBinding
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum
import com.taltanix.bw.ui.adapter.dialog.DialogStatsPlayerAdapter
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen

class StatsPlayerDialogFragment : BaseDialogFragment() {

    var binding: DialogStageStatsBinding? = null

    var id: String? = null
    private var activeGroup: StatsPlayerGroupEnum? = null

    override fun getScreen(): Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are asserted non-null, so opening the dialog without ARG_ID or ARG_ACTIVE
        // throws in onCreate, and ARG_ACTIVE must hold a serialized StatsPlayerGroupEnum or the
        // cast fails.
        id = requireArguments().getString("ARG_ID")!!
        activeGroup = requireArguments().getSerializable("ARG_ACTIVE")!! as StatsPlayerGroupEnum
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogStageStatsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun initViews() {
        // The adapter receives the nullable id unchanged and the group asserted non-null. Its only
        // way back to this dialog is the clicked callback, which closes it.
        binding?.recyclerView?.adapter = DialogStatsPlayerAdapter(id, activeGroup!!, object : DialogStatsPlayerAdapter.OnClickInterface {
            override fun clicked() {
                closeDialog()
            }
        })
    }

    override fun onDestroy() {
        binding = null

        super.onDestroy()
    }

    override fun isFullScreenDialog(): Boolean = false
    override fun isFullWidthDialog(): Boolean = false
    override fun isCancelable(): Boolean = true
}
