/*
 * Binds each match's trend entry into a row showing the competition label, the two teams with the
 * kick-off time, two nested lists of trend markets (one per team side) and an odds strip. Each
 * bind builds fresh child adapters for both nested lists, and all nested lists share one recycled
 * view pool. Expansion state is kept in listOfExpanded, keyed by team id. Tapping "see more" adds
 * the id and re-binds the row, so the child adapter is rebuilt expanded. Odds cells read the
 * match's odds values through sport-dependent indices. A tap either changes the bet-slip selection
 * and re-binds, or opens an odds link, depending on whether the bet slip is enabled.
 */
package com.taltanix.bw.ui.adapter.list.bettingtools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.component.function.odds.OddsFormatComponent
import com.taltanix.bw.component.function.odds.OddsLiveComponent
import com.taltanix.bw.component.function.odds.OddsVisibilityComponent
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.bettingtools.BettingToolsMarket
import com.taltanix.bw.data.models.bettingtools.BettingToolsTrendsMarketDay
import com.taltanix.bw.databinding.AdapterItemBettingToolsTrendsParentBinding
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.TeamEnum
import com.mivenix.favourites.data.enums.TeamOrder
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig
import com.mivenix.odds.data.enums.OddsScreen
import com.mivenix.odds.utils.OddsBackgroundUtils
import com.mivenix.odds.utils.OddsColorUtils
import com.mivenix.odds.utils.OddsLinkUtils

/**
 * The recycledViewPool passed in is attached to the home and away nested lists of every row, so
 * child item views can be reused across rows instead of being inflated per row.
 */
