/*
 * Shows a fixed list of teams as child rows inside an onboarding sport group. The row count is the
 * list size, and every row is built by the same view holder. Each row shows the team name and
 * country, a follow button set up by the shared base adapter helper, and a team image.
 */
package com.taltanix.bw.ui.adapter.expandable

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.AdapterItemOnboardingChildBinding
import com.taltanix.bw.ui.adapter.base.BaseOnBoardingRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.EmptyViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.SportWrapper

class OnboardingChildExpandableAdapter(val items: ArrayList<Team>) :
	BaseOnBoardingRecyclerViewAdapter() {
	
	override fun getItemCount(): Int {
		
		return items.size
		
	}
	
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		
		val binding = AdapterItemOnboardingChildBinding.inflate(
			LayoutInflater.from(viewGroup.context),
			viewGroup,
			false
		)
		
		return CustomViewHolder(binding)
		
	}
	
	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		
		(viewHolder as CustomViewHolder).setBinding(items[position])
		
	}
	
	class CustomViewHolder(val binding: AdapterItemOnboardingChildBinding) :
		EmptyViewHolder(binding.root) {
		
		fun setBinding(item: Team) {
			
			binding.teamName.text = item.teamName
			
			binding.teamCountry.text = item.countryName
			
			BaseOnBoardingRecyclerViewAdapter.setFollowButton(item, binding.compButtonFollow)
			
			// The image is picked for whichever sport is active at bind time, not for a sport
			// stored on the team.
			ImageUtils.setTeamImageWithPlaceholder(binding.teamIcon, item.teamId, SportWrapper.getActiveSport())
			
		}
		
	}
	
}
