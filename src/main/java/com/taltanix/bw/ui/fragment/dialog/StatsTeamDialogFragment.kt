/*
 * Presents a dialog listing team stat groups for an id, with the currently chosen
 * StatsTeamGroupEnum passed in as an argument. It mirrors the player stats dialog. onCreate reads
 * the arguments, onCreateView inflates the shared stage stats layout, and initViews attaches
 * DialogStatsTeamAdapter, whose click callback closes the dialog.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogStageStatsBinding
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum
import com.taltanix.bw.ui.adapter.dialog.DialogStatsTeamAdapter
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen

class StatsTeamDialogFragment : BaseDialogFragment() {

    var binding: DialogStageStatsBinding? = null

    var id: String? = null
    private var activeGroup: StatsTeamGroupEnum? = null

    override fun getScreen(): Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opening the dialog without ARG_ID or ARG_ACTIVE throws here, and ARG_ACTIVE must be a
        // serialized StatsTeamGroupEnum for the cast to succeed.
        id = requireArguments().getString("ARG_ID")!!
        activeGroup = requireArguments().getSerializable("ARG_ACTIVE")!! as StatsTeamGroupEnum
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogStageStatsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun initViews() {
        // The title in the shared layout is left as inflated. Apart from cancelling, a click
        // reported by the adapter is the only path that closes the dialog.
        binding?.recyclerView?.adapter = DialogStatsTeamAdapter(id, activeGroup!!, object : DialogStatsTeamAdapter.OnClickInterface {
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