class BettingToolsTrendsParentAdapter(
    private val recycledViewPool: RecyclerView.RecycledViewPool
) :
    ListAdapter<BettingToolsTrendsMarketDay, BettingToolsTrendsParentAdapter.ViewHolder>(
        QuizDiffCallback()
    ) {

    /**
     * Holds team ids whose market list has been expanded. Ids are only ever added here and never
     * removed, so an expansion survives rebinding and new list submissions. Because the key is the
     * team id rather than the row, a team that appears in several rows is expanded in all of them.
     * A lookup with a null id returns false.
     */
    private var listOfExpanded = ArrayList<String>()

    /**
     * Read once when the adapter is built and reused for every odds link opened from this adapter,
     * so a configuration change after that point is not seen here.
     */
    private val oddsRemoteConfig: OddsRemoteConfig = OddsVisibilityComponent.getOddsRemoteConfig()

    class ViewHolder(val binding: AdapterItemBettingToolsTrendsParentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: AdapterItemBettingToolsTrendsParentBinding =
            AdapterItemBettingToolsTrendsParentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val item = getItem(position)

        // Both teams are resolved for the currently active sport, and either may be null. All
        // later uses go through safe calls, so a null team just leaves its names empty.
        val home: Team? =
            HomeAwayWrapper.getTeam(item.match, TeamEnum.HOME, SportWrapper.getActiveSport())
        val away: Team? =
            HomeAwayWrapper.getTeam(item.match, TeamEnum.AWAY, SportWrapper.getActiveSport())
        val teamOrder: TeamOrder = HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport())

        // Requires a non-null match that reports odds in the list and that showOdds allows for its
        // live state. A null match makes the `== true` comparison false, so the odds strip is
        // hidden.
        val oddsExists = item.match?.isOddsInList() == true && OddsLiveComponent.showOdds(
            item.match.isLive()
        )

        /*
            TOP LABEL | COUNTRY, STAGE
        */
        viewHolder.binding.compStage.root.setOnClickListener {

            // Listeners are set again on every bind, so they always capture the item now shown by
            // this holder rather than one from an earlier bind.
            NavigationWrapper.showStageDetail(
                item.match?.stageId,
                item.match?.stageName,
                item.match?.countryName,
                item.match?.countryId
            )

        }
        viewHolder.binding.root.setOnClickListener {

            NavigationWrapper.showMatchDetail(item.match)

        }
        ImageUtils.setStageImageCircle(
            viewHolder.binding.compStage.stageIcon,
            item.match?.countryId
        )
        viewHolder.binding.compStage.countryLine.text = item.match?.countryName
        viewHolder.binding.compStage.stageLine.text = item.match?.stageName

        // The stage arrow is always hidden in this row, even though the whole stage label stays
        // clickable.
        ViewUtils.gone(viewHolder.binding.compStage.stageArrow)
        /**
         * Display team stuff
         */
        ImageUtils.setTeamImageWithPlaceholder(
            viewHolder.binding.compMatch.imageHomeTeam,
            home?.teamId, true
        )
        ImageUtils.setTeamImageWithPlaceholder(
            viewHolder.binding.compMatch.imageAwayTeam,
            away?.teamId, true
        )

        // Formats the start in 24-hour form, for example 19:05 rather than 7:05 PM.
        viewHolder.binding.compMatch.time.text = DateUtils.hourFormat(
            "HH:mm",
            item.match?.start
        )
        viewHolder.binding.compMatch.homeTeamName.text = home?.teamName
        viewHolder.binding.compMatch.awayTeamName.text = away?.teamName

        // When teamOrder is FIRST_HOME, the upper list takes markets.home; for any other order it
        // takes markets.away. awayList below takes the opposite side. When markets is null, both
        // lists stay null.
        var homeList: List<BettingToolsMarket?>? = null
        if (teamOrder == TeamOrder.FIRST_HOME) {
            if (item.markets != null) {
                homeList = item.markets.home
            }
        } else {
            if (item.markets != null) {
                homeList = item.markets.away
            }
        }

        ImageUtils.setTeamImageWithPlaceholder(
            viewHolder.binding.headerImageHomeTeam,
            home?.teamId, true
        )
        viewHolder.binding.headerHomeTeamName.text = home?.teamName
        // Item animations are turned off on the nested list, so the list rebuilt after an expand
        // tap appears without change animations.
        viewHolder.binding.homeTeamRecyclerView.itemAnimator = null
        // A new child adapter is created on every bind, with its expanded flag taken from
        // listOfExpanded at this moment. Submitting a null list leaves the child empty.
        viewHolder.binding.homeTeamRecyclerView.adapter =
            BettingToolsTrendsChildAdapter(listOfExpanded.contains(home?.teamId))
                .also { it.submitList(homeList) }

        viewHolder.binding.homeTeamRecyclerView.setRecycledViewPool(recycledViewPool)
        // Elvis binds tighter than the comparison, so this reads as (size ?: 0) > 1. A null list
        // gives 0 > 1 = false, so the button is hidden. Three markets on a team that is not yet
        // expanded show the button. Once the team is expanded, the button stays hidden.
        ViewUtils.setCustomVisibilityGone(
            viewHolder.binding.homeTeamSeeMore,
            homeList?.size ?: 0 > 1 && !listOfExpanded.contains(home?.teamId)
        )

        var awayList: List<BettingToolsMarket?>? = null
        if (teamOrder == TeamOrder.FIRST_HOME) {
            if (item.markets != null) {
                awayList = item.markets.away
            }
        } else {
            if (item.markets != null) {
                awayList = item.markets.home
            }
        }

        ImageUtils.setTeamImageWithPlaceholder(
            viewHolder.binding.headerImageAwayTeam,
            away?.teamId, true
        )
        viewHolder.binding.headerAwayTeamName.text = away?.teamName
        viewHolder.binding.awayTeamRecyclerView.itemAnimator = null
        viewHolder.binding.awayTeamRecyclerView.adapter =
            BettingToolsTrendsChildAdapter(listOfExpanded.contains(away?.teamId))
                .also { it.submitList(awayList) }
        viewHolder.binding.awayTeamRecyclerView.setRecycledViewPool(recycledViewPool)
        ViewUtils.setCustomVisibilityGone(
            viewHolder.binding.awayTeamSeeMore,
            awayList?.size ?: 0 > 1 && !listOfExpanded.contains(away?.teamId)
        )

        // Only a non-null id that is not already present is added, so repeated taps add no
        // duplicates. The row is then re-bound at its current adapter position, which recreates
        // the child adapter as expanded. NO_POSITION is skipped because it means the holder is not
        // bound to any row.
        viewHolder.binding.homeTeamSeeMore.setOnClickListener {
            if (!listOfExpanded.contains(home?.teamId) && home?.teamId != null) {
                listOfExpanded.add(home.teamId!!)
                viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { notifyItemChanged(it) }
            }
        }
        viewHolder.binding.awayTeamSeeMore.setOnClickListener {
            if (!listOfExpanded.contains(away?.teamId) && away?.teamId != null) {
                listOfExpanded.add(away.teamId!!)
                viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { notifyItemChanged(it) }
            }
        }

        /*
            ODDS STUFF
        */
        if (oddsExists) {
            try {
                // At least two values are needed to show the strip. A null values list or a
                // resolved index outside its range throws, and the catch below records the
                // exception.
                if (item.match?.odds?.values!!.size > 1) {

                    // With exactly three values the strip has three columns. With any other count
                    // the index mapping receives false.
                    val threeColumnOdds = item.match.odds!!.values!!.size == 3

                    // Maps display column 1, 2 or 3 to an index into values, depending on the
                    // active sport and the column count.
                    val odds1Index = HomeAwayWrapper.getOddsValueIndex(
                        SportWrapper.getActiveSport(),
                        1,
                        threeColumnOdds
                    )
                    val odds2Index = HomeAwayWrapper.getOddsValueIndex(
                        SportWrapper.getActiveSport(),
                        2,
                        threeColumnOdds
                    )
                    val odds3Index = HomeAwayWrapper.getOddsValueIndex(
                        SportWrapper.getActiveSport(),
                        3,
                        threeColumnOdds
                    )

                    /* -------------------- CHECK BACKGROUND TOGGLE ----------------- */
                    OddsBackgroundUtils.setBackgroundDrawable(
                        viewHolder.binding.compMatch.compOdds.odds1,
                        BetSlipWrapper.hasId(item.match.odds!!.values!![odds1Index].valueId)
                    )
                    // Each cell's background reflects whether that column's valueId is already in
                    // the bet slip, using the same index that fills its text below.
                    OddsBackgroundUtils.setBackgroundDrawable(
                        viewHolder.binding.compMatch.compOdds.odds2,
                        BetSlipWrapper.hasId(item.match.odds!!.values!![odds2Index].valueId)
                    )
                    OddsBackgroundUtils.setBackgroundDrawable(
                        viewHolder.binding.compMatch.compOdds.odds3,
                        BetSlipWrapper.hasId(item.match.odds!!.values!![odds3Index].valueId)
                    )

                    /* -------------------- CHECK TEXT COLOR TOGGLE ----------------- */
                    OddsColorUtils.setGrayTextColor(
                        viewHolder.binding.compMatch.compOdds.odds1a,
                        BetSlipWrapper.hasId(item.match.odds!!.values!![odds1Index].valueId)
                    )
                    // The title label of each cell takes a gray color depending on the same
                    // bet-slip membership used for its background.
                    OddsColorUtils.setGrayTextColor(
                        viewHolder.binding.compMatch.compOdds.odds2a,
                        BetSlipWrapper.hasId(item.match.odds!!.values!![odds2Index].valueId)
                    )
                    OddsColorUtils.setGrayTextColor(
                        viewHolder.binding.compMatch.compOdds.odds3a,
                        BetSlipWrapper.hasId(item.match.odds!!.values!![odds3Index].valueId)
                    )

                    // The price label of each cell takes a green color depending on the same
                    // bet-slip membership.
                    OddsColorUtils.setGreenTextColor(
                        viewHolder.binding.compMatch.compOdds.odds1b,
                        BetSlipWrapper.hasId(item.match.odds!!.values!![odds1Index].valueId)
                    )
                    OddsColorUtils.setGreenTextColor(
                        viewHolder.binding.compMatch.compOdds.odds2b,
                        BetSlipWrapper.hasId(item.match.odds!!.values!![odds2Index].valueId)
                    )
                    OddsColorUtils.setGreenTextColor(
                        viewHolder.binding.compMatch.compOdds.odds3b,
                        BetSlipWrapper.hasId(item.match.odds!!.values!![odds3Index].valueId)
                    )

                    // The strip is made visible explicitly because a recycled holder may still
                    // have it gone from an earlier bind that took one of the hide branches.
                    ViewUtils.visible(viewHolder.binding.compMatch.compOdds.odds)

                    // For two-column odds, one outer cell is hidden: odds3 when away comes first,
                    // odds1 when home comes first. For three columns that cell is shown again. Any
                    // other order leaves visibility as it was.
                    when (HomeAwayWrapper.getTeamOrder(SportWrapper.getActiveSport())) {
                        TeamOrder.FIRST_AWAY -> viewHolder.binding.compMatch.compOdds.odds3.visibility =
                            if (!threeColumnOdds) View.GONE else View.VISIBLE
                        TeamOrder.FIRST_HOME -> viewHolder.binding.compMatch.compOdds.odds1.visibility =
                            if (!threeColumnOdds) View.GONE else View.VISIBLE
                        else -> { }
                    }

                    viewHolder.binding.compMatch.compOdds.odds1a.text =
                        item.match.odds!!.values!![odds1Index].title
                    // The price text is formatted by getPriceBasedOnSettings from the whole value
                    // object, not just the raw price.
                    viewHolder.binding.compMatch.compOdds.odds1b.text =
                        OddsFormatComponent.getPriceBasedOnSettings(item.match.odds!!.values!![odds1Index])

                    viewHolder.binding.compMatch.compOdds.odds2a.text =
                        item.match.odds!!.values!![odds2Index].title
                    viewHolder.binding.compMatch.compOdds.odds2b.text =
                        OddsFormatComponent.getPriceBasedOnSettings(item.match.odds!!.values!![odds2Index])

                    viewHolder.binding.compMatch.compOdds.odds3a.text =
                        item.match.odds!!.values!![odds3Index].title
                    viewHolder.binding.compMatch.compOdds.odds3b.text =
                        OddsFormatComponent.getPriceBasedOnSettings(item.match.odds!!.values!![odds3Index])

                    // When the bet slip is enabled, a tap hands the choice to the bet slip.
                    // Otherwise it opens an external odds link for that column.
                    if (BetSlipWrapper.isEnabled()) {

                        viewHolder.binding.compMatch.compOdds.odds1.setOnClickListener {
                            // Passes the match and this column's value index to BetSlipWrapper,
                            // then re-binds the row so the background and text colors are
                            // recomputed from hasId.
                            BetSlipWrapper.changeId(item.match, odds1Index, false)
                            viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { notifyItemChanged(it) }
                        }

                        viewHolder.binding.compMatch.compOdds.odds2.setOnClickListener {
                            BetSlipWrapper.changeId(item.match, odds2Index, false)
                            viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { notifyItemChanged(it) }
                        }

                        viewHolder.binding.compMatch.compOdds.odds3.setOnClickListener {
                            BetSlipWrapper.changeId(item.match, odds3Index, false)
                            viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { notifyItemChanged(it) }
                        }

                    } else {

                        viewHolder.binding.compMatch.compOdds.odds1.setOnClickListener {
                            // The link is built from the tapped view's context, the active sport,
                            // the BETTING_TOOLS screen, the match id, the configuration read at
                            // construction, and the odds together with this column's index.
                            OddsLinkUtils.openOddsLink(
                                it.context,
                                SportWrapper.getActiveSport(),
                                OddsScreen.BETTING_TOOLS,
                                item.match.id,
                                oddsRemoteConfig,
                                item.match.odds,
                                odds1Index
                            )
                        }
                        viewHolder.binding.compMatch.compOdds.odds2.setOnClickListener {
                            OddsLinkUtils.openOddsLink(
                                it.context,
                                SportWrapper.getActiveSport(),
                                OddsScreen.BETTING_TOOLS,
                                item.match.id,
                                oddsRemoteConfig,
                                item.match.odds,
                                odds2Index
                            )
                        }

                        viewHolder.binding.compMatch.compOdds.odds3.setOnClickListener {
                            OddsLinkUtils.openOddsLink(
                                it.context,
                                SportWrapper.getActiveSport(),
                                OddsScreen.BETTING_TOOLS,
                                item.match.id,
                                oddsRemoteConfig,
                                item.match.odds,
                                odds3Index
                            )
                        }

                    }
                } else {
                    // Fewer than two odds values means there is nothing to compare, so the strip
                    // is hidden.
                    ViewUtils.gone(viewHolder.binding.compMatch.compOdds.odds)
                }
            } catch (e: Exception) {
                // Any exception thrown while binding odds is recorded rather than propagated, so
                // the rest of the row stays bound.
                CrashlyticsWrapper.recordException(e)
            }
        } else {
            // Also hides the strip that a recycled holder may have shown for a match that had
            // odds.
            ViewUtils.gone(viewHolder.binding.compMatch.compOdds.odds)
        }
    }

    /**
     * Expansion changes bypass this callback, because they call notifyItemChanged directly instead
     * of submitting a new list.
     */
    class QuizDiffCallback : DiffUtil.ItemCallback<BettingToolsTrendsMarketDay>() {
        override fun areItemsTheSame(
            oldItem: BettingToolsTrendsMarketDay,
            newItem: BettingToolsTrendsMarketDay
        ): Boolean {
            // Rows are the same entity when their match ids are equal. Two entries that both have
            // a null match, or a null id, also count as the same.
            return oldItem.match?.id == newItem.match?.id
        }

        override fun areContentsTheSame(
            oldItem: BettingToolsTrendsMarketDay,
            newItem: BettingToolsTrendsMarketDay
        ): Boolean {
            // Relies on the model's equals. When it returns true, the row is not re-bound, so odds
            // or bet-slip changes held outside the model will not show until another rebind.
            return oldItem == newItem
        }
    }
}
