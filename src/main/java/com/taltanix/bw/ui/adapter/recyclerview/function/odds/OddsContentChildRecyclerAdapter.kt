/*
 * Binds a list of odds rows into card items, each with up to three price columns that report taps
 * back to the caller. onBindViewHolder may reverse a row's values in place once. It then fills the
 * columns odds3, odds2 and odds1 from values 0, 1 and 2. Each column's tag gets its value's
 * outcome identifier. highlightOddsWhenMatchFinished reads those tags to find the winning column,
 * so it has to run after the columns are filled. The selected look of each column follows whether
 * BetSlipWrapper holds that value's id.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.odds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.component.function.odds.OddsFormatComponent
import com.taltanix.bw.root.data.enums.MatchOverallStatusEnum
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.utils.UrlUtils
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.TeamOrder
import com.mivenix.favourites.ui.utils.LinearLayoutUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.odds.data.enums.ApiOddsOutcomeEnum
import com.mivenix.odds.data.models.ApiOddsRow
import com.mivenix.odds.data.models.ApiOddsValue
import com.mivenix.odds.databinding.ItemOddsContentChildBinding
import com.mivenix.odds.utils.OddsBackgroundUtils
import com.mivenix.odds.utils.OddsColorUtils

class OddsContentChildRecyclerAdapter(
	private val items: List<ApiOddsRow>,
	private val onClickInterface: OnClickInterface
) : BaseDefaultRecyclerViewAdapter() {
	/**
	 * Read once, when the adapter is built, from the sport that is active then; a later change of
	 * active sport does not reach an adapter that already exists.
	 */
	private val teamOrder: TeamOrder =
		HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport())

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = ItemOddsContentChildBinding.inflate(inflater, parent, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = items[position]
		val binding = (holder as ViewHolder).binding

		// Only the last row gets the bottom card background, and every other row gets the middle
		// one; with 3 items, position 2 gives 2 + 1 == 3 and so the bottom drawable.
		LinearLayoutUtils.setCustomBackgroundDrawable(
			binding.odds,
			if ((position + 1) == items.size)
				R.drawable.background_cardview_10_bottom
			else
				R.drawable.background_cardview_10_middle
		)

		binding.bookmakerLogo.setOnClickListener {
			// homepageUrl may be null, and it is passed on to UrlUtils.openUrl as it is.
			UrlUtils.openUrl(binding.root.context, item.bookmaker?.homepageUrl)
		}

		// The values are reversed only once per row, when the home team is shown first
		if (item.values != null) {
			// The reversal changes the row's own list, and the flag records it on the row, so
			// later binds of the same row do not flip it back; with FIRST_HOME, values [A, B, C]
			// become [C, B, A] and stay that way.
			if (item.values!!.isNotEmpty() && !item.reversed) {
				if (teamOrder == TeamOrder.FIRST_HOME) {
					item.values!!.reverse()
					item.reversed = true
				}
			}
		}

		if (item.values != null && item.values!!.isNotEmpty()) {
			// Values go into the columns in reverse name order: value 0 into odds3, value 1 into
			// odds2, value 2 into odds1. The index handed to the click callback is the position in
			// values after any reversal.
			val col1 = item.values!![0]
			// The tag keeps the outcome identifier so that the finished-match highlight can later
			// tell which column holds which outcome.
			binding.odds3.tag = col1.outcome?.identifier

			binding.odds3.visibility = View.VISIBLE

			binding.odds3a.visibility = if (col1.title != null) View.VISIBLE else View.GONE
			binding.odds3a.text = col1.title
			binding.odds3b.text = OddsFormatComponent.getPriceBasedOnSettings(col1)

			setOnClickInterface(binding.odds3, col1, 0, position, this)

			// Background and text colors both depend on whether this value's id is in the bet
			// slip, so a rebind shows the current selection.
			OddsBackgroundUtils.setBackgroundDrawable(binding.odds3, BetSlipWrapper.hasId(col1.valueId))

			OddsColorUtils.setGrayTextColor(binding.odds3a, BetSlipWrapper.hasId(col1.valueId))
			OddsColorUtils.setGreenTextColor(binding.odds3b, BetSlipWrapper.hasId(col1.valueId))
		} else {
			// The listener is cleared as well as the view hidden, so a recycled view cannot keep
			// the click handler of a row it showed before.
			setOnClickInterface(binding.odds3, null, 0, position, this)
			binding.odds3.visibility = View.GONE
		}

		if (item.values != null && item.values!!.size > 1) {
			val col2 = item.values!![1]
			binding.odds2.tag = col2.outcome?.identifier

			binding.odds2.visibility = View.VISIBLE

			binding.odds2a.visibility = if (col2.title != null) View.VISIBLE else View.GONE
			binding.odds2a.text = col2.title
			binding.odds2b.text = OddsFormatComponent.getPriceBasedOnSettings(col2)

			setOnClickInterface(binding.odds2, col2, 1, position, this)

			OddsBackgroundUtils.setBackgroundDrawable(binding.odds2, BetSlipWrapper.hasId(col2.valueId))

			OddsColorUtils.setGrayTextColor(binding.odds2a, BetSlipWrapper.hasId(col2.valueId))
			OddsColorUtils.setGreenTextColor(binding.odds2b, BetSlipWrapper.hasId(col2.valueId))
		} else {
			setOnClickInterface(binding.odds2, null, 1, position, this)
			binding.odds2.visibility = View.GONE
		}

		if (item.values != null && item.values!!.size > 2) {
			val col3 = item.values!![2]
			binding.odds1.tag = col3.outcome?.identifier

			binding.odds1.visibility = View.VISIBLE

			binding.odds1a.visibility = if (col3.title != null) View.VISIBLE else View.GONE
			binding.odds1a.text = col3.title
			binding.odds1b.text = OddsFormatComponent.getPriceBasedOnSettings(col3)

			setOnClickInterface(binding.odds1, col3, 2, position, this)

			OddsBackgroundUtils.setBackgroundDrawable(binding.odds1, BetSlipWrapper.hasId(col3.valueId))

			OddsColorUtils.setGrayTextColor(binding.odds1a, BetSlipWrapper.hasId(col3.valueId))
			OddsColorUtils.setGreenTextColor(binding.odds1b, BetSlipWrapper.hasId(col3.valueId))
		} else {
			setOnClickInterface(binding.odds1, null, 2, position, this)
			binding.odds1.visibility = View.GONE
		}

		highlightOddsWhenMatchFinished(binding, item)
	}

	/**
	 * With a value, a tap first marks this row for rebinding and then reports the value and its
	 * column index; without a value, any earlier listener is removed.
	 */
	private fun setOnClickInterface(
		view: View,
		item: ApiOddsValue?,
		index: Int,
		position: Int,
		adapter: OddsContentChildRecyclerAdapter
	) {
		if (item != null) {
			view.setOnClickListener {
				// The rebind that notifyItemChanged asks for happens on a later layout pass, so it
				// shows any bet slip change that the callback makes.
				adapter.notifyItemChanged(position)
				onClickInterface.onClick(item, index)
			}
		} else {
			view.setOnClickListener(null)
		}
	}

	/**
	 * Acts only on finished matches with exactly two scores. The outcome comes from comparing
	 * score[0] with score[1]: [2, 1] gives HOME, [0, 3] gives AWAY and [1, 1] gives DRAW.
	 */
	private fun highlightOddsWhenMatchFinished(
		binding: ItemOddsContentChildBinding,
		item: ApiOddsRow
	) {
		if (
			MatchOverallStatusEnum.fromId(item.overallStatusOfMatch) ==
			MatchOverallStatusEnum.FINISHED
			&& item.score != null
			&& item.score!!.size == 2
		) {
			val outcome: ApiOddsOutcomeEnum?

			when {
				item.score!![0] > item.score!![1] -> {
					outcome = ApiOddsOutcomeEnum.HOME
				}
				item.score!![1] > item.score!![0] -> {
					outcome = ApiOddsOutcomeEnum.AWAY
				}
				item.score!![0] == item.score!![1] -> {
					outcome = ApiOddsOutcomeEnum.DRAW
				}
				else -> {
					outcome = null
				}
			}

			// The winning column is found through the outcome stored in its tag
			if (outcome != null) {
				// The columns are checked in the order odds1, odds2, odds3, and only the first
				// whose tag equals the outcome is highlighted. That column gets a bold title and
				// price, while the other two get the half background and faded gray and green
				// text.
				if (outcome == binding.odds1.tag) {
					FontWrapper.setFontCustomBold(binding.odds1a, true)
					FontWrapper.setFontCustomBold(binding.odds1b, true)

					LinearLayoutUtils.setCustomBackgroundDrawable(binding.odds2, R.drawable.odds_background_half)
					LinearLayoutUtils.setCustomBackgroundDrawable(binding.odds3, R.drawable.odds_background_half)

					TextViewUtils.setCustomTextColor(binding.odds2a, R.color.color_gray_2c_50)
					TextViewUtils.setCustomTextColor(binding.odds3a, R.color.color_gray_2c_50)

					TextViewUtils.setCustomTextColor(binding.odds2b, R.color.paletteGreen8A50)
					TextViewUtils.setCustomTextColor(binding.odds3b, R.color.paletteGreen8A50)
				} else if (outcome == binding.odds2.tag) {
					FontWrapper.setFontCustomBold(binding.odds2a, true)
					FontWrapper.setFontCustomBold(binding.odds2b, true)

					LinearLayoutUtils.setCustomBackgroundDrawable(binding.odds1, R.drawable.odds_background_half)
					LinearLayoutUtils.setCustomBackgroundDrawable(binding.odds3, R.drawable.odds_background_half)

					TextViewUtils.setCustomTextColor(binding.odds1a, R.color.color_gray_2c_50)
					TextViewUtils.setCustomTextColor(binding.odds3a, R.color.color_gray_2c_50)

					TextViewUtils.setCustomTextColor(binding.odds1b, R.color.paletteGreen8A50)
					TextViewUtils.setCustomTextColor(binding.odds3b, R.color.paletteGreen8A50)
				} else if (outcome == binding.odds3.tag) {
					FontWrapper.setFontCustomBold(binding.odds3a, true)
					FontWrapper.setFontCustomBold(binding.odds3b, true)

					LinearLayoutUtils.setCustomBackgroundDrawable(binding.odds1, R.drawable.odds_background_half)
					LinearLayoutUtils.setCustomBackgroundDrawable(binding.odds2, R.drawable.odds_background_half)

					TextViewUtils.setCustomTextColor(binding.odds1a, R.color.color_gray_2c_50)
					TextViewUtils.setCustomTextColor(binding.odds2a, R.color.color_gray_2c_50)

					TextViewUtils.setCustomTextColor(binding.odds1b, R.color.paletteGreen8A50)
					TextViewUtils.setCustomTextColor(binding.odds2b, R.color.paletteGreen8A50)
				}
			}
		}
	}

	/**
	 * One item per odds row in the list given to the constructor.
	 */
	override fun getItemCount(): Int = items.size

	/**
	 * Holds the row's binding, and onBindViewHolder casts the generic holder back to this type to
	 * reach it.
	 */
	class ViewHolder(var binding: ItemOddsContentChildBinding) :
		RecyclerView.ViewHolder(binding.root)

	/**
	 * Receives the tapped value and its index, from 0 to 2, in the row's values order.
	 */
	interface OnClickInterface {
		fun onClick(apiOddsValue: ApiOddsValue, index: Int)
	}
}
