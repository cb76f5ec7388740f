/*
 * Binds one hockey incident row of the match info list. The side is chosen by comparing the
 * incident's position with homeIndex and awayIndex. The player name, assists and a puck or card
 * icon go on that side, and the score goes on the opposite side. Substitution types only fill the
 * second lines through the inherited setIncidentLine2. Every row ends by passing its incident to
 * setPeriodHeader, and the incident must be non-null.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.content.Context
import android.view.View
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.databinding.AdapterItemMatchInfoIncidentHockeyBinding
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseIncidentViewHolder
import com.taltanix.bw.utils.BindingUtils
import com.mivenix.favourites.ui.utils.LinearLayoutUtils.setCustomBackgroundDrawable
import com.mivenix.favourites.utils.TimeUtils

class InfoContentIncidentHockeyViewHolder(private val binding: AdapterItemMatchInfoIncidentHockeyBinding) : BaseIncidentViewHolder(binding.root) {

    fun setBinding(adapterIncidentItem: MatchInfoAdapter.AdapterItem, homeIndex: Int, awayIndex: Int) {
        // The non-null assertion throws NullPointerException if the adapter item carries no
        // incident, so only incident items may be bound here.
        val item: InfoIncident = adapterIncidentItem.incident!!
        val currentIncidentType: IncidentType = IncidentType.fromId(item.typeOfIncident)

        // main
        binding.llMain.setCustomBackgroundDrawable(if (adapterIncidentItem.isLastInCard) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle)
        // An incident with a non-empty period has its main block hidden, leaving the row to what
        // setPeriodHeader renders.
        binding.llMain.visibility = if (!item.period.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A position that equals neither index hides both first lines, and later leaves both icons
        // hidden and both scores visible.
        binding.homeLine1.visibility = if (item.position == homeIndex) View.VISIBLE else View.GONE
        binding.awayLine1.visibility = if (item.position == awayIndex) View.VISIBLE else View.GONE

        // time
        binding.time.text = if (currentIncidentType == IncidentType.SHOOTOUT_MISSED_PENALTY || currentIncidentType == IncidentType.SHOOTOUT_PENALTY) null else TimeUtils.getFormattedMinutes(item.minutes)

        // puck (home + away)
        when {
            // Substitutions skip the icon, score and first-line text below and only set the two
            // second lines.
            currentIncidentType == IncidentType.SUBSTITUTION || currentIncidentType == IncidentType.SUBSTITUTION_IN || currentIncidentType == IncidentType.SUBSTITUTION_OUT -> {
                // incident substitution
                setIncidentLine2(binding.homeLine2, item, false)
                setIncidentLine2(binding.awayLine2, item, false)
            }

            else -> {
                // card incident
                val isHomeSuspension = currentIncidentType == IncidentType.SUSPENSION_MIN_02 ||
                        currentIncidentType == IncidentType.SUSPENSION_MIN_05 ||
                        currentIncidentType == IncidentType.SUSPENSION_MIN_10

                // Despite its name, isHomeSuspension is true for a MIN_02, MIN_05 or MIN_10
                // suspension on either side; it picks the card icon over the puck icon. All four
                // icons are given a type, and the non-matching side gets 0.
                BindingUtils.setIncidentIcon(binding.homePuckIcon, if (item.position == homeIndex) item.typeOfIncident else 0)
                BindingUtils.setIncidentIcon(binding.awayPuckIcon, if (item.position == awayIndex) item.typeOfIncident else 0)
                BindingUtils.setIncidentIcon(binding.homeCardIcon, if (item.position == homeIndex) item.typeOfIncident else 0)
                BindingUtils.setIncidentIcon(binding.awayCardIcon, if (item.position == awayIndex) item.typeOfIncident else 0)
                binding.homePuckIcon.visibility = if (item.position == homeIndex && !isHomeSuspension) View.VISIBLE else View.GONE
                binding.awayPuckIcon.visibility = if (item.position == awayIndex && !isHomeSuspension) View.VISIBLE else View.GONE
                binding.homeCardIcon.visibility = if (item.position == homeIndex && isHomeSuspension) View.VISIBLE else View.GONE
                binding.awayCardIcon.visibility = if (item.position == awayIndex && isHomeSuspension) View.VISIBLE else View.GONE

                // score
                binding.homeScore.visibility = if (item.position == homeIndex) View.GONE else View.VISIBLE
                // The score shows opposite the incident's side. For example, a home incident with
                // mainScore [2, 1] hides homeScore and puts "2:1" in awayScore.
                binding.awayScore.visibility = if (item.position == awayIndex) View.GONE else View.VISIBLE
                binding.homeScore.text = if (item.position == homeIndex) null else getScore(item)
                binding.awayScore.text = if (item.position == awayIndex) null else getScore(item)

                // player and assists
                binding.homeLine1.text = if (item.position == homeIndex) item.playerName else null
                binding.awayLine1.text = if (item.position == awayIndex) item.playerName else null
                binding.homeLine2.text = if (item.position == homeIndex) getAssist(item, binding.homeLine2.context) else null
                binding.awayLine2.text = if (item.position == awayIndex) getAssist(item, binding.awayLine2.context) else null
                // A TextView given null text reads back as empty, so the second line is hidden for
                // the other side and whenever getAssist returns null.
                binding.homeLine2.visibility = if (binding.homeLine2.text.isEmpty()) View.GONE else View.VISIBLE
                binding.awayLine2.visibility = if (binding.awayLine2.text.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        // this incident in period header
        setPeriodHeader(binding.tvPeriod, item, adapterIncidentItem.isLastInCard, homeIndex, awayIndex)
    }

    /**
     * Suspensions never produce a score. Otherwise mainScore must have exactly two entries, so [3,
     * 1] becomes "3:1", while null, empty or any other size gives null.
     */
    private fun getScore(item: InfoIncident): String? {
        return when (IncidentType.fromId(item.typeOfIncident)) {
            IncidentType.SUSPENSION_MIN_02,
            IncidentType.SUSPENSION_MIN_05,
            IncidentType.SUSPENSION_MIN_10 -> null
            else -> if (!item.mainScore.isNullOrEmpty() && item.mainScore!!.size == 2) {
                "${item.mainScore!![0]}:${item.mainScore!![1]}"
            } else null
        }
    }

    private fun getAssist(item: InfoIncident, context: Context): String? {
        // Null or empty assists return null, which hides the second line.
        if (!item.assists.isNullOrEmpty()) {
            val stringBuilder = StringBuilder()
            // Only the first two assists are used, joined by a newline, and any further entries
            // are ignored.
            item.assists!!.forEachIndexed { index, assist ->
                if (index == 0) {
                    // 1st assist
                    stringBuilder.append(context.getString(R.string.incident_assist_first, assist.assistPlayerName))
                } else if (index == 1) {
                    stringBuilder.append("\n")
                    // 2nd assist
                    stringBuilder.append(context.getString(R.string.incident_assist_second, assist.assistPlayerName))
                }
            }
            return stringBuilder.toString()
        }
        return null
    }

}
