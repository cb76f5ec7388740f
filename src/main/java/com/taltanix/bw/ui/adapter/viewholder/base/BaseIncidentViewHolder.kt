/*
 * Offers shared helpers for match-incident rows. Incident type codes are sorted into a green group
 * (goals and penalties) and a red group (own goals). A minimal Player can be built from an
 * incident. A period header shows the score at that point, and a second line shows the
 * substituted-out player or the first assist. Subclasses call these helpers while binding and pass
 * homeIndex and awayIndex on each call to choose entries from mainScore. The header and the second
 * line set their own visibility on every call, so recycled rows don't keep a stale state.
 */
package com.taltanix.bw.ui.adapter.viewholder.base

import android.view.View
import android.widget.TextView

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.IncidentPeriod
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.helper.StatusHelper
import com.taltanix.bw.utils.NameUtils
import com.mivenix.favourites.ui.utils.ViewUtils

open class BaseIncidentViewHolder( itemView:View) : BaseViewHolder(itemView) {

    /**
     * Compares the raw int code against each enum's value; true only for the four goal or penalty
     * types listed.
     */
    fun isGreen(typeOfIncident: Int): Boolean {
        return typeOfIncident == IncidentType.EXTRA_TIME_GOAL.value ||
                typeOfIncident == IncidentType.REGULAR_GOAL.value ||
                typeOfIncident == IncidentType.PENALTY.value ||
                typeOfIncident == IncidentType.SHOOTOUT_PENALTY.value
    }

    /**
     * True only for regular and extra-time own goals; every other code is neither red nor, by
     * isGreen, green.
     */
    fun isRed(typeOfIncident: Int): Boolean {
        return typeOfIncident == IncidentType.OWN_GOAL.value ||
                typeOfIncident == IncidentType.EXTRA_TIME_OWN_GOAL.value
    }

    /**
     * Only the id and name are copied; every other Player field keeps whatever Player() sets by
     * default.
     */
    fun getPlayer(item: InfoIncident): Player {
        val player = Player()
        player.playerId = item.playerId
        player.playerName = item.playerName

        return player
    }

    /**
     * isLast picks the bottom-rounded background for the final row and the middle background for
     * all others.
     */
    fun setPeriodHeader(view: TextView, model: InfoIncident, isLast: Boolean, homeIndex: Int, awayIndex: Int) {
        model.period.let {
            // A null or empty period hides the header entirely, as the else branch below shows.
            if (!it.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                ViewUtils.setCustomBackgroundDrawable(view,
                    if (isLast) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle)

                when (IncidentPeriod.fromId(it)) {
                    IncidentPeriod.HT -> {
                        // These branches interpolate the raw mainScore entries and require
                        // mainScore to be non-null whenever a period is set, or binding throws.
                        view.text = "${view.context.getString(R.string.match_status_ht)} (${model.mainScore!![homeIndex]} - ${model.mainScore!![awayIndex]})"

                    }
                    IncidentPeriod.FT -> {
                        view.text = "${view.context.getString(R.string.match_status_finished)} (${model.mainScore!![homeIndex]} - ${model.mainScore!![awayIndex]})"
                    }
                    IncidentPeriod.EXTRA_FIRST -> {
                        view.text = "${view.context.getString(R.string.match_status_fet)} (${model.mainScore!![homeIndex]} - ${model.mainScore!![awayIndex]})"
                    }
                    IncidentPeriod.EXTRA_HT -> {
                        view.text = "${view.context.getString(R.string.match_status_ht_extra)} (${model.mainScore!![homeIndex]} - ${model.mainScore!![awayIndex]})"
                    }
                    IncidentPeriod.EXTRA_SECOND -> {
                        view.text = "${view.context.getString(R.string.match_status_set)} (${model.mainScore!![homeIndex]} - ${model.mainScore!![awayIndex]})"
                    }
                    IncidentPeriod.PEN -> {
                        // The penalty label comes from StatusHelper instead of a string resource,
                        // but it uses the same "(home - away)" suffix.
                        view.text = "${StatusHelper.getPenaltyStatus()} (${model.mainScore!![homeIndex]} - ${model.mainScore!![awayIndex]})"
                    }
                    IncidentPeriod.FIRST_PERIOD -> {
                        // The numbered-period branches format through a string resource with two
                        // arguments, converting each score entry to Int first.
                        view.text = view.context.getString(R.string.period_1,
                            model.mainScore!![homeIndex]?.toInt().toString(),
                            model.mainScore!![awayIndex]?.toInt().toString())
                    }
                    IncidentPeriod.SECOND_PERIOD -> {
                        view.text = view.context.getString(R.string.period_2,
                            model.mainScore!![homeIndex]?.toInt().toString(),
                            model.mainScore!![awayIndex]?.toInt().toString())
                    }
                    IncidentPeriod.THIRD_PERIOD -> {
                        view.text = view.context.getString(R.string.period_3,
                            model.mainScore!![homeIndex]?.toInt().toString(),
                            model.mainScore!![awayIndex]?.toInt().toString())
                    }
                    else -> {

                    }
                }
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Substitution types take priority over assists: a substitution row with assists still shows
     * the outgoing player.
     */
    fun setIncidentLine2(textView: TextView, model: InfoIncident, shortenName: Boolean) {
        when {
            model.typeOfIncident == IncidentType.SUBSTITUTION.value ||
                    model.typeOfIncident == IncidentType.SUBSTITUTION_OUT.value ||
                    model.typeOfIncident == IncidentType.SUBSTITUTION_IN.value -> {
                textView.visibility = View.VISIBLE
                val name = model.playerNameOut
                // With shortenName set, the name goes through NameUtils.shortenName with a limit
                // of 15.
                textView.text = if (shortenName) NameUtils.shortenName(name, 15) else name
            }

            !model.assists.isNullOrEmpty() -> {
                textView.visibility = View.VISIBLE
                // Only the first assist is shown, even when several are listed.
                val name = model.assists?.get(0)?.assistPlayerName
                textView.text = if (shortenName) NameUtils.shortenName(name, 15) else name
            }

            else -> textView.visibility = View.GONE
        }
    }

}
