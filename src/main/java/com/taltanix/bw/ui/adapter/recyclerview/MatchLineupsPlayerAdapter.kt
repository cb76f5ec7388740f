/*
 * Lists a match lineup as rows that each pair a home player and an away player from one
 * AdapterPlayer. On each bind, HomeAwayWrapper.isFirstHome is asked for the active sport, and when
 * it returns false the two sides swap, so away data fills the home-named views. Each side's
 * incident icons go into their own nested MatchLineupsIncidentAdapter. Tapping a name opens the
 * player detail screen through NavigationWrapper. Data arrives through setItems, which redraws
 * every row.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.adapter.AdapterPlayer
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.databinding.AdapterItemLineupsPlayerBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.utils.NameUtils
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils

class MatchLineupsPlayerAdapter : BaseDefaultRecyclerViewAdapter() {

    private class ViewHolder(private val binding : AdapterItemLineupsPlayerBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: AdapterPlayer) {
            // Each field re-reads the active sport and swaps on the same condition, so all the
            // text fields of one row follow one side choice.
            binding.homePlayerNumber.text = getPlayerNumber(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) item.homeJerseyNumber else item.awayJerseyNumber)
            binding.homePlayerName.text = getPlayerName(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) item.homeName else item.awayName)
            binding.awayPlayerName.text = getPlayerName(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) item.awayName else item.homeName)
            binding.homePlayerType.text = if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport()) ) item.homeType else  item.awayType
            binding.awayPlayerType.text = if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport()) ) item.awayType else  item.homeType
            binding.awayPlayerNumber.text = getPlayerNumber(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) item.awayJerseyNumber else item.homeJerseyNumber)
            // A fresh nested adapter is built on every bind, so the icons shown come from the
            // incident list the item holds at that moment.
            binding.homeRecyclerView.adapter = MatchLineupsIncidentAdapter(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) item.homeIncidents else item.awayIncidents)
            binding.awayRecyclerView.adapter = MatchLineupsIncidentAdapter(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) item.awayIncidents else item.homeIncidents)
            binding.homePlayerNumber.visibility = if (getPlayerNumber(item.homeJerseyNumber) != null) View.VISIBLE else View.GONE
            binding.awayPlayerNumber.visibility = if (getPlayerNumber(item.awayJerseyNumber) != null) View.VISIBLE else View.GONE

            // Avatar views are only touched for cricket. For other sports, their visibility and
            // image stay as the layout or an earlier bind left them.
            if (SportWrapper.getActiveSport() == Sport.CRICKET) {
                ViewUtils.setCustomVisibilityGone(binding.homeAvatar, item.homeId != null)
                ViewUtils.setCustomVisibilityGone(binding.awayAvatar, item.awayId != null || false)
                ImageUtils.setPlayerCricketImage(binding.homeAvatarImage, if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) item.homeId else item.awayId)
                ImageUtils.setPlayerCricketImage(binding.awayAvatarImage, if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) item.awayId else item.homeId)
            }


            // The tap hands showPlayerDetail a Player that carries only an id and a name, with
            // "match_detail_lineups_table" as the source label.
            binding.homePlayerName.setOnClickListener {
                NavigationWrapper.showPlayerDetail(getPlayer(item.homeId, item.homeName), "match_detail_lineups_table")
            }

            binding.awayPlayerName.setOnClickListener {
                NavigationWrapper.showPlayerDetail(getPlayer(item.awayId, item.awayName), "match_detail_lineups_table")
            }
        }

        /**
         * Passes a limit of 17 to NameUtils.shortenName, and the name goes in unchanged, null
         * included.
         */
        fun getPlayerName(name: String?): String? {
            return NameUtils.shortenName(name, 17)
        }

        // A jersey number of 0 means no number is known
        fun getPlayerNumber(number: Int?): String? {
            // For example, 0 gives null and 23 gives "23". A null result is what the visibility
            // checks in setBinding test for.
            return if (number != null && number == 0) {
                null
            } else {
                number.toString()
            }
        }


        /**
         * Builds a minimal Player with only the id and name set, which is enough to hand to
         * navigation. Every other field keeps its default.
         */
        fun getPlayer(playerId : String?, playerName: String?) : Player {
            var player = Player()
            player.playerId = playerId
            player.playerName = playerName
            return player
        }
    }

    /**
     * Starts empty, so getItemCount() is 0 until setItems is called.
     */
    private var items = ArrayList<AdapterPlayer>()

    /**
     * Keeps the passed list itself rather than a copy and redraws all rows through
     * notifyDataSetChanged. Later changes to that list show up only after another notify.
     */
    fun setItems(data: ArrayList<AdapterPlayer>) {
        this.items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemLineupsPlayerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).let {
            val item = items[position]
            it.setBinding(item)
        }
    }

    override fun getItemCount() = items.count()
}
