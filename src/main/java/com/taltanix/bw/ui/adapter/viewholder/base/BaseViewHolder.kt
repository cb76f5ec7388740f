/*
 * Binds match data into the views of list rows: odds, scores, per-set scores, status badges,
 * favourite icons, team names and images, TV channels, highlights and card backgrounds. Subclass
 * view holders call these helpers while binding and pass in their own views, so one set of rules
 * serves many row layouts. Many helpers read the active sport from SportWrapper at call time, so
 * the same match can render differently per sport. Click listeners capture the match given at bind
 * time and are replaced on each rebind. Most helpers set visibility in every branch, so a recycled
 * row drops what it showed for a previous match.
 */
package com.taltanix.bw.ui.adapter.viewholder.base

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.component.function.odds.OddsFormatComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerTvChannelsComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.SubEvent
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.api.main.shared.Highlights
import com.taltanix.bw.data.models.child.Set
import com.taltanix.bw.databinding.AdapterComponentOddsSideBinding
import com.taltanix.bw.databinding.ComponentScoreChars2Binding
import com.taltanix.bw.helper.StatusHelper
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.utils.BindingUtils
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.utils.UrlUtils
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.TeamOrder
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.data.enums.match.MatchStatus
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig
import com.mivenix.odds.data.enums.OddsScreen
import com.mivenix.odds.utils.OddsBackgroundUtils
import com.mivenix.odds.utils.OddsColorUtils
import com.mivenix.odds.utils.OddsLinkUtils

