/*
 * Lists one squad group as the rows of a single card: every row gets the same header text plus its
 * position and the list size, and the helpers setItemHeader, setItemFooter and setItemBackground
 * use those two numbers to decide which row shows the header, which shows the footer, and which
 * background each row takes. Rows are Team objects read as people: on click, teamId and teamName
 * become the id and name of the Player that is opened.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.AdapterItemTeamSquadBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper

/**
 * One group of a team's squad (coaches, players, pitchers, ...): a card with the group's header
 * and one row per person (number, country, name); a click opens the person's detail.
 */
class TeamSquadAdapter : BaseDefaultRecyclerViewAdapter() {

    private var header: String? = null
    private var items: ArrayList<Team> = ArrayList()

    /**
     * Does not call notifyDataSetChanged, so a new header appears only on the next bind; set it
     * before setItems so the header is shown on the first bind.
     */
    fun setHeader(header: String?) {
        this.header = header
    }

    fun setItems(data: ArrayList<Team>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemTeamSquadBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    /**
     * The size is passed so the helpers can tell the first row from the last, for example
     * positions 0 and 4 of 5.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], header, position, items.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemTeamSquadBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: Team, header: String?, position: Int, size: Int) {
            binding.header.text = header
            setItemHeader(binding.headerLayout, position)
            setItemFooter(binding.footerLayout, position, size)
            setItemBackground(binding.background, position, size)

            binding.tvNumber.text = item.number
            binding.tvName.text = item.teamName
            ImageUtils.setCountryImageCircle(binding.stageIcon, item.countryId)

            binding.root.setOnClickListener {
                NavigationWrapper.showPlayerDetail(getPlayer(item), "team_detail_squad")
            }
        }

        /**
         * Maps the Team's teamId and teamName to playerId and playerName, and that is all the
         * player detail receives from this row.
         */
        private fun getPlayer(item: Team): Player {
            return Player().apply {
                playerId = item.teamId
                playerName = item.teamName
            }
        }
    }
}
