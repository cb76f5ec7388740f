/*
 * Shows live notifications as a ticker that is either collapsed to one row or expanded to list
 * every item. The isExpanded flag drives the row count in getItemCount and, in each bound row, the
 * action icon, the header and the divider. setItems and the row buttons change that flag and
 * report each change through TickerInterface. Tapping a row opens match detail. The action button
 * expands the list, or clears everything through TickerWrapper when only one item exists;
 * clear-all always clears and collapses.
 */
package com.taltanix.bw.ui.adapter.expandable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemTickerBinding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.TickerWrapper
import com.mivenix.favourites.data.models.core.CoreNotification
import com.mivenix.favourites.ui.utils.ImageViewUtils

class TickerAdapter(val tickerInterface: TickerInterface) :
	BaseDefaultRecyclerViewAdapter() {
	
	/**
	 * The host receives each expand or collapse state reported by setItems and the row buttons.
	 */
	interface TickerInterface {
		
		fun tickerStateChanged(isExpanded: Boolean)
		
	}
	
	/**
	 * Public because view holders set it directly from their click handlers.
	 */
	var isExpanded = false
	
	private var items: ArrayList<CoreNotification> = ArrayList()
	
	fun setItems(items: ArrayList<CoreNotification>) {
		
		this.items = items
		
		// With zero or one item nothing can be expanded, so the ticker is forced collapsed and the
		// host is told.
		if(items.size < 2) {
			isExpanded = false
			tickerInterface.tickerStateChanged(isExpanded)
		}
		
		// A full refresh is used because the row count may change along with the contents.
		this.notifyDataSetChanged()
		
	}
	
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
		
		val binding = AdapterItemTickerBinding.inflate(
			LayoutInflater.from(viewGroup.context),
			viewGroup,
			false
		)
		
		return ViewHolder(binding)
		
	}
	
	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		
		(viewHolder as ViewHolder).setBinding(items[position], position, this)
		
	}
	
	override fun getItemCount(): Int {
		
		// With five items, this gives 1 row when collapsed and 5 when expanded; an empty list
		// gives 0 either way.
		return if(isExpanded) items.size else if(items.size > 0) 1 else 0
		
	}
	
	class ViewHolder(private val binding: AdapterItemTickerBinding) :
		RecyclerView.ViewHolder(binding.root) {
		
		fun setBinding(item: CoreNotification, position: Int, adapter: TickerAdapter) {
			
			val typeScoreGoal = item.isTypeScoreGoal
			
			val typeRedCard = item.isTypeRedCard
			
			val homeTeamHighlight = item.isHomeTeamHighlight
			
			val awayTeamHighlight = item.isAwayTeamHighlight
			
			val homeScoreHighlight = item.isHomeScoreHighlight
			
			val awayScoreHighlight = item.isAwayScoreHighlight
			
			binding.root.setOnClickListener {
				
				// Rows without a matchId do nothing on tap; stageId is passed along as it is.
				item.matchId?.let { matchId -> NavigationWrapper.showMatchDetail(matchId, item.stageId) }
				
			}
			
			binding.action.setOnClickListener {
				
				// With a single item the action works as a close that clears everything; otherwise
				// it expands the list.
				if(adapter.items.size == 1) {
					adapter.isExpanded = false
					TickerWrapper.clearAll()
				} else {
					adapter.isExpanded = true
					// Needed because the count jumps from 1 to the full item count.
					adapter.notifyDataSetChanged()
				}
				
				adapter.tickerInterface.tickerStateChanged(adapter.isExpanded)
				
			}
			
			binding.clearAll.setOnClickListener {
				
				TickerWrapper.clearAll()
				adapter.isExpanded = false
				adapter.tickerInterface.tickerStateChanged(adapter.isExpanded)
				
			}
			
			// The icon matches what the action button does: close for a single item, up arrow
			// otherwise.
			ImageViewUtils.setCustomImageDrawable(
				binding.actionImage,
				if(adapter.items.size == 1) R.drawable.ic_close_11 else R.drawable.ic_arrow_up
			)
			
			// The action icon is hidden while expanded; INVISIBLE keeps its space in the layout.
			binding.actionImage.visibility = if(!adapter.isExpanded) View.VISIBLE else View.INVISIBLE
			
			// The header appears only above the first row of the expanded list.
			binding.header.visibility = if(adapter.isExpanded && position == 0) View.VISIBLE else View.GONE
			
			binding.divider.divider.visibility = if(!adapter.isExpanded) View.GONE else View.VISIBLE
			
			FontWrapper.setFontCustomBold(binding.homeTeam, homeTeamHighlight)
			FontWrapper.setFontCustomBold(binding.awayTeam, awayTeamHighlight)
			FontWrapper.setFontCustomBold(binding.homeScore, homeScoreHighlight)
			FontWrapper.setFontCustomBold(binding.awayScore, awayScoreHighlight)
			
			binding.homeTeam.text = item.homeTeam
			binding.awayTeam.text = item.awayTeam
			binding.homeScore.text = item.homeScore
			binding.awayScore.text = item.awayScore
			
			// The goal icon goes on the side whose score is highlighted; null clears the other
			// side.
			if(typeScoreGoal) {
				ImageViewUtils.setCustomImageDrawable(
					binding.homeIncident,
					if(homeScoreHighlight) R.drawable.ic_incident_soccer_regular_goal else null
				)
				ImageViewUtils.setCustomImageDrawable(
					binding.awayIncident,
					if(awayScoreHighlight) R.drawable.ic_incident_soccer_regular_goal else null
				)
			}
			
			// Runs after the goal check, so when both flags are set the red card icons replace the
			// goal icons.
			if(typeRedCard) {
				ImageViewUtils.setCustomImageDrawable(
					binding.homeIncident,
					if(homeTeamHighlight) R.drawable.ic_incident_card_red else null
				)
				ImageViewUtils.setCustomImageDrawable(
					binding.awayIncident,
					if(awayTeamHighlight) R.drawable.ic_incident_card_red else null
				)
			}
			
		}
		
	}
	
}
