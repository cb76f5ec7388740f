/*
 * Binds one incident row of the rugby match info list. It picks a middle or bottom card
 * background, shows only the home or away column for the incident's side, then fills the time,
 * player name, icon and, for scoring incidents, the running score. Substitutions take their second
 * line from the incident's details and use colours that depend on the line-up flag. Other
 * incidents show the incident type text in green. Each bind ends by handing the period header to
 * setPeriodHeader.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.view.View
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.databinding.AdapterItemMatchInfoIncidentRugbyBinding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseIncidentViewHolder
import com.taltanix.bw.utils.BindingUtils
import com.taltanix.bw.utils.NameUtils
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.LinearLayoutUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

class InfoContentIncidentRugbyViewHolder(private val binding: AdapterItemMatchInfoIncidentRugbyBinding) :
    BaseIncidentViewHolder(binding.root) {

    /**
     * Needs an item whose incident is non-null, because the double-bang throws otherwise.
     * homeIndex and awayIndex are matched against the incident's position to choose a column. They
     * also index mainScore, so the score reads home then away.
     */
    fun setBinding(
        adapterIncidentItem: MatchInfoAdapter.AdapterItem,
        homeIndex: Int,
        awayIndex: Int,
        isLineUps: Boolean
    ) = with(adapterIncidentItem.incident!!) {

        val type = IncidentType.fromId(typeOfIncident)

        LinearLayoutUtils.setCustomBackgroundDrawable(
            binding.llMain,
            if (adapterIncidentItem.isLastInCard) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle,
        )

        // The row body is hidden whenever period holds text, and shown when it is null or empty.
        binding.llMain.visibility =
            if (period != null && period!!.isNotEmpty()) View.GONE else View.VISIBLE

        // If position matches neither index, both team columns stay hidden. Both columns are still
        // filled below, so whichever one is visible is correct.
        binding.llTeamHome.visibility = if (position == homeIndex) View.VISIBLE else View.GONE
        binding.llTeamAway.visibility = if (position == awayIndex) View.VISIBLE else View.GONE

        // IncidentLine1,2
        when (type) {
            // substitutions: line 2 from the incident details, no score
            IncidentType.SUBSTITUTION,
            IncidentType.SUBSTITUTION_IN, IncidentType.SUBSTITUTION_OUT -> {
                // Both line-2 views are filled, since only one column is visible at a time.
                setIncidentLine2(binding.tvTeamHomeLine2, this, isLineUps)
                setIncidentLine2(binding.tvTeamAwayLine2, this, isLineUps)

                if (isLineUps) {
                    TextViewUtils.setCustomTextColor(
                        binding.tvTimeHome,
                        R.color.text_color_general_gray_light_99,
                    )
                    TextViewUtils.setCustomTextColor(
                        binding.tvTimeAway,
                        R.color.text_color_general_gray_light_99,
                    )
                    TextViewUtils.setCustomTextColor(
                        binding.tvTeamHomeLine1,
                        R.color.selected_color_green,
                    )
                    TextViewUtils.setCustomTextColor(
                        binding.tvTeamAwayLine1,
                        R.color.selected_color_green,
                    )
                    TextViewUtils.setCustomTextColor(
                        binding.tvTeamHomeLine2,
                        R.color.text_color_general_gray_light_99,
                    )
                    TextViewUtils.setCustomTextColor(
                        binding.tvTeamAwayLine2,
                        R.color.text_color_general_gray_light_99,
                    )
                } else {
                    TextViewUtils.setCustomTextColor(
                        binding.tvTimeHome,
                        R.color.text_color_general_gray_light_99,
                    )
                    TextViewUtils.setCustomTextColor(
                        binding.tvTimeAway,
                        R.color.text_color_general_gray_light_99,
                    )
                    TextViewUtils.setCustomTextColor(
                        binding.tvTeamHomeLine1,
                        R.color.text_color_component_adapter_content,
                    )
                    TextViewUtils.setCustomTextColor(
                        binding.tvTeamAwayLine1,
                        R.color.text_color_component_adapter_content,
                    )
                    TextViewUtils.setCustomTextColor(
                        binding.tvTeamHomeLine2,
                        R.color.text_color_general_gray_light_99,
                    )
                    TextViewUtils.setCustomTextColor(
                        binding.tvTeamAwayLine2,
                        R.color.text_color_general_gray_light_99,
                    )
                }

                ViewUtils.gone(binding.llHomeScore)
                ViewUtils.gone(binding.llAwayScore)
            }
            // other incidents: type text on line 2, score shown unless it is a card
            else -> {
                FontWrapper.setFontCustomBold(binding.tvTeamHomeLine1, true)
                FontWrapper.setFontCustomBold(binding.tvTeamAwayLine1, true)

                binding.tvTeamHomeLine2.text = IncidentType.getText(typeOfIncident)
                binding.tvTeamAwayLine2.text = IncidentType.getText(typeOfIncident)

                TextViewUtils.setCustomTextColor(
                    binding.tvTeamHomeLine2,
                    R.color.selected_color_green,
                )
                TextViewUtils.setCustomTextColor(
                    binding.tvTeamAwayLine2,
                    R.color.selected_color_green,
                )

                when {
                    // Card incidents never show a score, whichever side they belong to.
                    type == IncidentType.YELLOW_CARD || type == IncidentType.SECOND_YELLOW_CARD || type == IncidentType.RED_CARD -> {

                        ViewUtils.gone(binding.llHomeScore)
                        ViewUtils.gone(binding.llAwayScore)
                    }

                    // Example: mainScore [12, 7], homeIndex 0, awayIndex 1 and position 0 gives
                    // "12" in bold and then "7" in the home column. If mainScore is null, toString
                    // on the null result yields the text "null".
                    position == homeIndex -> {
                        ViewUtils.visible(binding.llHomeScore)
                        ViewUtils.gone(binding.llAwayScore)

                        binding.homeScore1.text = mainScore?.get(homeIndex).toString()
                        binding.homeScore2.text = mainScore?.get(awayIndex).toString()

                        FontWrapper.setFontCustomBold(binding.homeScore1, position == homeIndex)
                        FontWrapper.setFontCustomBold(binding.homeScore2, position == awayIndex)
                    }
                    else -> {
                        ViewUtils.gone(binding.llHomeScore)
                        ViewUtils.visible(binding.llAwayScore)

                        binding.awayScore1.text = mainScore?.get(homeIndex).toString()
                        binding.awayScore2.text = mainScore?.get(awayIndex).toString()

                        FontWrapper.setFontCustomBold(binding.awayScore1, position == homeIndex)
                        FontWrapper.setFontCustomBold(binding.awayScore2, position == awayIndex)
                    }
                }
            }
        }

        // For every sport except cricket, the time shows minutes with a closing quote mark, e.g.
        // 23 becomes "23’". For cricket, both time views are hidden.
        if (SportWrapper.getActiveSport() != Sport.CRICKET) {
            binding.tvTimeHome.text = minutes.toString() + "’"
            binding.tvTimeAway.text = minutes.toString() + "’"
        } else {
            ViewUtils.gone(binding.tvTimeHome)
            ViewUtils.gone(binding.tvTimeAway)
        }

        // Line-up rows cap the player name through NameUtils.shortenName with a limit of 15. Other
        // rows use the full name.
        val incidentName = if (isLineUps) NameUtils.shortenName(playerName, 15) else playerName

        binding.tvTeamHomeLine1.text = incidentName
        binding.tvTeamAwayLine1.text = incidentName

        // The icon is chosen from the raw incident type id and set in both columns.
        BindingUtils.setIncidentIcon(binding.imageTeamHome, typeOfIncident)
        BindingUtils.setIncidentIcon(binding.imageTeamAway, typeOfIncident)

        // Runs last, after the row body is bound. It gets the card position and team indices along
        // with the incident.
        setPeriodHeader(
            binding.tvPeriod,
            this,
            adapterIncidentItem.isLastInCard,
            homeIndex,
            awayIndex,
        )
    }
}
