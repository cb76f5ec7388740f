/*
 * Shows at most one row, a two-column card of market lists per team, built from one
 * BettingToolsMarkets value. The adapter holds the data and two expanded flags. Each bind orders
 * home and away by HomeAwayWrapper for the active sport, and the holder then builds a fresh
 * ChildAdapter for each column. A "see more" click calls back into the adapter, which sets that
 * column's flag and rebinds row 0. Nothing in the adapter resets the flags, so a column stays
 * expanded even after setItems brings new data.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.bettingtools.BettingToolsMarket
import com.taltanix.bw.data.models.bettingtools.BettingToolsMarkets
import com.taltanix.bw.databinding.AdapterWidgetBettingToolsMarketsChildBinding
import com.taltanix.bw.databinding.AdapterWidgetBettingToolsMarketsParentBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.IntentUtils

/**
 * Betting trends widget of the match detail: the markets of each team under its name and logo,
 * the first one of each team until "see more" shows them all.
 */
class WidgetBettingToolsMarketsAdapter : BaseDefaultRecyclerViewAdapter() {

    private var item: BettingToolsMarkets? = null
    /**
     * The flags belong to the display columns, not to the data sides: after the swap in
     * onBindViewHolder, "home" is whichever list is shown first.
     */
    private var isHomeExpanded = false
    private var isAwayExpanded = false

    /**
     * Set items
     */
    fun setItems(item: BettingToolsMarkets?) {
        // A null argument is ignored, so the last non-null data stays on screen.
        if (item != null) {
            this.item = item
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterWidgetBettingToolsMarketsParentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // When the sport shows the away team first, the lists swap so that homeList always fills
        // the first column. For example, isFirstHome false puts item.away in the home column.
        // Missing data gives empty lists.
        val isFirstHome = HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())
        val homeList = (if (isFirstHome) item?.home else item?.away) ?: listOf()
        val awayList = (if (isFirstHome) item?.away else item?.home) ?: listOf()
        (viewHolder as ViewHolder).setBinding(homeList, awayList, isHomeExpanded, isAwayExpanded, this)
    }

    override fun getItemCount(): Int {
        // Returns one row when either side has markets, else none, so the widget disappears when
        // there is no data. The count is never above 1, which matches notifyItemChanged(0) in the
        // expand functions.
        return if (item != null && (item!!.home.isNotEmpty() || item!!.away.isNotEmpty())) 1 else 0
    }

    private fun expandHome() {
        isHomeExpanded = true
        notifyItemChanged(0)
    }

    private fun expandAway() {
        isAwayExpanded = true
        notifyItemChanged(0)
    }

    /**
     * View Holder
     * @param binding
     */
    class ViewHolder(private val binding: AdapterWidgetBettingToolsMarketsParentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(
            homeList: List<BettingToolsMarket>,
            awayList: List<BettingToolsMarket>,
            isHomeExpanded: Boolean,
            isAwayExpanded: Boolean,
            adapter: WidgetBettingToolsMarketsAdapter
        ) {
            binding.tvTableName.text = binding.root.context.getString(R.string.betting_tools_trends_title)

            // The header name and logo come from the first market of each list, so an empty list
            // leaves a null name and passes a null team id to the image loader.
            binding.headerHomeTeamName.text = homeList.firstOrNull()?.teamName
            binding.headerAwayTeamName.text = awayList.firstOrNull()?.teamName
            ImageUtils.setTeamImageWithPlaceholder(binding.headerImageHomeTeam, homeList.firstOrNull()?.teamId, true)
            ImageUtils.setTeamImageWithPlaceholder(binding.headerImageAwayTeam, awayList.firstOrNull()?.teamId, true)

            // Every bind sets a new ChildAdapter. A collapsed column gets only its first market
            // through take(1), and an empty side gets an empty list.
            binding.homeTeamRecyclerView.adapter = ChildAdapter(if (isHomeExpanded) homeList else homeList.take(1))
            binding.awayTeamRecyclerView.adapter = ChildAdapter(if (isAwayExpanded) awayList else awayList.take(1))

            // "See more" appears only when markets are hidden. For example, a collapsed column
            // with 3 markets shows it, while a column with 1 market or an expanded column hides
            // it.
            ViewUtils.setCustomVisibilityGone(binding.homeTeamSeeMore, homeList.size > 1 && !isHomeExpanded)
            ViewUtils.setCustomVisibilityGone(binding.awayTeamSeeMore, awayList.size > 1 && !isAwayExpanded)
            binding.homeTeamSeeMore.setOnClickListener { adapter.expandHome() }
            binding.awayTeamSeeMore.setOnClickListener { adapter.expandAway() }
        }
    }

    /**
     * The markets of one team: the market's text, its probability and price, and "claim now"
     */
    private class ChildAdapter(private val items: List<BettingToolsMarket>) : RecyclerView.Adapter<ChildViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ChildViewHolder {
            return ChildViewHolder(
                AdapterWidgetBettingToolsMarketsChildBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
        }

        override fun onBindViewHolder(viewHolder: ChildViewHolder, position: Int) {
            viewHolder.setBinding(items[position])
        }

        override fun getItemCount(): Int = items.size
    }

    private class ChildViewHolder(private val binding: AdapterWidgetBettingToolsMarketsChildBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: BettingToolsMarket) {
            ViewUtils.gone(binding.compStage.root)
            ViewUtils.gone(binding.compMatch.root)
            binding.oddsHeader.text = item.text ?: item.label
            binding.compOdds.oddsProbability.text = item.getProbabilityPercent()
            binding.compOdds.oddsPrice.text = item.outcome?.priceDec
            binding.compOdds.oddsClaimNow.setOnClickListener {
                // Opens the outcome's first link. With no outcome or no links, the URL passed is
                // null.
                IntentUtils.openUrl(it.context, item.outcome?.links?.firstOrNull()?.url)
            }
        }
    }
}
