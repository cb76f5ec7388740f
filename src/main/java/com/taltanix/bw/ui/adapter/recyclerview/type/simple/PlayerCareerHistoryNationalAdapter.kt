/*
 * Shows a player's national-team career as team rows that can be tapped. Binding follows the same
 * path as the club list: setItems replaces the list, and each bind gets the team, its position and
 * the list size. The holder fills in the text, image and click target. Unlike the club list, this
 * holder decides header and footer visibility itself from the position and size.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.simple

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.AdapterItemPlayerCareerHistoryNationalBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ViewUtils
import java.util.ArrayList

class PlayerCareerHistoryNationalAdapter : BaseDefaultRecyclerViewAdapter() {

	/**
	 * Keeps the caller's list as it is, without copying it.
	 */
	private var items: ArrayList<Team> = ArrayList()

	/**
	 * Null input leaves the current rows unchanged and triggers no refresh.
	 */
	fun setItems(items: ArrayList<Team>?) {
		if (items != null) {
			this.items = items

			notifyDataSetChanged()
		}
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
		val binding =
			AdapterItemPlayerCareerHistoryNationalBinding.inflate(
				LayoutInflater.from(viewGroup.context), viewGroup, false)
		return ViewHolder(binding)
	}

	/**
	 * This works only because onCreateViewHolder returns this holder type for every view type.
	 */
	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		(viewHolder as ViewHolder).setBinding(items[position], position, items.size)
	}

	override fun getItemCount() = items.size

	class ViewHolder(private val binding: AdapterItemPlayerCareerHistoryNationalBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun setBinding(item: Team, position: Int, size: Int) {
			// The listener is set again on every bind, so a recycled row opens the team it now
			// shows.
			binding.root.setOnClickListener { NavigationWrapper.showTeamDetail(item.teamId, item.teamName, item.countryName) }
			binding.teamName.text = getTeamName(binding.root.context, item)
			binding.teamCountry.text = item.countryName
			binding.teamFromTo.text = item.fromTo

			setItemBackground(binding.background, position, size)
			setItemHeader(binding.headerLayout, position)
			setItemFooter(binding.footerLayout, position, size)

			ImageUtils.setTeamImageCircle(binding.countryIconImage, item.teamId)
		}

		private fun getTeamName(context: Context, item: Team): String? {
			// An onLoan value of exactly 1 adds the loan label in parentheses; other values leave
			// the name alone.
			return if (item.onLoan == 1) {
				"${item.teamName} (${context.getString(R.string.player_loan)})"
			} else {
				item.teamName
			}
		}

		// Header is shown only for the first item
		private fun setItemHeader(view: View, position: Int) {
			// In a five-item list, only position 0 passes this test.
			ViewUtils.setCustomVisibilityGone(view, position == 0)
		}

		// Footer is shown only for the last item
		private fun setItemFooter(view: View, position: Int, size: Int) {
			// Position is zero-based, so the last item in a list of 4 is at position 3, where 3 +
			// 1 equals 4.
			ViewUtils.setCustomVisibilityGone(view, position + 1 == size)
		}
	}
}
