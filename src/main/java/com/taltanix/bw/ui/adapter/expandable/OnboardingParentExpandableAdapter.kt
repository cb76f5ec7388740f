/*
 * Shows one parent row per sport key in the onboarding teams map held by
 * OnBoardingFavouritesComponent. Each row can open a nested list backed by a child adapter for
 * that sport's teams. The row's position is turned into a sport by getSportAtPosition, and the
 * teams for that sport are looked up on every bind. The nested list's visibility is the only
 * record of whether a row is open.
 */
package com.taltanix.bw.ui.adapter.expandable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.component.function.OnBoardingFavouritesComponent
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.AdapterItemOnboardingParentBinding
import com.taltanix.bw.ui.adapter.base.BaseOnBoardingRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.EmptyViewHolder
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

class OnboardingParentExpandableAdapter : BaseOnBoardingRecyclerViewAdapter() {
	
	/**
	 * Starts true, so row 0 opens when it is bound before expandFirst is called.
	 */
	private var expandFirst = true
	
	fun expandFirst(expandFirst: Boolean) {
		
		this.expandFirst = expandFirst
		
		this.notifyItemChanged(0)
		
		this.expandFirst = false
		
	}
	
	override fun getItemCount(): Int {
		
		// The count follows the shared map's keys, so it changes whenever that map changes.
		return OnBoardingFavouritesComponent.onboardingTeams.keys.size
		
	}
	
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		
		val binding = AdapterItemOnboardingParentBinding.inflate(
			LayoutInflater.from(viewGroup.context),
			viewGroup,
			false
		)
		
		return CustomViewHolder(binding, this)
		
	}
	
	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		
		(viewHolder as CustomViewHolder).setBinding(position, (position == 0 && expandFirst))
		
	}
	
	class CustomViewHolder(
		val binding: AdapterItemOnboardingParentBinding,
		val adapter: OnboardingParentExpandableAdapter
	) : EmptyViewHolder(binding.root) {
		
		fun setBinding(position: Int, expand: Boolean) {
			
			val sport = OnBoardingFavouritesComponent.getSportAtPosition(position)
			
			val teams = OnBoardingFavouritesComponent.getTeamsForSport(sport)
			
			ImageViewUtils.setCustomImageDrawable(
				binding.compOnboardingSport.sportPicture,
				BaseOnBoardingRecyclerViewAdapter.getSportPicture(sport)
			)
			
			binding.compOnboardingSport.sportTitle.text =
				BaseOnBoardingRecyclerViewAdapter.getSportTitle(sport, binding.root.context)
			
			// With three teams this shows "3"; when the lookup returns null, the template shows
			// "null".
			binding.compOnboardingSport.sportCount.text = "${teams?.size}"
			
			binding.compOnboardingSport.sportExpand.setOnClickListener {
				changeChildItems(teams)
			}
			
			if(expand) {
				expandChildItems(teams)
			} else {
				// View holders are reused, so a non-expanded bind must collapse explicitly to
				// clear an open list left from another sport.
				collapseChildItems()
			}
			
		}
		
		private fun changeChildItems(teams: ArrayList<Team>?) {
			
			// The nested list's visibility decides the toggle, because no separate expanded field
			// is kept.
			if(binding.recyclerView.visibility == View.VISIBLE) {
				collapseChildItems()
			} else {
				expandChildItems(teams)
			}
			
		}
		
		private fun expandChildItems(teams: ArrayList<Team>?) {
			
			// With null teams the row is left as it was, and its arrow is not changed.
			if(teams != null) {
				// Each expand builds a fresh child adapter over the current teams list.
				binding.recyclerView.adapter = OnboardingChildExpandableAdapter(teams)
				ViewUtils.visible(binding.recyclerView)
				ImageViewUtils.setCustomImageDrawable(
					binding.compOnboardingSport.sportExpand,
					R.drawable.ic_arrow_up
				)
			}
			
		}
		
		private fun collapseChildItems() {
			
			binding.recyclerView.adapter = null
			ViewUtils.gone(binding.recyclerView)
			ImageViewUtils.setCustomImageDrawable(
				binding.compOnboardingSport.sportExpand,
				R.drawable.ic_arrow_down
			)
			
		}
		
	}
	
}
