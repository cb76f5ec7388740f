/*
 * Binds match data onto Android views: head-to-head dates and times, incident icons, lineup text,
 * scores and win/draw/loss badges. Each function writes straight into the view it is given and
 * returns nothing, so any branch that writes nothing leaves the view's earlier text or background
 * in place. The incident-icon and cricket-result paths read the active sport from SportWrapper at
 * call time, so the same input can produce different output when the active sport changes. Date
 * text is produced by DateUtils.hourFormat, which takes a pattern and the raw value.
 */
package com.taltanix.bw.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.enums.IncidentType.*
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import java.util.ArrayList
import java.util.Calendar

object BindingUtils {



    /**
     * Formats the value's year with "yyyy" and compares it, as a string, with the current calendar
     * year. A match in the current year shows day and short month ("dd MMM"); any other year shows
     * only the four-digit year. A value of "0" writes nothing, so the view keeps whatever text it
     * had.
     */
    fun setH2hMatchDate(textView: TextView, value: String) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        if (value!="0") {
             textView.text = if (DateUtils.hourFormat("yyyy", value) == year.toString())
                 DateUtils.hourFormat("dd MMM", value) else DateUtils.hourFormat("yyyy", value)
        }

    }

    /**
     * Shows hour and minute in 24-hour form ("HH:mm"); a value of "0" leaves the existing text
     * untouched.
     */
    fun setH2hMatchTime(textView: TextView, value: String) {
        if (value!="0") {
            textView.text = DateUtils.hourFormat("HH:mm", value)
        }
    }


    /**
     * Resolves the numeric id with IncidentType.fromId, then picks a drawable by type and, for
     * some types, by active sport. Every branch that has no icon calls setImageDrawable(null), so
     * a reused ImageView never keeps an icon from an earlier incident.
     */
    fun setIncidentIcon(view: ImageView, incidentId: Int) {
        val sport = SportWrapper.getActiveSport()
        when (IncidentType.fromId(incidentId)) {
            SUBSTITUTION, SUBSTITUTION_OUT, SUBSTITUTION_IN -> view.setImageResource(R.drawable.ic_incident_substitution_icon)
            REGULAR_GOAL, EXTRA_TIME_GOAL -> {
                when (sport) {
                    Sport.SOCCER -> view.setImageResource(R.drawable.ic_incident_soccer_regular_goal)
                    Sport.ICE_HOCKEY -> view.setImageResource(R.drawable.ic_incident_hockey_regular_goal)
                    Sport.RUGBY_UNION -> view.setImageResource(R.drawable.ic_incident_rugby_conversion)
                    else -> view.setImageDrawable(null)
                }

            }
            // Ice hockey reuses the regular-goal drawable for penalties, and rugby union reuses
            // the conversion drawable; sports not listed get an empty image.
            PENALTY, SHOOTOUT_PENALTY -> when (sport) {
                Sport.SOCCER -> view.setImageResource(R.drawable.ic_incident_soccer_penalty)
                Sport.ICE_HOCKEY -> view.setImageResource(R.drawable.ic_incident_hockey_regular_goal)
                Sport.RUGBY_UNION -> view.setImageResource(R.drawable.ic_incident_rugby_conversion)
                else -> view.setImageDrawable(null)
            }
            PENALTY_AWARDED -> when (sport) {
                Sport.SOCCER -> view.setImageResource(R.drawable.ic_incident_soccer_penalty_awarded)
                Sport.ICE_HOCKEY -> view.setImageResource(R.drawable.ic_incident_hockey_penalty_awarded)
                else -> view.setImageDrawable(null)
            }
            MISSED_PENALTY, SHOOTOUT_MISSED_PENALTY -> when (sport) {
                Sport.SOCCER -> view.setImageResource(R.drawable.ic_incident_soccer_missed_penalty)
                Sport.ICE_HOCKEY -> view.setImageResource(R.drawable.ic_incident_hockey_missed_penalty)
                else -> view.setImageDrawable(null)
            }
            CANCELED_PENALTY -> when (sport) {
                Sport.SOCCER -> view.setImageResource(R.drawable.ic_incident_soccer_canceled_penalty)
                Sport.ICE_HOCKEY -> view.setImageResource(R.drawable.ic_incident_hockey_canceled_penalty)
                else -> view.setImageDrawable(null)
            }
            CANCELED_GOAL -> when (sport) {
                Sport.SOCCER -> view.setImageResource(R.drawable.ic_incident_soccer_canceled_goal)
                Sport.ICE_HOCKEY -> view.setImageResource(R.drawable.ic_incident_hockey_canceled_goal)
                else -> view.setImageDrawable(null)
            }
            OWN_GOAL, EXTRA_TIME_OWN_GOAL -> when (sport) {
                Sport.SOCCER -> view.setImageResource(R.drawable.ic_incident_soccer_goal_own)
                Sport.ICE_HOCKEY -> view.setImageResource(R.drawable.ic_incident_hockey_goal_own)
                else -> view.setImageDrawable(null)
            }
            // Short-handed and power-play goals have icons only for ice hockey; any other sport
            // clears the image.
            IncidentType.SHORT_HANDED_GOAL -> when (sport) {
                Sport.ICE_HOCKEY -> view.setImageResource(R.drawable.ic_incident_hockey_short_handed)
                else -> view.setImageDrawable(null)
            }
            IncidentType.POWER_PLAY_GOAL -> when (sport) {
                Sport.ICE_HOCKEY -> view.setImageResource(R.drawable.ic_incident_hockey_power_play)
                else -> view.setImageDrawable(null)
            }
            // Card, suspension and rugby missed-conversion icons below do not depend on the sport.
            YELLOW_CARD -> view.setImageResource(R.drawable.ic_incident_card_yellow)
            SECOND_YELLOW_CARD -> view.setImageResource(R.drawable.ic_incident_card_yellow_red)
            RED_CARD -> view.setImageResource(R.drawable.ic_incident_card_red)
            CANCELED_RED_CARD -> view.setImageResource(R.drawable.ic_incident_canceled_red_card)
            CANCELED_YELLOW_CARD -> view.setImageResource(R.drawable.ic_incident_canceled_yellow_card)
            CANCELED_SECOND_YELLOW_CARD -> view.setImageResource(R.drawable.ic_incident_canceled_second_yellow_card)
            // The three suspension types differ only by minutes and map to three yellow-card
            // variants.
            SUSPENSION_MIN_02 -> view.setImageResource(R.drawable.ic_incident_card_yellow_02)
            SUSPENSION_MIN_05 -> view.setImageResource(R.drawable.ic_incident_card_yellow_05)
            SUSPENSION_MIN_10 -> view.setImageResource(R.drawable.ic_incident_card_yellow_10)
            MISSED_CONVERSION -> view.setImageResource(R.drawable.ic_incident_rugby_missed_conversion)
            EXTRA_TIME_MISSED_CONVERSION -> view.setImageResource(R.drawable.ic_incident_rugby_extra_time_missed_conversion)
            // SOCCER
            IncidentType.ASSIST -> when (sport) {
                // Assist and second-assist icons are shown only for soccer; other sports clear the
                // image.
                Sport.SOCCER -> view.setImageResource(R.drawable.ic_incident_assist_icon)
                else -> view.setImageDrawable(null)
            }

            IncidentType.SECOND_ASSIST -> when (sport) {
                Sport.SOCCER -> view.setImageResource(R.drawable.ic_incident_second_assist)
                else -> view.setImageDrawable(null)
            }
            VAR -> view.setImageResource(R.drawable.ic_incident_var)
            // The confirmed card, goal and penalty VAR types all share one drawable.
            VAR_CONFIRMED_CARD -> view.setImageResource(R.drawable.ic_incident_var_confirmed_goal_penalty)
            VAR_CONFIRMED_GOAL -> view.setImageResource(R.drawable.ic_incident_var_confirmed_goal_penalty)
            VAR_CONFIRMED_PENALTY -> view.setImageResource(R.drawable.ic_incident_var_confirmed_goal_penalty)
            VAR_CANCELED_GOAL, VAR_CANCELLED_PENALTY_GOAL -> view.setImageResource(R.drawable.ic_incident_var_canceled_goal)
            // The pending card, goal and penalty VAR types likewise share a single drawable.
            VAR_PENDING_CARD -> view.setImageResource(R.drawable.ic_incident_var_pending_goal_penalty_card)
            VAR_PENDING_GOAL -> view.setImageResource(R.drawable.ic_incident_var_pending_goal_penalty_card)
            VAR_PENDING_PENALTY -> view.setImageResource(R.drawable.ic_incident_var_pending_goal_penalty_card)
            VAR_NOT_CONFIRMED_PENALTY -> view.setImageResource(R.drawable.ic_incident_var_not_confirmed_penalty)
            CORNER_KICK -> view.setImageResource(R.drawable.ic_incident_corner_kick)
            INCIDENT_CONFIRMED -> view.setImageResource(R.drawable.ic_incident_confirmed)

            //RUGBY
            IncidentType.PENALTY_TRY, EXTRA_TIME_PENALTY_TRY_GOAL, IncidentType.TRY_GOAL -> view.setImageResource(R.drawable.ic_incident_rugby_try)
            // All these rugby scoring kinds use the conversion drawable, the same one rugby union
            // gets for regular goals and penalties above.
            IncidentType.CONVERSION_GOAL, EXTRA_TIME_CONVERSION_GOAL, DEFENSIVE_TWO_POINT_CONVERSION_GOAL, PENALTY_TRY_CONVERSION_GOAL, DROPKICK_GOAL, EXTRA_TIME_DROPKICK_GOAL, GOLDEN_POINT_DROPKICK_GOAL ->
                view.setImageResource(
                    R.drawable.ic_incident_rugby_conversion
                )

            else -> {
                // Incident types with no mapping above end here with an empty image.
                view.setImageDrawable(null)
            }
        }
    }

    /**
     * Loops over every player and overwrites the text on each pass, so the text ends up describing
     * the last player in the list. An empty list leaves the text unchanged.
     */
    fun setKeeper(textView: TextView, lineupPlayers: ArrayList<LineupPlayer>, type: String) {
        for (it in lineupPlayers) {
            // The type "name" selects the shortened player name; any other string shows the jersey
            // number.
            when (type) {
                "name" -> {
                    textView.text = it.getShortenPlayerName()
                }
                else -> {
                    textView.text = it.jerseyNumber.toString()
                }
            }
        }
    }

    /**
     * The position argument picks one entry of model.score, and the active fragment decides when a
     * score is shown. A null fragment enum, or a fragment not listed here, leaves the text
     * unchanged.
     */
    fun setMatchScore(textView: TextView, model: Match?, position: Int, activeFragmentEnum: ActiveFragmentEnum?) {
        when (activeFragmentEnum) {
            ActiveFragmentEnum.SCORES, ActiveFragmentEnum.FAVOURITES_GAMES, ActiveFragmentEnum.DETAIL_TEAM, ActiveFragmentEnum.DETAIL_STAGE -> {
                // In these fragments a score is shown only when overallStatus is 1 or 2; any other
                // status clears the text. The model must not be null here, because it is
                // dereferenced with !!.
                if (model!!.overallStatus == 1 || model.overallStatus == 2) {
                    textView.text = if (model.score?.get(position) != null) java.lang.String.valueOf(model.score!![position]) else null
                } else {
                    textView.text = ""
                }
            }
            // The live list shows the score whatever the status. A null model, a null score, or a
            // position past the end of the score all give null text. For example, with a score of
            // size 2, position 2 gives null.
            ActiveFragmentEnum.LIVE -> {
                val smth = if (model?.score != null ) {
                    if (model.score!!.size > position) java.lang.String.valueOf(model.score!![position]) else null
                } else null
                textView.text = smth
            }
            ActiveFragmentEnum.DETAIL_MATCH -> {
                if (model != null)
                    // With status 1 or 2 the first two score entries are joined as "a - b"; for
                    // example, [2, 1] becomes "2 - 1". Any other status, or a null model, shows
                    // "-".
                    textView.text = if (model.overallStatus == 1 || model.overallStatus == 2) java.lang.String.format("%d - %d", model.score!![0], model.score!![1]) else "-"
                else
                    textView.text = "-"
            }
            else -> {
            }
        }
    }

    /**
     * Shows a result badge from one team's side, but only for matches whose overallStatus is 2 and
     * only when teamId is non-empty. Any other case hides the view with GONE.
     */
    fun setWinStatus(textView: TextView, match: Match, teamId: String?) {
        if (match.overallStatus == 2) {
            if (!teamId.isNullOrEmpty()) {
                var winned = 0
                var loser = 1
                // The view is made visible before the badge is computed, so a view hidden on an
                // earlier bind shows again.
                textView.visibility = View.VISIBLE

                // winned takes the pos of the team whose teamId matches. If no team matches, it
                // stays 0.
                for (team in match.teams!!) {
                    if (team.teamId == teamId)
                        winned = team.pos!!
                }
                // loser is the other index: 1 when winned is 0, and 0 for any other pos. For
                // example, pos 1 gives loser 0.
                if (winned == 0)
                    loser = 1
                else
                    loser = 0
                // Cricket compares match.win with the two positions instead of using scores. A
                // null win, or a win equal to neither position, shows "D".
                if (SportWrapper.getActiveSport() == Sport.CRICKET) {
                    if (match.win != null && match.win == winned) {
                        textView.background = ContextCompat.getDrawable(textView.context, R.drawable.circle_background_win)
                        textView.text = "W"
                    } else if (match.win != null && match.win == loser) {
                        textView.background = ContextCompat.getDrawable(textView.context, R.drawable.circle_background_lose)
                        textView.text = "L"
                    } else {
                        textView.background = ContextCompat.getDrawable(textView.context, R.drawable.circle_background_draw)
                        textView.text = "D"
                    }
                } else {
                    // Other sports compare the two score entries. For example, a score of [3, 1]
                    // seen from pos 0 gives "W", and from pos 1 gives "L".
                    if (match.score!![winned] == match.score!![loser]) {
                        textView.background = ContextCompat.getDrawable(textView.context, R.drawable.circle_background_draw)
                        textView.text = "D"
                    } else if (match.score!![winned] > match.score!![loser]) {
                        textView.background = ContextCompat.getDrawable(textView.context, R.drawable.circle_background_win)
                        textView.text = "W"
                    } else if (match.score!![winned] < match.score!![loser]) {
                        textView.background = ContextCompat.getDrawable(textView.context, R.drawable.circle_background_lose)
                        textView.text = "L"
                    }
                }
            } else {
                textView.visibility = View.GONE
            }
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Writes formText as given and sets a background only for "W", "L" or "D". Null or any other
     * text keeps the previous background.
     */
    fun setWinStatus(textView: TextView, formText: String?) {
        textView.text = formText
        when (formText) {
            "W" ->
                textView.background = ContextCompat.getDrawable(textView.context, R.drawable.circle_background_win)
            "L" ->
                textView.background = ContextCompat.getDrawable(textView.context, R.drawable.circle_background_lose)
            "D" ->
                textView.background = ContextCompat.getDrawable(textView.context, R.drawable.circle_background_draw)
        }
    }
}
