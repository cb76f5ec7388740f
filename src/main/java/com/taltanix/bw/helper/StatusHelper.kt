/*
 * Turns a Match's status codes into status text for match lists and the match detail header, and
 * some paths also set typeface and color. Two codes drive it: the detailed status read through
 * MatchStatus.fromId(match.status), and the overall status (not started, in progress, finished,
 * canceled and so on). The short setter and the private long overload check the detailed status
 * first for special half-time and finished wordings, and fall back to the overall status. The
 * public long setter instead tests for a finished overall status first. Sport-specific wording
 * comes from the active sport in SportWrapper, read at each call, and kickoff times are derived
 * from match.start.
 */
package com.taltanix.bw.helper

import android.graphics.Typeface
import android.widget.TextView

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.FragmentDetailMatchBinding
import com.taltanix.bw.root.data.enums.MatchOverallStatusEnum
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.utils.DateUtils.getTimeToMatchStart
import com.taltanix.bw.utils.DateUtils.hourFormat
import com.taltanix.bw.wrapper.AppWrapper.getString
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.data.enums.match.MatchStatus
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.utils.DateUtils.convertTextFormatToUnixTime
import com.mivenix.favourites.utils.DateUtils.isToday

import java.util.Calendar

import kotlin.jvm.JvmStatic

object StatusHelper {

    /**
     * Returns the extra-time wording or the sport's penalty wording when the detailed status says
     * the match ended that way, and an empty string for every other detailed status.
     */
    fun getGreenMainStatus(match: Match): String {
        var text = ""
        when (MatchStatus.fromId(match.status)) {
            MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS -> {
                text = getString(R.string.match_status_finished_after_extra_time)
            }
            MatchStatus.FINISHED_AFTER_PENALTIES_STATUS -> {
                text = getPenaltyStatus()
            }
            else -> {}
        }
        return text
    }

    fun getGreenAggStatus(match: Match): String {
        // Only series[0] is consulted: a null series, an empty series, or a null or empty winner
        // on that first entry yields an empty string instead of the aggregate label.
        return if (match.series != null && match.series!!.isNotEmpty() && !match.series!![0].winner.isNullOrEmpty()) {
            getString(R.string.match_status_aggregate_score)
        } else {
            ""
        }
    }

    /**
     * Builds live status text from the statusTxt fields, which are treated as non-null and tested
     * only for emptiness. Example with statusTxt1 "A", statusTxt2 "B" and statusTxt3 "C": short
     * American football gives "B A"; long gives "B:A" and "C" on a second line, or "B-A" when
     * statusTxt3 is empty. Baseball gives "A B" in the reverse order. Every other sport shows "A"
     * alone.
     */
    private fun getStatusText(match: Match, isShort: Boolean): String {
        return when (SportWrapper.getActiveSport()) {
            Sport.AMERICAN_FOOTBALL -> {
                if (isShort) {
                    if (match.statusTxt2.isNotEmpty()) "${match.statusTxt2} ${match.statusTxt1}" else match.statusTxt1
                } else {
                    if (match.statusTxt3.isNotEmpty()) {
                        "${match.statusTxt2}:${match.statusTxt1}\n${match.statusTxt3}"
                    } else if (match.statusTxt2.isNotEmpty()) "${match.statusTxt2}-${match.statusTxt1}" else match.statusTxt1
                }
            }
            Sport.BASEBALL -> if (match.statusTxt2.isNotEmpty()) "${match.statusTxt1} ${match.statusTxt2}" else match.statusTxt1
            else -> match.statusTxt1
        }
    }

