/*
 * Decides whether a match shows odds and fills a three-button odds strip inside a RecyclerView
 * row. showOdds is the gate, and setBottomOdds uses it before doing any binding. Outcome indices
 * for home, away and draw come from HomeAwayWrapper for the active sport. Each button is styled by
 * whether its value id is in the bet slip, then given a title and a formatted price. Clicks either
 * toggle the bet slip and redraw the row, or open an odds link. Failures are recorded to
 * Crashlytics instead of being thrown.
 */
package com.taltanix.bw.utils

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.component.function.odds.OddsFormatComponent
import com.taltanix.bw.component.function.odds.OddsLiveComponent
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.TeamOrder
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig
import com.mivenix.odds.data.enums.OddsScreen
import com.mivenix.odds.databinding.ItemOddsContentChildBinding
import com.mivenix.odds.utils.OddsBackgroundUtils
import com.mivenix.odds.utils.OddsColorUtils
import com.mivenix.odds.utils.OddsLinkUtils

object OddsUtils {

    /**
     * True only for a non-null match whose odds are in the list and that OddsLiveComponent allows
     * for its live state. The sport clause lets every sport through except live cricket, so a live
     * cricket match never shows odds.
     */
    fun showOdds(match: Match?): Boolean {
        return match != null && match.isOddsInList() && OddsLiveComponent.showOdds(match.isLive()) &&
                (SportWrapper.getActiveSport() != Sport.CRICKET || SportWrapper.getActiveSport() == Sport.CRICKET && !match.isLive())
    }

