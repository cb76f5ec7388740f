/*
 * Binds one title/value row of a match info card. The last row of a card gets a background with a
 * rounded bottom, and every other row gets a middle background, so rows stacked one after another
 * draw as one card.
 */
package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemSharedContent2Binding
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.mivenix.favourites.ui.utils.LinearLayoutUtils

class InfoContentValueViewHolder(private val binding: AdapterItemSharedContent2Binding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setBinding(item: MatchInfoAdapter.AdapterItem) {
        // The background is chosen again on each bind, so a recycled row takes the shape that fits
        // its current position.
        LinearLayoutUtils.setCustomBackgroundDrawable(
            binding.background, if ((item.isLastInCard)) {
                R.drawable.background_cardview_10_bottom
            } else {
                R.drawable.background_cardview_10_middle
            }
        )
        binding.title.text = item.title
        binding.value.text = item.value
    }

}
