/*
 * Shows at most one row: the header for the sport passed to setItems, with the count rendered as
 * plain text. Until setItems is first called, sport is null and getItemCount returns 0, so no row
 * is created; after that there is exactly one row.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterItemOnboardingSportBinding
import com.taltanix.bw.ui.adapter.base.BaseOnBoardingRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.EmptyViewHolder
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Header of the onboarding team picker: the active sport's picture and title
 * and the number of its teams followed so far.
 */
class OnboardingSportAdapter : BaseOnBoardingRecyclerViewAdapter() {

    private var sport: Sport? = null
    /**
     * Shown exactly as given; nothing here bounds it, so 0 prints as 0.
     */
    private var count: Int = 0

    fun setItems(sport: Sport, count: Int) {
        this.sport = sport
        this.count = count
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Once a sport is set the adapter never returns to zero rows, because setItems only
        // accepts a non-null sport.
        return if (sport != null) 1 else 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CustomViewHolder(AdapterItemOnboardingSportBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as CustomViewHolder).setBinding(sport, count)
    }

    class CustomViewHolder(val binding: AdapterItemOnboardingSportBinding) : EmptyViewHolder(binding.root) {

        fun setBinding(sport: Sport?, count: Int) {
            ImageViewUtils.setCustomImageDrawable(
                binding.compOnboardingSport.sportPicture,
                getSportPicture(sport)
            )
            binding.compOnboardingSport.sportTitle.text = getSportTitle(sport, binding.root.context)
            binding.compOnboardingSport.sportCount.text = "$count"
            // The shared component's expand control is always hidden in this header.
            ViewUtils.gone(binding.compOnboardingSport.sportExpand)
        }
    }
}