/**
 * Open base for row holders; it declares no fields, so every helper works only on the views and
 * data passed to it and on global wrappers.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Shows the odds panel only when cpuShowOdds is true and the match has at least two odds
     * values. HomeAwayWrapper maps display slots 1 to 3 onto value indexes for the active sport.
     * Taps either toggle a bet slip selection or open the bookmaker link.
     */
    fun <T, VH : RecyclerView.ViewHolder> setOdds(binding: AdapterComponentOddsSideBinding,
                                                  match: Match,
                                                  oddsRemoteConfig: OddsRemoteConfig,
                                                  adapter: ListAdapter<T, VH>,
                                                  position: Int) {
        // A null cpuShowOdds counts as false and hides the panel.
        if (match.cpuShowOdds == true) {
            // Any exception, such as null odds or an index outside the values list, is sent to
            // Crashlytics and ends binding of the odds for this row.
            try {
                // A single value or an empty list hides the panel.
                if (match.odds!!.values!!.size > 1) {
                    // Exactly three values mean a three-way market; two values give a two-way
                    // market, and four or more are also treated as not three-way.
                    val isThreeWaysOdds = match.odds!!.values!!.size == 3
                    val odds1Index = HomeAwayWrapper.getOddsValueIndex(SportWrapper.getActiveSport(), 1, isThreeWaysOdds)
                    val odds2Index = HomeAwayWrapper.getOddsValueIndex(SportWrapper.getActiveSport(), 2, isThreeWaysOdds)
                    val odds3Index = HomeAwayWrapper.getOddsValueIndex(SportWrapper.getActiveSport(), 3, isThreeWaysOdds)

                    // All three slots are restyled on every bind, including a slot that is hidden
                    // below.
                    OddsBackgroundUtils.setBackgroundDrawable(binding.odds1, match.cpuOdds1HasId)
                    OddsBackgroundUtils.setBackgroundDrawable(binding.odds2, match.cpuOdds2HasId)
                    OddsBackgroundUtils.setBackgroundDrawable(binding.odds3, match.cpuOdds3HasId)

                    OddsColorUtils.setGrayTextColor(binding.odds1a, match.cpuOdds1HasId)
                    OddsColorUtils.setGrayTextColor(binding.odds2a, match.cpuOdds2HasId)
                    OddsColorUtils.setGrayTextColor(binding.odds3a, match.cpuOdds3HasId)

                    OddsColorUtils.setGreenTextColor(binding.odds1b, match.cpuOdds1HasId)
                    OddsColorUtils.setGreenTextColor(binding.odds2b, match.cpuOdds2HasId)
                    OddsColorUtils.setGreenTextColor(binding.odds3b, match.cpuOdds3HasId)

                    ViewUtils.visible(binding.odds)

                    // In a two-way market one outer slot is hidden, chosen by team order. Only
                    // that slot's visibility is set here; the other slots keep their current
                    // visibility.
                    when (HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport())) {
                        TeamOrder.FIRST_HOME -> {
                            binding.odds1.visibility = if (isThreeWaysOdds) View.VISIBLE else View.GONE
                        }
                        TeamOrder.FIRST_AWAY -> {
                            binding.odds3.visibility = if (isThreeWaysOdds) View.VISIBLE else View.GONE
                        }
                    }

                    // All three slots get text even in a two-way market, so each mapped index must
                    // lie inside values; otherwise the catch below handles it.
                    binding.odds1a.text = match.odds!!.values!![odds1Index].title
                    binding.odds1b.text = OddsFormatComponent.getPriceBasedOnSettings(match.odds!!.values!![odds1Index])
                    binding.odds2a.text = match.odds!!.values!![odds2Index].title
                    binding.odds2b.text = OddsFormatComponent.getPriceBasedOnSettings(match.odds!!.values!![odds2Index])
                    binding.odds3a.text = match.odds!!.values!![odds3Index].title
                    binding.odds3b.text = OddsFormatComponent.getPriceBasedOnSettings(match.odds!!.values!![odds3Index])

                    // With the bet slip enabled, a tap changes the selection and redraws only this
                    // row. Otherwise the tap opens the odds link.
                    if (BetSlipWrapper.isEnabled()) {
                        binding.odds1.setOnClickListener {
                            BetSlipWrapper.changeId(match, odds1Index, false)
                            // adapterPosition is read at tap time rather than using the bind-time
                            // position, because the row may have moved. NO_POSITION means the
                            // holder is no longer bound, so nothing is redrawn.
                            if (adapterPosition != RecyclerView.NO_POSITION) adapter.notifyItemChanged(adapterPosition)
                        }

                        binding.odds2.setOnClickListener {
                            BetSlipWrapper.changeId(match, odds2Index, false)
                            if (adapterPosition != RecyclerView.NO_POSITION) adapter.notifyItemChanged(adapterPosition)
                        }

                        binding.odds3.setOnClickListener {
                            BetSlipWrapper.changeId(match, odds3Index, false)
                            if (adapterPosition != RecyclerView.NO_POSITION) adapter.notifyItemChanged(adapterPosition)
                        }
                    } else {
                        // Each listener captures this bind's match and slot index and passes the
                        // whole odds object along with the index.
                        binding.odds1.setOnClickListener { OddsLinkUtils.openOddsLink(it.context, SportWrapper.getActiveSport(), OddsScreen.LIST, match.id, oddsRemoteConfig, match.odds, odds1Index) }
                        binding.odds2.setOnClickListener { OddsLinkUtils.openOddsLink(it.context, SportWrapper.getActiveSport(), OddsScreen.LIST, match.id, oddsRemoteConfig, match.odds, odds2Index) }
                        binding.odds3.setOnClickListener { OddsLinkUtils.openOddsLink(it.context, SportWrapper.getActiveSport(), OddsScreen.LIST, match.id, oddsRemoteConfig, match.odds, odds3Index) }
                    }

                    // A missing odds object or bookmaker passes a null URL on to openUrl.
                    binding.bookmakerLogo.setOnClickListener { UrlUtils.openUrl(binding.root.context, match.odds?.bookmaker?.homepageUrl) }
                } else {
                    ViewUtils.gone(binding.odds)
                }
            } catch (e: Exception) {
                CrashlyticsWrapper.recordException(e)
            }
        } else {
            // No odds requested for this match, so the panel is hidden.
            ViewUtils.gone(binding.odds)
        }
    }

    /**
     * Returns false only for the exact, case-sensitive stage name "NCAA"; null and every other
     * name return true.
     */
    fun showDraw(stageName: String?): Boolean {
        return stageName != "NCAA"
    }

    /**
     * Texts are assigned first, so the visibility checks read what is actually shown. The optional
     * wrapper layout stays visible while either text is non-empty and is hidden when both are
     * empty.
     */
    fun setExtra(layout: LinearLayout?, status3: TextView, notes: TextView, match: Match) {
        status3.text = match.statusTxt3
        notes.text = match.cpuNotes

        // A null statusTxt3 or cpuNotes leaves the TextView empty, so that view is hidden.
        ViewUtils.setCustomVisibilityGone(status3, status3.text.isNotEmpty())
        ViewUtils.setCustomVisibilityGone(notes, notes.text.isNotEmpty())
        layout?.let { ViewUtils.setCustomVisibilityGone(it, status3.text.isNotEmpty() || notes.text.isNotEmpty()) }
    }

    /**
     * When a sport is given, it becomes the active sport before navigation, so the detail screen
     * opens under that sport. When it is null, the current active sport is kept.
     */
    fun setOnClickListener(rootView: View, match: Match, sport: Sport? = null) {
        rootView.setOnClickListener {
            sport?.let {
                SportWrapper.setActiveSport(it)
            }
            NavigationWrapper.showMatchDetail(match)
        }
    }

    /**
     * cpuHomeIndex and cpuAwayIndex must be set; a null index throws here and is not caught.
     */
    fun setScore(homeScore: TextView, awayScore: TextView, match: Match, activeFragmentEnum: ActiveFragmentEnum) {
        // set score
        BindingUtils.setMatchScore(homeScore, match, match.cpuHomeIndex!!, activeFragmentEnum)
        BindingUtils.setMatchScore(awayScore, match, match.cpuAwayIndex!!, activeFragmentEnum)

        // Both scores are hidden together when the match has no score.
        ViewUtils.setCustomVisibilityGone(homeScore, match.hasScore())
        ViewUtils.setCustomVisibilityGone(awayScore, match.hasScore())

        // set font
        FontWrapper.setFontCustomBold(homeScore, match.cpuHomeTeam?.isWin == true)
        // A null team or null isWin leaves the score in the regular font.
        FontWrapper.setFontCustomBold(awayScore, match.cpuAwayTeam?.isWin == true)

        // set score color
        TextViewUtils.setCustomTextColor(homeScore, if (match.isLive()) R.color.selected_color_green else R.color.text_color_component_adapter_content)
        TextViewUtils.setCustomTextColor(awayScore, if (match.isLive()) R.color.selected_color_green else R.color.text_color_component_adapter_content)
    }

    /**
     * The icon is shown only when an external video id exists. The listener is set either way; a
     * hidden view cannot be tapped.
     */
    fun setHighLights(imageView: ImageView, highlights: Highlights?) {
        ViewUtils.setCustomVisibilityGone(imageView, highlights?.externalId != null)
        imageView.setOnClickListener {
            NavigationWrapper.playYoutubeVideo(imageView.context, highlights?.externalId, "highlights_list")
        }
    }

    /**
     * The icon has three states. Favourite gives selected. Not favourite with subscription
     * explicitly refused gives disabled. Otherwise it is unselected. A null canBeSubscribed counts
     * as allowed.
     */
    fun setFavouriteIcon(imageView: ImageView, isFavourite: Boolean, canBeSubscribed: Boolean?) {
        if (!isFavourite && canBeSubscribed == false) {
            imageView.setImageResource(R.drawable.ic_favourite_match_disabled)
        } else {
            imageView.setImageResource(if (isFavourite) R.drawable.ic_favourite_match_selected else R.drawable.ic_favourite_match_unselected)
        }
    }

    /**
     * Favourite state is read again at tap time, so repeated taps toggle from the current state
     * rather than the bind-time one. A null match id throws inside the listener. Team ids 0 to 3
     * are passed through getSafeTeamId.
     */
    fun setFavouriteListener(imageView: ImageView, match: Match, canBeSubscribed: Boolean?) {
        imageView.setOnClickListener {
            val isFavourite = FavouritesWrapper.isMatchFavourite(SportWrapper.getActiveSport(), match.id!!,
                    match.getSafeTeamId(0), match.getSafeTeamId(1), match.getSafeTeamId(2), match.getSafeTeamId(3))

            // A match that is not a favourite and cannot be subscribed opens its detail screen
            // instead. A favourite match can still be removed even when canBeSubscribed is false.
            if (!isFavourite && canBeSubscribed == false) {
                NavigationWrapper.showMatchDetail(match)
                return@setOnClickListener
            }
            FavouritesWrapper.setMatchFavourite(SportWrapper.getActiveSport(), match.id, !isFavourite)
            // The icon is updated in place without notifying the adapter.
            setFavouriteIcon(imageView, !isFavourite, canBeSubscribed)
        }
    }

    /**
     * setIndex is zero-based. For example, with two sets and setIndex 2 the check fails and both
     * score boxes are hidden, as they are when sets is null.
     */
    fun setScoresSet(home: ComponentScoreChars2Binding, away: ComponentScoreChars2Binding, sets: List<Set>?, setIndex: Int) {
        if (sets != null && sets.size > setIndex) {
            home.mainScoreTextView.text = sets[setIndex].homeSetScore
            home.extraScoreTextView.text = sets[setIndex].homeTiebreakScore
            away.mainScoreTextView.text = sets[setIndex].awaySetScore
            away.extraScoreTextView.text = sets[setIndex].awayTiebreakScore

            // The same test runs with the arguments swapped for each side, so at most one side is
            // bold. A null score becomes the text "null", which fails to parse and gives no
            // highlight.
            val isHomeScoresHighLight = isScoresHighLight(sets[setIndex].homeSetScore.toString(), sets[setIndex].awaySetScore.toString())
            val isAwayScoresHighLight = isScoresHighLight(sets[setIndex].awaySetScore.toString(), sets[setIndex].homeSetScore.toString())

            FontWrapper.setFontCustomBold(home.mainScoreTextView, isHomeScoresHighLight)
            FontWrapper.setFontCustomBold(home.extraScoreTextView, isHomeScoresHighLight)

            FontWrapper.setFontCustomBold(away.mainScoreTextView, isAwayScoresHighLight)
            FontWrapper.setFontCustomBold(away.extraScoreTextView, isAwayScoresHighLight)

            home.scoreChars2.visibility = View.VISIBLE
            away.scoreChars2.visibility = View.VISIBLE
        } else {
            home.scoreChars2.visibility = View.GONE
            away.scoreChars2.visibility = View.GONE
        }
    }

    /**
     * For every sport except cricket, a live match gets white text on the live background with 5
     * of side padding, and any other match gets grey text, no background and zero padding. Cricket
     * rows keep their current colours here. StatusHelper then sets the text.
     */
    fun setStatus(textViewStatus: TextView, match: Match, matchesListType: MatchesListType) {
        // set background and text color
        if (SportWrapper.getActiveSport() != Sport.CRICKET) {
            TextViewUtils.setCustomTextColor(textViewStatus, if (match.isLive()) R.color.palette_white_ff else R.color.color_gray_93)
            TextViewUtils.setCustomBackgroundDrawable(textViewStatus, if (match.isLive()) R.drawable.background_status_live else null)
            TextViewUtils.setCustomPaddingLeft(textViewStatus, if (match.isLive()) 5F else 0F)
            TextViewUtils.setCustomPaddingRight(textViewStatus, if (match.isLive()) 5F else 0F)
        }

        StatusHelper.setShortMatchStatus(textViewStatus, match, matchesListType, true)
    }

    /**
     * The text is always the cricket status, whatever the sport. The background is picked from
     * matchStatus for cricket and from matchOverallStatus for every other sport.
     */
    fun setStatusBackground(textViewStatus: TextView, match: Match) {
        textViewStatus.text = match.getCricketStatus()
        if (SportWrapper.getActiveSport() == Sport.CRICKET) {
            // Delays and cancellations get orange, breaks get green, play in progress gets red,
            // and any other status, including null, gets black.
            when (match.matchStatus) {
                MatchStatus.ABANDONED_STATUS,
                MatchStatus.POSTPONED_STATUS,
                MatchStatus.DELAYED_STATUS -> {
                    TextViewUtils.setCustomBackgroundDrawable(textViewStatus, R.drawable.background_status_orange)
                }
                MatchStatus.INNINGS_BREAK_STATUS,
                MatchStatus.LUNCH_STATUS,
                MatchStatus.STUMPS_STATUS,
                MatchStatus.TEA_BREAK_STATUS -> {
                    TextViewUtils.setCustomBackgroundDrawable(textViewStatus, R.drawable.background_status_green)
                }
                MatchStatus.STARTED_STATUS,
                MatchStatus.FIRST_INNING_STATUS,
                MatchStatus.SECOND_INNING_STATUS,
                MatchStatus.THIRD_INNING_STATUS,
                MatchStatus.FOURTH_INNING_STATUS -> {
                    TextViewUtils.setCustomBackgroundDrawable(textViewStatus, R.drawable.background_status_red)
                }

                else -> {
                    TextViewUtils.setCustomBackgroundDrawable(textViewStatus, R.drawable.background_status_black)
                }
            }
        } else {
            // Outside cricket only IN_PROGRESS gets red; every other value, including null, gets
            // black.
            when (match.matchOverallStatus) {
                MatchOverallStatus.IN_PROGRESS -> {
                    TextViewUtils.setCustomBackgroundDrawable(textViewStatus, R.drawable.background_status_red)
                }
                else -> {
                    TextViewUtils.setCustomBackgroundDrawable(textViewStatus, R.drawable.background_status_black)
                }
            }
        }
    }

    /**
     * The green main status appears only on the winning side, and its text is written only to that
     * side. If neither team has isWin true, or the status is null or empty, both containers are
     * hidden. Home is checked first, so if both teams were marked as winners only home would show.
     */
    fun setGreenPenOrAetStatus(llStatusMainHome: View, llStatusMainAway: View, tvStatusMainHome: TextView, tvStatusMainAway: TextView, match: Match) {
        if (match.cpuGreenMainStatus?.isNotEmpty() == true) {
            if (match.cpuHomeTeam?.isWin == true) {
                tvStatusMainHome.text = match.cpuGreenMainStatus
                llStatusMainHome.visibility = View.VISIBLE
                llStatusMainAway.visibility = View.GONE
            } else if (match.cpuAwayTeam?.isWin == true) {
                tvStatusMainAway.text = match.cpuGreenMainStatus
                llStatusMainHome.visibility = View.GONE
                llStatusMainAway.visibility = View.VISIBLE
            } else {
                llStatusMainHome.visibility = View.GONE
                llStatusMainAway.visibility = View.GONE
            }
        } else {
            llStatusMainHome.visibility = View.GONE
            llStatusMainAway.visibility = View.GONE
        }
    }

    /**
     * Same rule as the container version, but it toggles the text views themselves.
     */
    fun setGreenPenOrAetStatus(tvStatusMainHome: TextView, tvStatusMainAway: TextView, match: Match) {
        if (match.cpuGreenMainStatus?.isNotEmpty() == true) {
            if (match.cpuHomeTeam?.isWin == true) {
                tvStatusMainHome.text = match.cpuGreenMainStatus
                tvStatusMainHome.visibility = View.VISIBLE
                tvStatusMainAway.visibility = View.GONE
            } else if (match.cpuAwayTeam?.isWin == true) {
                tvStatusMainAway.text = match.cpuGreenMainStatus
                tvStatusMainHome.visibility = View.GONE
                tvStatusMainAway.visibility = View.VISIBLE
            } else {
                tvStatusMainHome.visibility = View.GONE
                tvStatusMainAway.visibility = View.GONE
            }
        } else {
            tvStatusMainHome.visibility = View.GONE
            tvStatusMainAway.visibility = View.GONE
        }
    }

    /**
     * Aggregate counterpart of the main status: cpuGreenAggStatus is shown on the winning side's
     * container only, with the same home-first check and the same hiding rules.
     */
    fun setGreenAggStatus(llStatusAggHome: View, llStatusAggAway: View, tvStatusAggHome: TextView, tvStatusAggAway: TextView, match: Match) {
        if (match.cpuGreenAggStatus?.isNotEmpty() == true) {
            if (match.cpuHomeTeam?.isWin == true) {
                tvStatusAggHome.text = match.cpuGreenAggStatus
                llStatusAggHome.visibility = View.VISIBLE
                llStatusAggAway.visibility = View.GONE
            } else if (match.cpuAwayTeam?.isWin == true) {
                tvStatusAggAway.text = match.cpuGreenAggStatus
                llStatusAggHome.visibility = View.GONE
                llStatusAggAway.visibility = View.VISIBLE
            } else {
                llStatusAggHome.visibility = View.GONE
                llStatusAggAway.visibility = View.GONE
            }
        } else {
            llStatusAggHome.visibility = View.GONE
            llStatusAggAway.visibility = View.GONE
        }
    }

    /**
     * Text-view-only form of the aggregate status, with the same rules as the container version.
     */
    fun setGreenAggStatus(tvStatusAggHome: TextView, tvStatusAggAway: TextView, match: Match) {
        if (match.cpuGreenAggStatus?.isNotEmpty() == true) {
            if (match.cpuHomeTeam?.isWin == true) {
                tvStatusAggHome.text = match.cpuGreenAggStatus
                tvStatusAggHome.visibility = View.VISIBLE
                tvStatusAggAway.visibility = View.GONE
            } else if (match.cpuAwayTeam?.isWin == true) {
                tvStatusAggAway.text = match.cpuGreenAggStatus
                tvStatusAggHome.visibility = View.GONE
                tvStatusAggAway.visibility = View.VISIBLE
            } else {
                tvStatusAggHome.visibility = View.GONE
                tvStatusAggAway.visibility = View.GONE
            }
        } else {
            tvStatusAggHome.visibility = View.GONE
            tvStatusAggAway.visibility = View.GONE
        }
    }

    /**
     * Applies only to RESULTS_TEAM lists; other list types leave the view as it was. The text and
     * the background both come from the match's h2h value.
     */
    fun setH2HStatus(textViewWinStatus: TextView, match: Match, matchesListType: MatchesListType) {
        if (matchesListType == MatchesListType.RESULTS_TEAM) {
            textViewWinStatus.text = match.h2h.text
            TextViewUtils.setCustomBackgroundDrawable(textViewWinStatus, match.h2h.drawableId)
        }
    }

    /**
     * Team ids may be null when a team is missing; they are passed to ImageUtils unchanged.
     */
    fun setTeamImages(imageHomeTeam: ImageView, imageAwayTeam: ImageView, match: Match) {
        ImageUtils.setTeamImageWithPlaceholder(imageHomeTeam, match.cpuHomeTeam?.teamId)
        ImageUtils.setTeamImageWithPlaceholder(imageAwayTeam, match.cpuAwayTeam?.teamId)
    }

    fun setTeamNames(homeTeamName: TextView, awayTeamName: TextView, match: Match) {
        homeTeamName.text = match.cpuHomeName
        awayTeamName.text = match.cpuAwayName

        // set font
        FontWrapper.setFontCustomBold(homeTeamName, match.cpuHomeTeam?.isWin ?: false)
        // "?: false" treats a missing team or a null isWin as not winning.
        FontWrapper.setFontCustomBold(awayTeamName, match.cpuAwayTeam?.isWin ?: false)
    }

    /**
     * True only when both scores parse as integers, the first is strictly greater and the first
     * exceeds 5. For example, "6" vs "4" gives true, "5" vs "3" gives false, "7" vs "7" gives
     * false, and "6" vs "" throws and gives false.
     */
    private fun isScoresHighLight(score1: String?, score2: String?): Boolean {
        return try {
            score1 != null && score2 != null && score1.toInt() > score2.toInt() && score1.toInt() > 5
        } catch (e: Exception) {
            false
        }
    }

    /**
     * teamNumber is a zero-based list index. A null number becomes -1, and getOrNull then returns
     * null, as it does for any out-of-range index or a null list.
     */
    protected fun getTeamId(teams: List<Team>?, teamNumber: Int?): String? {
        return teams?.getOrNull(teamNumber ?: -1)?.teamId
    }

    /**
     * Returns HTML markup when description2 is present and plain description otherwise. For
     * example, description2 "45'" with description "Goal" gives "<b>45'</b><br/>Goal".
     */
    protected fun getDescription(item: SubEvent): String? {
        return if (item.description2 != null) {
            val time = "<b>${item.description2}</b>"
            time + "<br/>" + item.description
        } else {
            item.description
        }
    }

    /**
     * Rows form cards. A row closes its card with the bottom-rounded drawable when it is last in
     * the adapter, when the next row has view type 101, or when the caller says it is last in its
     * list. A closing row gets a bottom margin of 15, or 0 if it is last in its list. For example,
     * with itemCount 5 and position 4 the row closes the card with margin 15 unless
     * isLastItemInList is true.
     */
    internal fun <T, VH : RecyclerView.ViewHolder> setLayout(root: View, adapter: ListAdapter<T, VH>, position: Int, isLastItemInList: Boolean) {
        val isLastItemInAdapter = position == adapter.itemCount - 1
        // next item is of view type 101
        val isNextItem101 = position + 1 < adapter.itemCount && adapter.getItemViewType(position + 1) == 101

        if (isLastItemInAdapter || isNextItem101 || isLastItemInList) {
            ViewUtils.setCustomBackgroundDrawable(root, R.drawable.background_cardview_10_bottom)
            ViewUtils.setCustomBottomMargin(root, if (isLastItemInList) 0 else 15)
        } else {
            ViewUtils.setCustomBackgroundDrawable(root, R.drawable.background_cardview_10_middle)
            ViewUtils.setCustomBottomMargin(root, 0)
        }
    }

    /**
     * The channel text appears only when broadcasts exist and the TV channels drawer component is
     * available. Otherwise the view becomes invisible and keeps its space, unlike the other
     * helpers here, which use gone. Live matches get a different left icon.
     */
    protected fun setTvChannel(textView: TextView, match: Match) {
        if (match.broadcasts != null && DrawerTvChannelsComponent.component.isAvailable()) {
            textView.text = match.getTvChannels()
            TextViewUtils.setCustomDrawableLeft(textView, if (match.isLive()) R.drawable.ic_tv_channel else R.drawable.ic_tv_channel_extra)
            ViewUtils.visible(textView)
        } else {
            ViewUtils.invisible(textView)
        }
    }
}
