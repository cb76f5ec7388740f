/*
 * Binds a sport header with its icon, localized name and match count, and shapes its card by that
 * count.
 */
package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemSportBinding
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils

class ScoresSportViewHolder(
    private val binding: AdapterItemSportBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setBinding(sport: Sport?, count: Int?) {
        binding.sportIcon.setImageResource(SportWrapper.getSportPicture(sport))

        binding.sportName.text = SportWrapper.getSportName(sport, binding.root.context)
        binding.sportCount.text = "$count"

        // Only a count of exactly 0 gives the fully rounded card with a margin of 10, so the
        // header stands alone. A null or nonzero count gives the top-rounded card and a margin of
        // 2, which joins it to the rows beneath.
        ViewUtils.setCustomBackgroundDrawable(
            binding.root,
            if (count != null && count == 0) R.drawable.background_cardview_10 else R.drawable.background_cardview_10_top
        )
        ViewUtils.setCustomBottomMargin(binding.root, if (count != null && count == 0) 10 else 2)
    }

}
