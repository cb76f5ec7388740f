/*
 * Presents a dialog titled with the league string that lists the stages of a TeamStats and marks
 * the active one. onCreate pulls the id, the active stage and the full stage list from the
 * arguments. initViews sets the title and passes all three values to DialogStatsStageAdapter,
 * whose click callback closes the dialog. The layout and argument keys match the player and team
 * stats dialogs; this one differs by setting the title and passing the extra list.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.R
import com.taltanix.bw.databinding.DialogStageStatsBinding
import com.taltanix.bw.root.data.models.stats.TeamStats
import com.taltanix.bw.ui.adapter.dialog.DialogStatsStageAdapter
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen

class StatsStageDialogFragment : BaseDialogFragment() {

    var binding: DialogStageStatsBinding? = null

    var id: String? = null
    private var activeStage: TeamStats.Stage? = null
    var items: ArrayList<TeamStats.Stage>? = null

    override fun getScreen(): Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each argument is asserted non-null. ARG_ACTIVE must hold a serialized TeamStats.Stage
        // and ARG_LIST an ArrayList of them; the list cast does not check element types.
        id = requireArguments().getString("ARG_ID")!!
        activeStage = requireArguments().getSerializable("ARG_ACTIVE")!! as TeamStats.Stage
        items = requireArguments().getSerializable("ARG_LIST")!! as ArrayList<TeamStats.Stage>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogStageStatsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun initViews() {
        // The title is set here because the same layout is shared with the player and team
        // dialogs, which leave the title untouched.
        binding?.title?.text = requireContext().getString(R.string.league)

        // activeStage and items are asserted non-null again because they are stored as nullable;
        // they always hold values once onCreate has completed.
        binding?.recyclerView?.adapter = DialogStatsStageAdapter(id, activeStage!!, items!!, object : DialogStatsStageAdapter.OnClickInterface {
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
