/*
 * Shows a row of selectable quiz categories, each drawn with a sport icon and a name, with the
 * active one highlighted. The adapter owns the active item, which starts as "Global". A tap logs
 * an analytics event, makes that item active, reports it through FlagSelectorInterface and rebinds
 * every row so the highlight moves. Items are plain strings that also serve as keys for
 * SportWrapper icons and names.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.simple

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemSportSelectorBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.LinearLayoutUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import java.util.Locale

class QuizFlagSelectorAdapter(private val flagSelectorInterface: FlagSelectorInterface) :
	BaseDefaultRecyclerViewAdapter() {

	private var items: List<String> = emptyList()
	/**
	 * Compared by string equality with each item during bind. It is not reset when setItems
	 * replaces the list, so an active value missing from the new list leaves no row highlighted.
	 */
	private var active: String = "Global"

	/**
	 * An empty list, or one equal to the current list, is ignored, so repeat calls with the same
	 * data cause no redraw.
	 */
	fun setItems(items: List<String>) {
		if (this.items != items && items.isNotEmpty()) {
			this.items = items

			notifyDataSetChanged()
		}
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding =
			AdapterItemSportSelectorBinding.inflate(
				LayoutInflater.from(viewGroup.context), viewGroup, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		(viewHolder as ViewHolder).setBinding(items[position], this)
	}

	override fun getItemCount() = items.size

	private class ViewHolder(private val binding: AdapterItemSportSelectorBinding) :
		BaseViewHolder(binding.root) {

		fun setBinding(item: String, adapter: QuizFlagSelectorAdapter) {
			setSwitch(item, adapter)
			setIcon(item)
			setName(item, binding.root.context)
			// The highlight is worked out again on every bind from the adapter's active value, so
			// recycled rows never keep an old colour.
			setColors(item == adapter.active)
		}

		fun setSwitch(item: String, adapter: QuizFlagSelectorAdapter) {
			binding.root.setOnClickListener {
				// The event value is the item in lowercase with spaces turned into underscores, so
				// "Ice Hockey" is sent as ice_hockey.
				AnalyticsWrapper.trackEvent("track_quiz_flag_selected",
					item.lowercase(Locale.ROOT).replace(" ", "_")
				)
				adapter.active = item
				adapter.flagSelectorInterface.setFlag(item)
				// A full refresh is needed because both the newly active row and the one active
				// before must change colours.
				adapter.notifyDataSetChanged()
			}
		}

		fun setIcon(item: String) {
			val sportIcon = SportWrapper.getSportIcon(item)
			ImageViewUtils.setCustomImageDrawable(binding.ivSport, sportIcon)
			// A drawable id of 0 means there is no icon, and the image view is then hidden.
			ViewUtils.setCustomVisibilityGone(binding.ivSport, sportIcon != 0)
		}

		fun setName(item: String, context: Context) {
			// "Global" is not a sport key, so its label comes from the quiz_global resource
			// instead.
			val sportName = if (item != "Global") {
				SportWrapper.getSportName(item, context)
			} else {
				context.getString(R.string.quiz_global)
			}
			// An empty name falls back to the raw item string.
			binding.tvSport.text = sportName!!.ifEmpty { item }
		}

		/**
		 * Active rows get the active background with a white icon and text; other rows get the
		 * plain background with gray.
		 */
		fun setColors(active: Boolean) {
			LinearLayoutUtils.setCustomBackgroundDrawable(binding.background,
				if (active) R.drawable.background_sport_active else R.drawable.background_sport)
			ImageViewUtils.setCustomTintVector(binding.ivSport,
				if (active) R.color.palette_white_ff else R.color.palette_gray_99)
			TextViewUtils.setCustomTextColor(binding.tvSport,
				if (active) R.color.palette_white_ff else R.color.palette_gray_99)
		}
	}

	interface FlagSelectorInterface {

		/**
		 * Called with the tapped item after the adapter has stored it as active, but before the
		 * rows are redrawn.
		 */
		fun setFlag(flag: String)
	}
}
