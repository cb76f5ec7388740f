/*
 * Binds a stage header row: country and stage names, an optional match count, the background and
 * tint, the stage icon and a click that opens stage detail.
 */
package com.taltanix.bw.ui.adapter.viewholder.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.AdapterItemScoresStageBinding
import com.taltanix.bw.helper.WorldCupHelper
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

open class BaseStageViewHolder(itemView: View) : RecyclerView.ViewHolder(
    itemView
) {
    protected fun setStage(binding: AdapterItemScoresStageBinding, stage: Stage,showCount:Boolean =false) {
        binding.countryLine.text = stage.countryName
        binding.stageLine.text = stage.stageName
        // showCount decides between a fully rounded background with the count shown and a
        // top-rounded background with the count cleared.
        if (showCount){
            binding.stageCount.text = stage.matches?.size.toString()
            ViewUtils.setCustomBackgroundDrawable(binding.root, R.drawable.white_rectangle_bg)
        }else{
            // Cleared explicitly so a recycled row doesn't keep the previous stage's count.
            binding.stageCount.text = null
            ViewUtils.setCustomBackgroundDrawable(binding.root, R.drawable.white_rectangle_bg_top)
        }
        WorldCupHelper.isHighlighted(stage)
        ViewUtils.setCustomBackgroundTintWithContext(
            binding.root,
            R.color.backgroundAdapterHeader,
        )
        ImageViewUtils.setCustomTintVector(binding.stageArrow, R.color.text_color_component_adapter_header)

        // countryId must be non-null here or binding throws.
        ImageUtils.setStageImageCircle(binding.stageIcon, stage.countryId!!)

        // The listener captures this stage, and each rebind replaces it, so clicks always open the
        // currently bound stage.
        binding.root.setOnClickListener {
            NavigationWrapper.showStageDetail(
                stage.stageId,
                stage.stageName, stage.countryName, stage.countryId
            )
        }
    }
}
