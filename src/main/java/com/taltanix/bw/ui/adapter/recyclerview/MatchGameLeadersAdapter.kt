/*
 * Shows one list of game leaders as a header row followed by one row per GameLeadersGroup. The
 * fixed headerType picks both the header string and which stat (pts, reb or ast) every row shows.
 * setItems replaces the whole list and redraws it. getItemCount and getItemViewType keep position
 * 0 for the header, so onBindViewHolder moves every other position down by one to reach the list.
 * An empty or null list gives no rows at all, not even the header.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.child.GameLeadersGroup
import com.taltanix.bw.databinding.AdapterItemSharedTitleCardBinding
import com.taltanix.bw.databinding.AdapterItemTopScorerContentBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Game leaders of a basketball match in one category (points, rebounds or assists):
 * a title row and one row per leader with the team's logo and the value of the category.
 */
class MatchGameLeadersAdapter(private val headerType: HeaderType) : BaseDefaultRecyclerViewAdapter() {

    /**
     * Starts empty, so nothing shows until setItems is called.
     */
    private var items: List<GameLeadersGroup> = ArrayList()

    fun setItems(data: List<GameLeadersGroup>?) {
        // A null list is treated as empty, which gives zero rows.
        items = data ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return if (viewType == VIEW_TYPE_HEADER)
            HeaderViewHolder(AdapterItemSharedTitleCardBinding.inflate(inflater, viewGroup, false))
        else
            ContentViewHolder(AdapterItemTopScorerContentBinding.inflate(inflater, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is HeaderViewHolder) {
            viewHolder.setBinding(headerType)
        } else if (viewHolder is ContentViewHolder) {
            // Adapter position p reads items[p - 1] because the header holds position 0; with
            // three leaders, positions 1 to 3 bind items[0] to items[2].
            viewHolder.setBinding(items[position - 1], headerType)
            // The background helper gets the zero-based list index and the list size rather than
            // the adapter position, so the header does not count as a row of the list.
            setItemBackground(viewHolder.itemView, position - 1, items.size)
        }
    }

    override fun getItemCount(): Int {
        // The header row is added only when there is at least one leader: 3 leaders give 4 rows, 0
        // leaders give 0 rows.
        return if (items.isEmpty()) 0 else items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_CONTENT
    }

    private class HeaderViewHolder(private val binding: AdapterItemSharedTitleCardBinding) : BaseViewHolder(binding.root) {
        fun setBinding(headerType: HeaderType) {
            binding.title.text = binding.title.context.getString(
                when (headerType) {
                    HeaderType.BASKETBALL_POINTS -> R.string.box_score_row_title_pts
                    HeaderType.BASKETBALL_REBOUNDS -> R.string.box_score_row_title_reb
                    HeaderType.BASKETBALL_ASSISTS -> R.string.box_score_row_title_ast
                }
            )
        }
    }

    private class ContentViewHolder(private val binding: AdapterItemTopScorerContentBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: GameLeadersGroup, headerType: HeaderType) {
            binding.playerName.text = item.playerName
            // When stats is null the value text is set to null and the row shows no number.
            binding.value.text = when (headerType) {
                HeaderType.BASKETBALL_POINTS -> item.stats?.pts
                HeaderType.BASKETBALL_REBOUNDS -> item.stats?.reb
                HeaderType.BASKETBALL_ASSISTS -> item.stats?.ast
            }
            ImageUtils.setTeamImageWithPlaceholder(binding.itemIcon, item.teamId)
            // A leader row has no jersey number, team name or penalties, so these views of the
            // shared layout are hidden on every bind.
            ViewUtils.gone(binding.playerNumber)
            ViewUtils.gone(binding.playerTeam)
            ViewUtils.gone(binding.penalties)
        }
    }

    enum class HeaderType {
        BASKETBALL_POINTS, BASKETBALL_REBOUNDS, BASKETBALL_ASSISTS
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_CONTENT = 2
    }
}
