/*
 * Binds a stage header in the scores list by passing the item's stage to the shared stage setup in
 * the base holder.
 */
package com.taltanix.bw.ui.adapter.viewholder

import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.AdapterItemScoresStageBinding
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseStageViewHolder

class ScoresStageV1ViewHolder(
    private val binding: AdapterItemScoresStageBinding,
) : BaseStageViewHolder(binding.root) {

    fun setBinding(adapterIncidentItem: MatchesListAdapter.AdapterScoreItem) {
        // The item must carry a stage, because a null one throws here.
        val stage: Stage = adapterIncidentItem.stage!!
        setStage(binding, stage)
    }

}
