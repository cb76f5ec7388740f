/*
 * Binds a list of ApiOddsRowGroup into cards, each with its own child adapter built from the
 * group's rows. Clicks are chained: the child adapter calls an anonymous listener created on each
 * bind, which forwards the odd and its index to the onClickInterface given to this adapter. The
 * see-all link depends on two pieces of state: isWidget from the constructor and the isFixture
 * passed with the latest setItems call.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.odds

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterItemStatsParentBinding
import com.taltanix.bw.root.data.models.BaseTeam
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllOdds
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.odds.data.models.ApiOddsRowGroup
import com.mivenix.odds.data.models.ApiOddsValue

import org.greenrobot.eventbus.EventBus

/**
 * Odds tables of a match: per row group a card with its title and its rows (OddsContentChildRecyclerAdapter).
 * The card of the info tab (widget) has a "see all" link to the odds tab.
 * A click on an odd is handed to [onClickInterface] with the odd's column index.
 */
class OddsContentParentRecyclerAdapter(
    private val onClickInterface: OnClickInterface,
    private val baseHomeTeam: BaseTeam?,
    private val baseAwayTeam: BaseTeam?,
    private val isWidget: Boolean
) : BaseDefaultRecyclerViewAdapter() {

    private var items: List<ApiOddsRowGroup> = ArrayList()
    /**
     * Null means unknown; only an explicit false turns off the see-all flag.
     */
    private var isFixture: Boolean? = null

    /**
     * isFixture defaults to null, so a call that omits it resets the flag and turns the see-all
     * flag back on for widgets.
     */
    fun setItems(data: List<ApiOddsRowGroup>, isFixture: Boolean? = null) {
        this.items = data
        this.isFixture = isFixture
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemStatsParentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    /**
     * showSeeAll is true only when isWidget holds and isFixture is true or null. A widget with
     * isFixture false gets false, and a non-widget always gets false.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], isWidget && isFixture != false, onClickInterface)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(private val binding: AdapterItemStatsParentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: ApiOddsRowGroup, showSeeAll: Boolean, onClickInterface: OnClickInterface) {
            // The title falls back to the bookmaker's title when the group has no rowGroupTitle;
            // when both are null the title is empty.
            binding.compTitle.title.text = item.rowGroupTitle ?: item.bookmaker?.bookmakerTitle
            // A new child adapter is created on every bind, and null rows become an empty list so
            // the child always gets a non-null list.
            binding.statsRecyclerView.adapter = OddsContentChildRecyclerAdapter(
                item.rows ?: ArrayList(),
                object : OddsContentChildRecyclerAdapter.OnClickInterface {
                    override fun onClick(apiOddsValue: ApiOddsValue, index: Int) {
                        onClickInterface.onClick(apiOddsValue, index)
                    }
                }
            )

            ViewUtils.setCustomVisibilityGone(binding.seeAllStats, showSeeAll)
            binding.seeAllStats.setOnClickListener {
                // Posts to the default EventBus with this holder's class as the argument; only
                // subscribers of BusOnSeeAllOdds react to it.
                EventBus.getDefault().post(BusOnSeeAllOdds(ViewHolder::class.java))
            }
        }
    }

    interface OnClickInterface {
        /**
         * apiOddsValue is nullable here, while the child listener passes a non-null value;
         * position is the index the child adapter reports.
         */
        fun onClick(apiOddsValue: ApiOddsValue?, position: Int)
    }
}
