/*
 * Binds a collapsible stage header whose open or closed state is kept in the expandable adapter by
 * stage id, so the state survives recycling. Binding reads that state and sets the arrow, card
 * shape and stage block from it. Tapping the arrow flips the state, notifies the click interface
 * and rebinds this holder.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.view.View

import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.AdapterItemScoresStageMatchesBinding
import com.taltanix.bw.interfaces.AdapterOnClickInterface
import com.taltanix.bw.ui.adapter.expandable.MatchesExpandableListAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseStageViewHolder
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

class ScoresStageV2ViewHolder(
    private val binding: AdapterItemScoresStageMatchesBinding,
    private val adapter: MatchesExpandableListAdapter,
) : BaseStageViewHolder(binding.root) {

    fun setBinding(stage: Stage, adapterOnClickInterface: AdapterOnClickInterface) {
        val isExpanded = adapter.isExpanded(stage.stageId)
        setArrow(stage, isExpanded, adapterOnClickInterface)
        setLayout(isExpanded)
        setStage(binding.compStage, stage, !isExpanded)
    }

    private fun setArrow(stage: Stage, isExpanded: Boolean, adapterOnClickInterface: AdapterOnClickInterface) {
        ImageViewUtils.setCustomImageDrawable(
            binding.compStage.stageArrow,
            if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        )

        // The listener captures isExpanded at bind time, so the rebind after each tap is what lets
        // the next tap flip it back. A null stage id makes the tap do nothing.
        binding.compStage.stageArrow.setOnClickListener { view: View ->
            if (stage.stageId != null) {
                adapter.setStageState(stage.stageId, !isExpanded)
                adapterOnClickInterface.onClick(stage)
                setBinding(stage, adapterOnClickInterface)
            }
        }
    }

    private fun setLayout(isExpanded: Boolean) {
        // Expanded headers get the top-rounded card to join the rows below, and collapsed ones get
        // the fully rounded card.
        ViewUtils.setCustomBackgroundDrawable(
            binding.background,
            if (isExpanded) R.drawable.background_cardview_10_top else R.drawable.background_cardview_10
        )
        ViewUtils.setCustomVisibilityGone(binding.bottomSpacer, !isExpanded)
    }

}