    fun <T, VH : RecyclerView.ViewHolder> setBottomOdds(
        binding: ItemOddsContentChildBinding,
        oddsRemoteConfig: OddsRemoteConfig,
        adapter: ListAdapter<T, VH>,
        viewHolder: RecyclerView.ViewHolder,
        match: Match?
    ) {
        // The whole strip is hidden and the method returns before any listener is set.
        if (!showOdds(match)) {
            ViewUtils.gone(binding.odds)
            return
        }

        // Null odds or values make the !! reads throw; this is caught below, and the strip keeps
        // whatever state it already had. A list with a single value takes the else branch and is
        // hidden.
        try {
            //  Check odds
            if (match?.odds!!.values!!.size > 1) {
                // True only for exactly three values. It lets HomeAwayWrapper pick indices for
                // two-way markets.
                val threeOdds = match.odds!!.values!!.size == 3
                val home = HomeAwayWrapper.getOddsValueIndex(SportWrapper.getActiveSport(), 1, threeOdds)
                val away = HomeAwayWrapper.getOddsValueIndex(SportWrapper.getActiveSport(), 2, threeOdds)
                // Positions 1, 2 and 3 map to home, away and draw. Draw is resolved even for
                // two-value lists, and odds3 is filled from it below.
                val draw = HomeAwayWrapper.getOddsValueIndex(SportWrapper.getActiveSport(), 3, threeOdds)

                //  Background
                OddsBackgroundUtils.setBackgroundDrawable(
                    binding.odds1, BetSlipWrapper.hasId(
                        match.odds!!.values!![home].valueId
                    )
                )
                // Like odds1, each button uses the same BetSlipWrapper.hasId result for its
                // background, title color and price color, so a selected outcome is highlighted in
                // all three.
                OddsBackgroundUtils.setBackgroundDrawable(
                    binding.odds2, BetSlipWrapper.hasId(
                        match.odds!!.values!![away].valueId
                    )
                )
                OddsBackgroundUtils.setBackgroundDrawable(
                    binding.odds3, BetSlipWrapper.hasId(
                        match.odds!!.values!![draw].valueId
                    )
                )

                //  Odds text
                OddsColorUtils.setGrayTextColor(
                    binding.odds1a, BetSlipWrapper.hasId(
                        match.odds!!.values!![home].valueId
                    )
                )
                OddsColorUtils.setGrayTextColor(
                    binding.odds2a, BetSlipWrapper.hasId(
                        match.odds!!.values!![away].valueId
                    )
                )
                OddsColorUtils.setGrayTextColor(
                    binding.odds3a, BetSlipWrapper.hasId(
                        match.odds!!.values!![draw].valueId
                    )
                )

                //  Odds value
                OddsColorUtils.setGreenTextColor(
                    binding.odds1b, BetSlipWrapper.hasId(
                        match.odds!!.values!![home].valueId
                    )
                )
                OddsColorUtils.setGreenTextColor(
                    binding.odds2b, BetSlipWrapper.hasId(
                        match.odds!!.values!![away].valueId
                    )
                )
                OddsColorUtils.setGreenTextColor(
                    binding.odds3b, BetSlipWrapper.hasId(
                        match.odds!!.values!![draw].valueId
                    )
                )

                // The strip is shown only after all three buttons are styled.
                ViewUtils.visible(binding.odds)

                // In two-value lists, one outer button is hidden: odds1 for FIRST_HOME, odds3 for
                // FIRST_AWAY. Other orders leave visibility as it was. Setting VISIBLE for three
                // values brings back a button hidden by an earlier bind of a recycled view.
                when (HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport())) {
                    TeamOrder.FIRST_HOME -> binding.odds1.visibility =
                        if (threeOdds) View.VISIBLE else View.GONE
                    TeamOrder.FIRST_AWAY -> binding.odds3.visibility =
                        if (threeOdds) View.VISIBLE else View.GONE
                    else -> {}
                }

                // Odds 1 name
                binding.odds1a.text = match.odds!!.values!![home].title

                //  Odds 1
                binding.odds1b.text = OddsFormatComponent.getPriceBasedOnSettings(
                    match.odds!!.values!![home]
                )

                // Odds 2 name
                binding.odds2a.text = match.odds!!.values!![away].title

                //  Odds 2
                binding.odds2b.text = OddsFormatComponent.getPriceBasedOnSettings(
                    match.odds!!.values!![away]
                )

                // Odds 3 name
                binding.odds3a.text = match.odds!!.values!![draw].title

                //  Odds 3
                binding.odds3b.text = OddsFormatComponent.getPriceBasedOnSettings(
                    match.odds!!.values!![draw]
                )

                //  Click action
                if (BetSlipWrapper.isEnabled()) {
                    // Listeners capture this bind's match and indices, and a later bind replaces
                    // them.
                    binding.odds1.setOnClickListener {
                        BetSlipWrapper.changeId(match, home, false)
                        // Only this row is redrawn, so the bet-slip styling above is computed
                        // again. NO_POSITION is skipped because the holder may already be detached
                        // when the click arrives.
                        viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapter.notifyItemChanged(it) }
                    }

                    binding.odds2.setOnClickListener {
                        BetSlipWrapper.changeId(match, away, false)
                        viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapter.notifyItemChanged(it) }
                    }

                    binding.odds3.setOnClickListener {
                        BetSlipWrapper.changeId(match, draw, false)
                        viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapter.notifyItemChanged(it) }
                    }
                } else {
                    // With the bet slip disabled, a click opens the odds link for the betting
                    // tools screen. It passes the odds and the index of the chosen outcome.
                    binding.odds1.setOnClickListener {
                        OddsLinkUtils.openOddsLink(
                            it.context,
                            SportWrapper.getActiveSport(),
                            OddsScreen.BETTING_TOOLS,
                            match.id,
                            oddsRemoteConfig,
                            match.odds,
                            home
                        )
                    }

                    binding.odds2.setOnClickListener {
                        OddsLinkUtils.openOddsLink(
                            it.context,
                            SportWrapper.getActiveSport(),
                            OddsScreen.BETTING_TOOLS,
                            match.id,
                            oddsRemoteConfig,
                            match.odds,
                            away
                        )
                    }

                    binding.odds3.setOnClickListener {
                        OddsLinkUtils.openOddsLink(
                            it.context,
                            SportWrapper.getActiveSport(),
                            OddsScreen.BETTING_TOOLS,
                            match.id,
                            oddsRemoteConfig,
                            match.odds,
                            draw
                        )
                    }
                }
            } else {
                // Fewer than two values: there is nothing to show.
                ViewUtils.gone(binding.odds)
            }
        } catch (e: Exception) {
            // Views bound before a failure keep their new state, and nothing is rethrown to the
            // adapter.
            CrashlyticsWrapper.recordException(e)
        }
    }

}
