/*
 * Binds one match incident row into a two-sided layout where the home and away columns get the
 * same text, icon, colour and click handling, and only visibility decides which side the user
 * sees. setBinding reads the incident from the adapter item and picks a colour from its type. It
 * then sets the card background, fills time, player name, second line and icon, and finally passes
 * the period header to the inherited setPeriodHeader. The two second-line helpers must run in
 * order, since the later one can overwrite the earlier text.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.databinding.AdapterItemMatchInfoIncidentBinding
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseIncidentViewHolder
import com.taltanix.bw.utils.BindingUtils
import com.taltanix.bw.utils.NameUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

class InfoContentIncidentViewHolder(binding: AdapterItemMatchInfoIncidentBinding) :
    BaseIncidentViewHolder(binding.root) {

    private val binding: AdapterItemMatchInfoIncidentBinding = binding

    fun setBinding(
        adapterIncidentItem: MatchInfoAdapter.AdapterItem,
        homeIndex: Int, awayIndex: Int
    ) {
        // Only items that carry an incident may reach this holder; a null incident throws here.
        val infoIncident = adapterIncidentItem.incident!!

        val isGreen = this.isGreen(infoIncident.typeOfIncident)
        val isRed = this.isRed(infoIncident.typeOfIncident)
        // Green is tested first, so a type that counts as both green and red is shown green; any
        // other type uses the default content colour.
        val colorId = if (isGreen) R.color.selected_color_green else if (isRed) R.color.selected_color_red else R.color.text_color_component_adapter_content

        ViewUtils.setCustomBackgroundDrawable(binding.llMain,
            if (adapterIncidentItem.isLastInCard) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle
        )

        //Hide rows
        binding.llMain.visibility = if (infoIncident.period != null && infoIncident.period!!.isNotEmpty()) View.GONE else View.VISIBLE
        // INVISIBLE keeps the hidden side's width in the layout; a position matching neither index
        // hides both sides, and equal indices would show both.
        binding.imageTeamHome.visibility = if (infoIncident.position == homeIndex) View.VISIBLE else View.INVISIBLE
        binding.imageTeamAway.visibility = if (infoIncident.position == awayIndex) View.VISIBLE else View.INVISIBLE
        binding.tvTeamHomeLine1.visibility = if (infoIncident.position == homeIndex) View.VISIBLE else View.INVISIBLE
        binding.tvTeamAwayLine1.visibility = if (infoIncident.position == awayIndex) View.VISIBLE else View.INVISIBLE
        binding.tvTeamHomeLine2.visibility = if (infoIncident.position == homeIndex) View.VISIBLE else View.INVISIBLE
        binding.tvTeamAwayLine2.visibility = if (infoIncident.position == awayIndex) View.VISIBLE else View.INVISIBLE

        //Text values
        TextViewUtils.setCustomTextColor(binding.tvTime, colorId)
        binding.tvTime.text = getMinutes(infoIncident)

        // The listeners are replaced on every bind and capture this incident, so a recycled holder
        // opens the player of the row now shown.
        binding.tvTeamHomeLine1.setOnClickListener {
            NavigationWrapper.showPlayerDetail(getPlayer(infoIncident), "match_detail_info_incident")
        }
        binding.tvTeamAwayLine1.setOnClickListener {
            NavigationWrapper.showPlayerDetail(getPlayer(infoIncident), "match_detail_info_incident")
        }

        binding.tvTeamHomeLine1.text = NameUtils.shortenName(infoIncident.playerName, 17)
        binding.tvTeamAwayLine1.text = NameUtils.shortenName(infoIncident.playerName, 17)
        TextViewUtils.setCustomTextColor(binding.tvTeamHomeLine1, colorId)
        TextViewUtils.setCustomTextColor(binding.tvTeamAwayLine1, colorId)

        incidentHelper(binding.tvTeamHomeLine2, infoIncident)
        incidentHelper(binding.tvTeamAwayLine2, infoIncident)
        // Runs after incidentHelper so that an own goal, penalty, missed penalty or VAR no-goal
        // label replaces the name on the second line, with the first matching check winning; other
        // incidents keep the name.
        setIncidentType(infoIncident, binding.tvTeamHomeLine2)
        setIncidentType(infoIncident, binding.tvTeamAwayLine2)

        BindingUtils.setIncidentIcon(binding.imageTeamHome, infoIncident.typeOfIncident)
        BindingUtils.setIncidentIcon(binding.imageTeamAway, infoIncident.typeOfIncident)

        setPeriodHeader(
            binding.tvPeriod, infoIncident,
            adapterIncidentItem.isLastInCard,
            homeIndex, awayIndex)
    }

    /**
     * Zero minutes gives null even when minutesPlus is set; minutes 45 with minutesPlus 2 gives
     * 45’+2, and minutes 67 with no added time gives 67’.
     */
    private fun getMinutes(item: InfoIncident): String? {
        return if (item.minutes != 0 && item.minutesPlus != null) {
            "${item.minutes.toString()}’+${item.minutesPlus}"
        } else if (item.minutes != 0) {
            item.minutes.toString() + "’"
        } else null
    }

    // Incident types 1, 2 and 3 show the outgoing player, others the first assist
    private fun incidentHelper(textView: TextView, model: InfoIncident) {
        // A null or empty assist list clears the text, so a recycled view shows no earlier name.
        if (model.typeOfIncident == 1 || model.typeOfIncident == 2 ||
            model.typeOfIncident == 3
        ) textView.text =
            NameUtils.shortenName(model.playerNameOut, 17) else if (model.assists != null && !model.assists!!.isEmpty()) textView.text =
            NameUtils.shortenName(model.assists!![0].assistPlayerName, 17) else textView.text = null
    }

    private fun setIncidentType(item: InfoIncident, textView: TextView) {
        if (item.isOwnGoal()) {
            textView.text = textView.context.getString(R.string.own_goal)
        } else if (item.isPenalty()) {
            textView.text = textView.context.getString(R.string.penalty)
        } else if (item.isPenaltyMissed()) {
            textView.text = textView.context.getString(R.string.penalty_missed)
        } else if (item.isVarNoGoal()) {
            textView.text = textView.context.getString(R.string.var_no_goal)
        }
    }
}
