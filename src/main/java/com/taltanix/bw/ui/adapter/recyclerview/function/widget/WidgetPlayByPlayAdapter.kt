/*
 * Shows one play-by-play entry as a single-row widget for live matches. setItems takes the first
 * sub-event out of the nested play list and stores it with the match teams and the live flag. The
 * holder then renders the description, the score and a team icon. The home and away score
 * positions are indexes fixed for the active sport when the adapter is built, and the see-all link
 * posts an event bus message.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.PlayByPlay
import com.taltanix.bw.data.models.SubEvent
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.AdapterWidgetPlayByPlayBinding
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllPlayByPlay
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

import org.greenrobot.eventbus.EventBus

class WidgetPlayByPlayAdapter : BaseDefaultRecyclerViewAdapter() {

    private var subEvent: SubEvent? = null
    private var teams: List<Team>? = null
    private var isLive: Boolean = false
    /**
     * Fixed at construction from the active sport; the holder reads score entries at these
     * positions.
     */
    private val homeIndex = HomeAwayWrapper.getHomeIndex(SportWrapper.getActiveSport())
    private val awayIndex = HomeAwayWrapper.getAwayIndex(SportWrapper.getActiveSport())

    // First sub-event found across all plays and their events
    private fun getEvent(list: ArrayList<PlayByPlay>?): SubEvent? {
        list?.let {
            if (it.isNotEmpty()) {
                for (play in it) {
                    play.events?.let {
                        if (it.isNotEmpty()) {
                            play.events?.forEach {
                                it.events?.let {
                                    if (it.isNotEmpty()) {
                                        it.forEach {
                                            // forEach is inline, so this return exits getEvent
                                            // itself with the first element. For example, plays [A
                                            // with no events, B with events [e1 empty, e2 with
                                            // [s1, s2]]] yield s1.
                                            return it
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    fun setItems(list: ArrayList<PlayByPlay>?, data: Match?) {

        // This is null when data is null, so the next check also covers a missing match.
        val b = data?.isLive()

        if (list == null || b == null) return

        // If no sub-event is found, nothing is stored and no refresh happens, so earlier content
        // stays on screen.
        getEvent(list)?.let {
            this.subEvent = it
            this.teams = data?.teams
            this.isLive = b
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // The row shows only for a live match that has a sub-event; a later call with a non-live
        // match hides it.
        return if (subEvent == null || !isLive) 0 else 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterWidgetPlayByPlayBinding.inflate(LayoutInflater.from(viewGroup.context),
                viewGroup, false)
        // teams is captured when the holder is created, so a holder that already exists keeps the
        // list it was built with.
        return ViewHolder(binding, teams)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(subEvent, homeIndex, awayIndex)
    }

    class ViewHolder(private val binding: AdapterWidgetPlayByPlayBinding, val teams: List<Team>?) : BaseViewHolder(binding.root) {

        fun setBinding(item: SubEvent?, homeIndex: Int, awayIndex: Int) {

            if (item == null) return

            // Inside the lambda, this refers to the ViewHolder, so its class is sent with the
            // message.
            binding.widgetSeeAll.setOnClickListener {
                EventBus.getDefault().post(BusOnSeeAllPlayByPlay(this.javaClass))
            }

            ViewUtils.gone(binding.compPlayByPlay.header)
            TextViewUtils.setCustomHtmlText(binding.compPlayByPlay.eventDescription, getDescription(item))
            // Score entries are read at homeIndex and awayIndex, so the two values follow the
            // sport's home/away order.
            binding.compPlayByPlay.eventHome.text = item.score?.get(homeIndex).toString()
            binding.compPlayByPlay.eventAway.text = item.score?.get(awayIndex).toString()

            ImageUtils.setTeamImageWithPlaceholder(binding.compPlayByPlay.teamIcon, getTeamId(teams, item.teamNumber), false)
        }
    }
}
