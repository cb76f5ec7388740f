/*
 * Shows a list of featured matches as a single row whose layout depends on how many matches there
 * are. One, two or three matches fill fixed slots, each with a background and team details, while
 * four or more go into a horizontal child list. The parent adapter holds the match list, one
 * reusable child adapter and a reference to the child RecyclerView, and its view holder picks the
 * layout in setBinding. The child list's state is kept in a Bundle through saveChildAdapterState
 * and restoreChildAdapterState, and these only reach a list once setFor4AndMore has stored one.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.nested

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.config.FeaturedMatchConfig
import com.taltanix.bw.databinding.AdapterItemMatchFeaturedParentBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseFeaturedMatchViewHolder
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.ui.utils.RecyclerViewUtils
import com.mivenix.favourites.ui.utils.RecyclerViewUtils.setHorizontalAdapter
import com.mivenix.favourites.ui.utils.RecyclerViewUtils.setHorizontalSpacing
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.visible

class MatchFeaturedParentAdapter : BaseDefaultRecyclerViewAdapter() {
    /**
     * Read once when the adapter is built, then shared with the child adapter and every view
     * holder.
     */
    private val featuredMatchConfig = FeaturedMatchConfig.getList()
    /**
     * Both indices are computed once, from the sport active when this adapter is built, and kept
     * for its lifetime.
     */
    private val homeIndex = HomeAwayWrapper.getHomeIndex(SportWrapper.getActiveSport())
    private val awayIndex = HomeAwayWrapper.getAwayIndex(SportWrapper.getActiveSport())

    /**
     * Holds the child list's state between a save and a later restore, for as long as this adapter
     * lives.
     */
    private var bundle = Bundle()
    /**
     * Stays null until a bind with four or more matches, so save and restore before that receive
     * null.
     */
    private var childRecyclerView: RecyclerView? = null
    /**
     * A single child adapter is reused across binds, so each bind replaces its items instead of
     * creating a new one.
     */
    private var childAdapter = MatchFeaturedChildAdapter(homeIndex, awayIndex, featuredMatchConfig)
    private var items = ArrayList<Match>()

    /**
     * A null argument leaves the current list and display unchanged; otherwise the caller's list
     * is kept by reference, not copied, and everything is redrawn.
     */
    fun setItems(items: ArrayList<Match>?) {
        items?.let {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        AdapterItemMatchFeaturedParentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
        this,
        featuredMatchConfig,
        homeIndex,
        awayIndex
    )

    /**
     * The position is ignored because the only row receives the whole list.
     */
    override fun onBindViewHolder(
        viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        (viewHolder as ViewHolder).setBinding(items)
    }

    /**
     * The whole list is shown in one row, so 5 matches give a count of 1 and an empty list gives
     * 0, which keeps setBinding from ever being called with zero matches.
     */
    override fun getItemCount() = if (items.size > 0) 1 else 0

    fun saveChildAdapterState() {
        RecyclerViewUtils.saveState(bundle, childRecyclerView)
    }

    fun restoreChildAdapterState() {
        RecyclerViewUtils.restoreState(bundle, childRecyclerView)
    }

    class ViewHolder(
        private val binding: AdapterItemMatchFeaturedParentBinding,
        val adapter: MatchFeaturedParentAdapter,
        private val featuredMatchConfig: List<FeaturedMatchConfig>?,
        homeIndex: Int,
        awayIndex: Int
    ) : BaseFeaturedMatchViewHolder(binding.root, homeIndex, awayIndex) {

        /**
         * Sizes 1, 2 and 3 use fixed layouts, and any larger size, for example 7, uses the
         * scrolling child list.
         */
        fun setBinding(items: ArrayList<Match>) {
            when (items.size) {
                1 -> setFor1Only(items)
                2 -> setFor2Only(items)
                3 -> setFor3Only(items)
                else -> setFor4AndMore(items)
            }
        }

        /**
         * Each layout method shows its own container and hides the other three, because a recycled
         * holder may still show an earlier layout.
         */
        private fun setFor1Only(items: ArrayList<Match>) {
            binding.for1Only.root.visible()
            binding.for2Only.gone()
            binding.for3Only.gone()
            binding.for4AndMore.gone()

            setBackground(
                binding.for1Only.background,
                getBackgroundImageUrl(
                    items[0],
                    featuredMatchConfig,
                    "https://cdn.example/featured/background_featured_match_1.png"
                )
            )

            // The first match fills the slot's root, both team views and the two text views.
            setMatch(items[0], binding.for1Only.root, binding.for1Only.homeTeam, binding.for1Only.awayTeam, binding.for1Only.text1, binding.for1Only.text2)
        }

        private fun setFor2Only(items: ArrayList<Match>) {
            binding.for1Only.root.gone()
            binding.for2Only.visible()
            binding.for3Only.gone()
            binding.for4AndMore.gone()

            setBackground(
                binding.for2Only1.background,
                getBackgroundImageUrl(
                    items[0],
                    featuredMatchConfig,
                    "https://cdn.example/featured/background_featured_match_1.png"
                )
            )
            setBackground(
                binding.for2Only2.background,
                getBackgroundImageUrl(
                    items[1],
                    featuredMatchConfig,
                    "https://cdn.example/featured/background_featured_match_1.png"
                )
            )

            setMatch(items[0], binding.for2Only1.root, binding.for2Only1.homeTeam, binding.for2Only1.awayTeam, binding.for2Only1.text1, binding.for2Only1.text2)
            setMatch(items[1], binding.for2Only2.root, binding.for2Only2.homeTeam, binding.for2Only2.awayTeam, binding.for2Only2.text1, binding.for2Only2.text2)
        }

        private fun setFor3Only(items: ArrayList<Match>) {
            binding.for1Only.root.gone()
            binding.for2Only.gone()
            binding.for3Only.visible()
            binding.for4AndMore.gone()

            // The three-match layout passes a different fixed image URL than the one- and
            // two-match layouts.
            setBackground(
                binding.for3Only1.background,
                getBackgroundImageUrl(
                    items[0],
                    featuredMatchConfig,
                "https://cdn.example/featured/background_featured_match_4.png"
                )
            )
            setBackground(
                binding.for3Only2.background,
                getBackgroundImageUrl(
                    items[1],
                    featuredMatchConfig,
                "https://cdn.example/featured/background_featured_match_4.png"
                )
            )
            setBackground(
                binding.for3Only3.background,
                getBackgroundImageUrl(
                    items[2],
                    featuredMatchConfig,
                    "https://cdn.example/featured/background_featured_match_4.png"
                )
            )

            setMatch(items[0], binding.for3Only1.root, binding.for3Only1.homeTeam, binding.for3Only1.awayTeam, binding.for3Only1.text1, binding.for3Only1.text2)
            setMatch(items[1], binding.for3Only2.root, binding.for3Only2.homeTeam, binding.for3Only2.awayTeam, binding.for3Only2.text1, binding.for3Only2.text2)
            setMatch(items[2], binding.for3Only3.root, binding.for3Only3.homeTeam, binding.for3Only3.awayTeam, binding.for3Only3.text1, binding.for3Only3.text2)
        }

        private fun setFor4AndMore(items: ArrayList<Match>) {
            binding.for1Only.root.gone()
            binding.for2Only.gone()
            binding.for3Only.gone()
            binding.for4AndMore.visible()

            /** Adapter **/
            binding.for4AndMore.setHorizontalAdapter(adapter.childAdapter)
            // Attaching the adapter and spacing runs again on every bind with four or more
            // matches.
            binding.for4AndMore.setHorizontalSpacing(10F)

            /** Items **/
            adapter.childAdapter.setItems(items)

            /** Bundle **/
            adapter.childRecyclerView = binding.for4AndMore
            // Reapplies whatever state was last saved into the shared Bundle, for example after
            // setItems causes the row to be bound again.
            adapter.restoreChildAdapterState()
        }
    }
}
