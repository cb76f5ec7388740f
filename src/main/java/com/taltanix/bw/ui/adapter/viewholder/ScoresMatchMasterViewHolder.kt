/*
 * Renders one match row of a scores list inside a RecyclerView. The constructor sets
 * list-type-specific visibility once, and each bind goes through the public setBinding, which
 * checks the item and adapter types and forwards to a generic overload. That overload prepares the
 * match with ScoresConverter, fills the shared parts of the row (teams, statuses, odds, extras,
 * click and favourite listeners), then styles the score by the sport that SportWrapper reports as
 * active at bind time. Only American football and ice hockey get score, font and colour handling;
 * ice hockey also shows a per-period score strip while the match is live.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemScoresMatchMasterBinding
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.list.MatchesListAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.BindingUtils
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.odds.data.enums.OddsRemoteConfig

/**
 * The possessionIcon drawable resource is used only by the American football branch, as the ball
 * marker beside the team that has possession.
 */
@Deprecated("To improve performance")
class ScoresMatchMasterViewHolder(
    private val binding: AdapterItemScoresMatchMasterBinding,
    private val activeFragmentEnum: ActiveFragmentEnum,
    private val matchesListType: MatchesListType,
    private val oddsRemoteConfig: OddsRemoteConfig,
    private val possessionIcon: Int
) : BaseViewHolder(binding.root) {

    /**
     * matchesListType is fixed for the life of the holder, so these visibilities are set once here
     * and binding never resets them. Any other list type keeps the layout's default visibility.
     */
    init {
        when (matchesListType) {
            MatchesListType.RESULTS_STAGE -> {
                binding.favouriteLayout.visibility = View.GONE
                binding.marginRight.visibility = View.VISIBLE
            }
            MatchesListType.RESULTS_TEAM -> {
                binding.favouriteLayout.visibility = View.GONE
                binding.layoutWinStatus.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * Does nothing when the item is not an AdapterScoreItem or the adapter is not a
     * MatchesListAdapter. A score item whose match is null throws at the !! instead of binding an
     * empty row.
     */
    fun setBinding(item: Any, adapter: Any, position: Int) {
        if (item is MatchesListAdapter.AdapterScoreItem && adapter is MatchesListAdapter) {
            setBinding(item.match!!, adapter, position)
        }
    }

    /**
     * Kept generic over the adapter's item and holder types so that the adapter can be handed on
     * to setOdds together with the row position.
     */
    private fun <T, VH : RecyclerView.ViewHolder> setBinding(
        match: Match,
        adapter: ListAdapter<T, VH>,
        position: Int
    ) {
        // Runs before any field of the match is read, so every later step sees the match as
        // prepared by ScoresConverter.
        ScoresConverter.prepareMatch(match)

        setTeamImages(binding.imageHomeTeam, binding.imageAwayTeam, match)
        setTeamNames(binding.homeTeamName, binding.awayTeamName, match)

        setStatus(binding.textViewStatus, match, matchesListType)
        setGreenPenOrAetStatus(binding.llStatusMainHome, binding.llStatusMainAway, binding.tvStatusMainHome, binding.tvStatusMainAway, match)
        setGreenAggStatus(binding.llStatusAggHome, binding.llStatusAggAway, binding.tvStatusAggHome, binding.tvStatusAggAway, match)
        setH2HStatus(binding.textViewWinStatus, match, matchesListType)
        setOdds(binding.compOdds, match, oddsRemoteConfig, adapter, position)
        setExtra(binding.extra, binding.status3, binding.notes, match)

        setOnClickListener(binding, match)
        // The listener and the icon both take cpuCanBeSubscribed, so the tap handling and the icon
        // shown agree on whether this match can be a favourite.
        setFavouriteListener(binding.favouriteIcon, match, match.cpuCanBeSubscribed)
        setFavouriteIcon(binding.favouriteIcon, match.isFavourite, match.cpuCanBeSubscribed)

        // Sports other than the two below get no score, font or colour handling from this method.
        when (SportWrapper.getActiveSport()) {
            Sport.AMERICAN_FOOTBALL -> {
                // Both index fields are force-unwrapped, so a match with a null index throws here.
                BindingUtils.setMatchScore(binding.homeScore, match, match.cpuHomeIndex!!, activeFragmentEnum)
                BindingUtils.setMatchScore(binding.awayScore, match, match.cpuAwayIndex!!, activeFragmentEnum)

                // For these two sports this replaces the team images bound earlier with versions
                // that have a placeholder, keyed by team id.
                ImageUtils.setTeamImageWithPlaceholder(binding.imageHomeTeam, match.cpuHomeTeam?.teamId)
                ImageUtils.setTeamImageWithPlaceholder(binding.imageAwayTeam, match.cpuAwayTeam?.teamId)

                // A score is bold only for a team flagged as winner. The hockey branch also bolds
                // both scores while the match is live.
                FontWrapper.setFontCustomBold(binding.homeScore, match.cpuHomeTeam?.isWin == true)
                FontWrapper.setFontCustomBold(binding.awayScore, match.cpuAwayTeam?.isWin == true)

                // Both scores turn green while the match is live and use the normal content colour
                // otherwise.
                TextViewUtils.setCustomTextColor(
                    binding.homeScore,
                    if (match.isLive()) R.color.selected_color_green else R.color.text_color_component_adapter_content
                )
                TextViewUtils.setCustomTextColor(
                    binding.awayScore,
                    if (match.isLive()) R.color.selected_color_green else R.color.text_color_component_adapter_content
                )

                // Both ball slots are always shown. A team without the ball gets a null drawable,
                // so its slot stays in the layout but is empty. For example, if only the home team
                // hasBall, the home slot shows possessionIcon and the away slot is blank.
                binding.imageHomeBall.visibility = View.VISIBLE
                binding.imageAwayBall.visibility = View.VISIBLE

                ImageViewUtils.setCustomImageDrawable(
                    binding.imageHomeBall,
                    if (match.cpuHomeTeam?.hasBall == true) possessionIcon else null
                )
                ImageViewUtils.setCustomImageDrawable(
                    binding.imageAwayBall,
                    if (match.cpuAwayTeam?.hasBall == true) possessionIcon else null
                )
            }
            Sport.ICE_HOCKEY -> {
                // The period strip is filled before the main scores, and it is shown only while
                // the match is live.
                setHockeyScores(binding, match)
                BindingUtils.setMatchScore(binding.homeScore, match, match.cpuHomeIndex!!, activeFragmentEnum)
                BindingUtils.setMatchScore(binding.awayScore, match, match.cpuAwayIndex!!, activeFragmentEnum)
                ImageUtils.setTeamImageWithPlaceholder(binding.imageHomeTeam, match.cpuHomeTeam?.teamId)
                ImageUtils.setTeamImageWithPlaceholder(binding.imageAwayTeam, match.cpuAwayTeam?.teamId)
                // A live match bolds both scores whatever the result, so the winner flag matters
                // only once play has stopped.
                FontWrapper.setFontCustomBold(binding.homeScore, match.cpuHomeTeam?.isWin == true || match.isLive())
                FontWrapper.setFontCustomBold(binding.awayScore, match.cpuAwayTeam?.isWin == true || match.isLive())
                TextViewUtils.setCustomTextColor(
                    binding.homeScore,
                    if (match.isLive()) R.color.selected_color_green else R.color.text_color_component_adapter_content
                )
                TextViewUtils.setCustomTextColor(
                    binding.awayScore,
                    if (match.isLive()) R.color.selected_color_green else R.color.text_color_component_adapter_content
                )
            }
            else -> {
            }
        }
    }

    /**
     * Fills five pairs of cells: the first three periods, overtime, then penalties. In each pair
     * index 0 is the home value and index 1 is the away value, read through the getSafe accessors.
     */
    private fun setHockeyScores(binding: AdapterItemScoresMatchMasterBinding, item: Match) {
        if (item.isLive()) {
            binding.sets.visibility = View.VISIBLE
            binding.set1Home.mainScoreTextView.text = item.getSafeScoreP1(0)
            binding.set1Away.mainScoreTextView.text = item.getSafeScoreP1(1)
            binding.set2Home.mainScoreTextView.text = item.getSafeScoreP2(0)
            binding.set2Away.mainScoreTextView.text = item.getSafeScoreP2(1)
            binding.set3Home.mainScoreTextView.text = item.getSafeScoreP3(0)
            binding.set3Away.mainScoreTextView.text = item.getSafeScoreP3(1)
            binding.set4Home.mainScoreTextView.text = item.getSafeScoreOverTime(0)
            binding.set4Away.mainScoreTextView.text = item.getSafeScoreOverTime(1)
            binding.set5Home.mainScoreTextView.text = item.getSafePenaltyScore(0)
            binding.set5Away.mainScoreTextView.text = item.getSafePenaltyScore(1)

            // Bold the side that leads each period
            FontWrapper.setFontCustomBold(binding.set1Home.mainScoreTextView, (item.scoreP1?.size ?: 0) == 2 && item.scoreP1?.get(0)!! > item.scoreP1?.get(1)!!)
            // The size check guards the two index reads. A list that is null or not exactly two
            // long bolds neither cell, and a tie such as [2, 2] also bolds neither.
            FontWrapper.setFontCustomBold(binding.set1Away.mainScoreTextView, (item.scoreP1?.size ?: 0) == 2 && item.scoreP1?.get(1)!! > item.scoreP1?.get(0)!!)
            FontWrapper.setFontCustomBold(binding.set2Home.mainScoreTextView, (item.scoreP2?.size ?: 0) == 2 && item.scoreP2?.get(0)!! > item.scoreP2?.get(1)!!)
            FontWrapper.setFontCustomBold(binding.set2Away.mainScoreTextView, (item.scoreP2?.size ?: 0) == 2 && item.scoreP2?.get(1)!! > item.scoreP2?.get(0)!!)
            FontWrapper.setFontCustomBold(binding.set3Home.mainScoreTextView, (item.scoreP3?.size ?: 0) == 2 && item.scoreP3?.get(0)!! > item.scoreP3?.get(1)!!)
            FontWrapper.setFontCustomBold(binding.set3Away.mainScoreTextView, (item.scoreP3?.size ?: 0) == 2 && item.scoreP3?.get(1)!! > item.scoreP3?.get(0)!!)
            FontWrapper.setFontCustomBold(binding.set4Home.mainScoreTextView, (item.scoreOverTime?.size ?: 0) == 2 && item.scoreOverTime?.get(0)!! > item.scoreOverTime?.get(1)!!)
            FontWrapper.setFontCustomBold(binding.set4Away.mainScoreTextView, (item.scoreOverTime?.size ?: 0) == 2 && item.scoreOverTime?.get(1)!! > item.scoreOverTime?.get(0)!!)
            FontWrapper.setFontCustomBold(binding.set5Home.mainScoreTextView, (item.penScore?.size ?: 0) == 2 && item.penScore?.get(0)!! > item.penScore?.get(1)!!)
            FontWrapper.setFontCustomBold(binding.set5Away.mainScoreTextView, (item.penScore?.size ?: 0) == 2 && item.penScore?.get(1)!! > item.penScore?.get(0)!!)
        } else {
            // Hiding the strip leaves the cell text and fonts from the last live binding in place,
            // but they are not visible.
            binding.sets.visibility = View.GONE
        }
    }

    /**
     * The lambda captures the match bound now. Each rebind installs a new listener, so a tap
     * always opens the detail of the match currently shown.
     */
    private fun setOnClickListener(binding: AdapterItemScoresMatchMasterBinding, match: Match) {
        binding.root.setOnClickListener {
            NavigationWrapper.showMatchDetail(match)
        }
    }
}