    /**
     * Fills the cricket detail header and does nothing if either argument is null. It switches on
     * MatchOverallStatus, which is a different enum from the MatchOverallStatusEnum used by the
     * list setters. Not started gets green text, in progress gets red, and every other status gets
     * white text plus the match order on the right.
     */
    fun setCricketMatchStatus(binding: FragmentDetailMatchBinding?, match: Match?) {
        if (binding == null || match == null) return
        when (match.matchOverallStatus) {
            MatchOverallStatus.NOT_STARTED -> {
                val context = binding.headerCricket.matchStatus.context
                TextViewUtils.setCustomTextColor(
                    binding.headerCricket.matchStatus,
                    R.color.text_color_general_green
                )
                // Example: the not-started label, a space, then the time to start, computed from
                // match.start converted to unix time.
                binding.headerCricket.matchStatus.text =
                    "${context.getString(R.string.match_status_not_started)} ${
                        getTimeToMatchStart(
                            context,
                            convertTextFormatToUnixTime(match.start)
                        )
                    }"
                // The else branch is the only one that sets rightInfo, so it is cleared here to
                // avoid keeping order text from an earlier state.
                binding.headerCricket.rightInfo.text = null
            }
            MatchOverallStatus.IN_PROGRESS -> {
                binding.headerCricket.matchStatus.text = match.getCricketStatus()
                TextViewUtils.setCustomTextColor(
                    binding.headerCricket.matchStatus,
                    R.color.text_color_red
                )
                binding.headerCricket.rightInfo.text = null
            }
            else -> {
                binding.headerCricket.matchStatus.text = match.getCricketStatus()
                TextViewUtils.setCustomTextColor(
                    binding.headerCricket.matchStatus,
                    R.color.text_color_general_white
                )
                binding.headerCricket.rightInfo.text = " | ${match.order}"
            }
        }
    }

    @JvmStatic
    fun setShortMatchStatus(
        statusTextView: TextView,
        match: Match,
        matchesListType: MatchesListType,
        elseAllowed: Boolean
    ) {

        val status = match.status
        when (MatchStatus.fromId(status)) {
            MatchStatus.HALF_TIME_STATUS,
            MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS,
            MatchStatus.FINISHED_AFTER_PENALTIES_STATUS,
            MatchStatus.WALKOVER_STATUS,
            MatchStatus.FINISHED_AFTER_OVERTIME_STATUS -> {

                when (MatchStatus.fromId(status)) {
                    MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS -> {
                        statusTextView.setTypeface(null, Typeface.NORMAL)

                        statusTextView.text = getString(R.string.match_status_finished_after_extra_time)
                    }
                    MatchStatus.FINISHED_AFTER_PENALTIES_STATUS -> {
                        statusTextView.setTypeface(null, Typeface.NORMAL)

                        statusTextView.text = getPenaltyStatus()
                    }
                    MatchStatus.HALF_TIME_STATUS -> {
                        // Among these special labels, only half-time is set in bold.
                        statusTextView.setTypeface(null, Typeface.BOLD)

                        statusTextView.text = getString(R.string.match_status_ht)
                    }

                    MatchStatus.WALKOVER_STATUS -> {
                        statusTextView.setTypeface(null, Typeface.NORMAL)

                        statusTextView.text = getString(R.string.match_status_walked_over)
                    }

                    MatchStatus.FINISHED_AFTER_OVERTIME_STATUS -> {
                        statusTextView.setTypeface(null, Typeface.NORMAL)


                        statusTextView.text = getString(R.string.match_status_retired)
                    }
                    else -> {}
                }
            }
            else -> {
                // When elseAllowed is false the method returns without writing to the view.
                if (elseAllowed) {
                    when (MatchOverallStatusEnum.fromId(match.overallStatus)) {
                        MatchOverallStatusEnum.IN_PROGRESS -> {
                            statusTextView.setTypeface(null, Typeface.BOLD)

                            statusTextView.text = getStatusText(match, true)
                        }
                        MatchOverallStatusEnum.FINISHED -> {
                            statusTextView.setTypeface(null, Typeface.NORMAL)
                            // The short finished text depends on the active sport and, for sports
                            // other than American football and baseball, on the list type; see
                            // getFinishedStatus.
                            statusTextView.text = getFinishedStatus(match, matchesListType, true)

                        }
                        MatchOverallStatusEnum.CANCELED -> {
                            statusTextView.setTypeface(null, Typeface.NORMAL)

                            statusTextView.text = getString(R.string.match_status_canceled)
                        }
                        MatchOverallStatusEnum.POSTPONED -> {
                            statusTextView.setTypeface(null, Typeface.NORMAL)

                            statusTextView.text = getString(R.string.match_status_postponed)
                        }
                        MatchOverallStatusEnum.INTERRUPTED -> {
                            statusTextView.setTypeface(null, Typeface.NORMAL)

                            statusTextView.text = getString(R.string.match_status_interrupted)
                        }
                        MatchOverallStatusEnum.DELETED -> {
                            statusTextView.setTypeface(null, Typeface.NORMAL)

                            statusTextView.text = getString(R.string.match_status_deleted)
                        }
                        MatchOverallStatusEnum.ABANDONED -> {
                            statusTextView.setTypeface(null, Typeface.NORMAL)

                            statusTextView.text = getString(R.string.match_status_abandoned)
                        }
                        MatchOverallStatusEnum.SUSPENDED -> {
                            statusTextView.setTypeface(null, Typeface.NORMAL)

                            statusTextView.text = getString(R.string.match_status_suspended)
                        }
                        else -> {
                            // This branch covers every overall status not listed above, including
                            // not started. Today's matches show only the time, e.g. "18:30". Other
                            // days get getH2HDate first: day and month when the start is in the
                            // current year, otherwise only the year.
                            statusTextView.setTypeface(null, Typeface.NORMAL)

                            if (isToday(convertTextFormatToUnixTime(match.start))) {
                                statusTextView.text = hourFormat("HH:mm", match.start)
                            } else {
                                statusTextView.text =
                                    "${getH2HDate(match.start)} ${hourFormat(
                                        "HH:mm",
                                        match.start
                                    )}"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Long status for detail screens; a null view or match makes it a no-op. Finished matches get
     * the longer finished strings, some read through the view's own context. Any other overall
     * status goes to the private overload, and FontWrapper.setFontCustomBold runs after it, so it
     * takes effect after the overload's own setTypeface call.
     */
    fun setLongMatchStatus(statusTextView: TextView?, match: Match?, matchesListType: MatchesListType) {
        if (statusTextView == null || match == null) return
        // The overall status is compared as a raw id against MatchOverallStatusEnum.FINISHED.id
        // rather than mapped through fromId.
        if (match.overallStatus == (MatchOverallStatusEnum.FINISHED.id)) {
            when (MatchStatus.fromId(match.status)) {
                MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS -> {
                    statusTextView.text = statusTextView.context.getString(R.string.finished_after_extra_time)
                }
                MatchStatus.FINISHED_AFTER_PENALTIES_STATUS -> {
                    val penScore = match.penScore
                    // Only a two-element penScore produces the score form. Example: penScore [4,
                    // 3] gives the sport's penalty label followed by ": 4-3". A null penScore or
                    // one of any other size falls back to the generic finished-after-penalties
                    // string.
                    val penStatus = if (penScore != null && penScore.size == 2) {
                        "${getPenaltyStatus()}: ${match.penScore!![0]}-${match.penScore!![1]}"
                    } else null

                    if (penStatus != null) {
                        statusTextView.text = penStatus
                    } else {
                        statusTextView.text = statusTextView.context.getString(R.string.finished_after_penalties)
                    }
                }
                MatchStatus.WALKOVER_STATUS -> {
                    statusTextView.text = statusTextView.context.getString(R.string.finished_walked_over)
                }
                MatchStatus.FINISHED_AFTER_OVERTIME_STATUS -> {
                    statusTextView.text = statusTextView.context.getString(R.string.finished_retired)
                }
                else -> {
                    // Every other finished detailed status uses the long form of
                    // getFinishedStatus, which joins its parts with "/" instead of a space where
                    // the sport adds a suffix.
                    statusTextView.text = getFinishedStatus(match, matchesListType, false)
                }
            }
        } else {
            setLongMatchStatus(statusTextView, match)
            FontWrapper.setFontCustomBold(statusTextView, true)
        }
    }

    /**
     * Uses the same two-level scheme as the short setter, but with no elseAllowed gate and no
     * special case for overtime, which falls through to the overall status. From the public
     * setter, this runs only for overall statuses other than finished.
     */
    private fun setLongMatchStatus(view: TextView, model: Match) {
        val status = model.status
        when (MatchStatus.fromId(status)) {
            MatchStatus.HALF_TIME_STATUS,
            MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS,
            MatchStatus.FINISHED_AFTER_PENALTIES_STATUS,
            MatchStatus.WALKOVER_STATUS -> {

                when (MatchStatus.fromId(status)) {
                    MatchStatus.HALF_TIME_STATUS -> {
                        view.setTypeface(null, Typeface.NORMAL)

                        view.text = getString(R.string.match_status_ht)
                    }

                    MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS -> {
                        view.setTypeface(null, Typeface.NORMAL)

                        view.text = getString(R.string.match_status_finished_after_extra_time)
                    }
                    MatchStatus.FINISHED_AFTER_PENALTIES_STATUS -> {
                        view.setTypeface(null, Typeface.NORMAL)

                        view.text = getString(R.string.match_status_finished_after_penalties)
                    }
                    MatchStatus.WALKOVER_STATUS -> {
                        view.setTypeface(null, Typeface.NORMAL)

                        view.text = getString(R.string.match_status_walked_over)
                    }
                    else -> {}
                }
            }

            else -> {


                when (MatchOverallStatusEnum.fromId(model.overallStatus)) {
                    MatchOverallStatusEnum.IN_PROGRESS -> {
                        view.setTypeface(null, Typeface.BOLD)

                        // The long status text is used, so American football can produce two lines
                        // here.
                        view.text = getStatusText(model, false)
                    }
                    MatchOverallStatusEnum.FINISHED -> {
                        view.setTypeface(null, Typeface.NORMAL)


                        view.text = getString(R.string.match_status_finished)
                    }
                    MatchOverallStatusEnum.CANCELED -> {
                        view.setTypeface(null, Typeface.NORMAL)

                        view.text = getString(R.string.match_status_canceled)
                    }
                    MatchOverallStatusEnum.POSTPONED -> {
                        view.setTypeface(null, Typeface.NORMAL)

                        view.text = getString(R.string.match_status_postponed)
                    }
                    MatchOverallStatusEnum.INTERRUPTED -> {
                        view.setTypeface(null, Typeface.NORMAL)

                        view.text = getString(R.string.match_status_interrupted)
                    }
                    MatchOverallStatusEnum.DELETED -> {
                        view.setTypeface(null, Typeface.NORMAL)

                        view.text = getString(R.string.match_status_deleted)
                    }
                    MatchOverallStatusEnum.ABANDONED -> {
                        view.setTypeface(null, Typeface.NORMAL)

                        view.text = getString(R.string.match_status_abandoned)
                    }
                    MatchOverallStatusEnum.SUSPENDED -> {
                        view.setTypeface(null, Typeface.NORMAL)

                        view.text = getString(R.string.match_status_suspended)
                    }
                    MatchOverallStatusEnum.NOT_STARTED -> {
                        val context = view.context
                        val timeToStart =
                            getTimeToMatchStart(context, convertTextFormatToUnixTime(model.start))

                        // trimIndent drops the blank first and last lines of the raw string and
                        // strips the shared indentation. The result is the not-started label and
                        // the time to start on two separate lines.
                        val statusText = """
                    ${view.context.getString(R.string.match_status_not_started)}
                    $timeToStart
                    """.trimIndent()
                        view.setTypeface(null, Typeface.BOLD)
                        view.text = statusText
                    }
                    else -> {}
                }
            }
        }
    }

    private fun getFinishedStatus(
        matchView: Match,
        matchesListType: MatchesListType,
        isShort: Boolean
    ): String {
        // American football adds the OT label when scoreOverTime is non-null. Baseball adds the
        // inning count when the first inning row holds more than nine entries. Example: 11 entries
        // gives the final label and "11" joined by a space when short, or "/11" when long; nine or
        // fewer entries give the final label alone.
        return when (SportWrapper.getActiveSport()) {
            Sport.AMERICAN_FOOTBALL -> {
                if (matchView.scoreOverTime != null) {
                    if (isShort) {
                        "${getString(R.string.match_status_final)} ${getString(R.string.score_ot)}"
                    } else {
                        "${getString(R.string.match_status_final)}/${getString(R.string.score_ot)}"
                    }
                } else {
                    getString(R.string.match_status_final)
                }
            }
            Sport.BASEBALL -> {
                // The elvis binds tighter than ">", so a null first row counts as 0 and yields the
                // plain final label.
                if (!matchView.scoreInning.isNullOrEmpty() && matchView.scoreInning!![0]?.size ?: 0 > 9) {
                    val num = matchView.scoreInning!![0]?.size ?: 0
                    if (isShort) {
                        "${getString(R.string.match_status_final)} $num"
                    } else {
                        "${getString(R.string.match_status_final)}/$num"
                    }
                } else {
                    getString(R.string.match_status_final)
                }
            }
            else -> {
                when (matchesListType) {
                    // Only the stage and team results lists put the start date before the finished
                    // text; every other list type shows the finished text alone.
                    MatchesListType.RESULTS_STAGE, MatchesListType.RESULTS_TEAM -> {
                        "${getH2HDate(matchView.start)} ${if (isShort) getString(R.string.match_status_finished) else getString(R.string.finished)}"
                    }
                    else -> {
                        if (isShort) getString(R.string.match_status_finished) else getString(R.string.finished)
                    }
                }
            }
        }
    }

    /**
     * Ice hockey reads its penalty ending as a shootout; every other sport uses the
     * finished-after-penalties string.
     */
    fun getPenaltyStatus(): String {
        return when (SportWrapper.getActiveSport()) {
            Sport.ICE_HOCKEY -> getString(R.string.match_status_shootout)
            else -> getString(R.string.match_status_finished_after_penalties)
        }
    }

    // Day and month for dates in the current year, otherwise only the year; null for "0"
    private fun getH2HDate(value: String): String? {
        // The current year comes from the default Calendar at each call. The start's year is
        // obtained by formatting it with the "yyyy" pattern and comparing the two as strings.
        val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)

        return if (value != "0") {
            if (hourFormat("yyyy", value) == currentYear.toString()) hourFormat(
                "dd MMM",
                value
            ) else hourFormat("yyyy", value)
        } else null
    }

    /**
     * Display text for the match's overall status.
     */

    fun getMatchOverallStatus(match: Match): String =
        when (MatchOverallStatus.fromId(match.overallStatus)) {
            // This when has no else, so it must cover every MatchOverallStatus value, and adding a
            // new enum value stops compilation until a branch exists. It uses the status_*
            // strings, not the match_status_* strings that the setters use.
            MatchOverallStatus.NOT_STARTED -> getString(R.string.status_not_started)
            MatchOverallStatus.IN_PROGRESS -> getString(R.string.status_in_progress)
            MatchOverallStatus.FINISHED -> getString(R.string.status_finished)
            MatchOverallStatus.CANCELED -> getString(R.string.status_canceled)
            MatchOverallStatus.POSTPONED -> getString(R.string.status_postponed)
            MatchOverallStatus.INTERRUPTED -> getString(R.string.status_interrupted)
            MatchOverallStatus.DELETED -> getString(R.string.status_deleted)
            MatchOverallStatus.ABANDONED -> getString(R.string.status_abandoned)
            MatchOverallStatus.SUSPENDED -> getString(R.string.status_suspended)
            MatchOverallStatus.UNKNOWN -> getString(R.string.status_unknown)
        }

}
