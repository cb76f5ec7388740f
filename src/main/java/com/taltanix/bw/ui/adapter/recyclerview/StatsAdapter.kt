/*
 * Shows a ranked list for one chosen stage statistic: a header row with the statistic's title,
 * then one row per ranked team or player. The companion `convert` turns a `StageStats` into a flat
 * list with the header first, and `setItems` installs that list. `getItemCount` shows at most four
 * rows until the shared `expanded` flag is set. The footer on the last visible content row flips
 * that flag and rebinds everything. Content rows highlight the top entry, pick a team or
 * participant image, and for players open the player detail on tap.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.databinding.AdapterItemStageTeamStatsContentBinding
import com.taltanix.bw.databinding.AdapterItemStageTeamStatsHeaderBinding
import com.taltanix.bw.root.data.enums.StageStatsEnum
import com.taltanix.bw.root.data.models.stats.StageStats
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import kotlin.math.min

/**
 * `showTeamName` and `isPlayer` are fixed for the adapter's lifetime and are handed to every
 * content holder when it is created, so all content rows behave the same way.
 */
class StatsAdapter(private val showTeamName: Boolean, val isPlayer: Boolean)  : BaseDefaultRecyclerViewAdapter(){
    //region variables
    private var expanded: Boolean = false
    /**
     * Expected to hold the layout `convert` produces, with the header at index 0 and content rows
     * after it; `onBindViewHolder` relies on that order for its first-row highlight.
     */
    private var items: ArrayList<AdapterItem> = arrayListOf()


    //endregion

    //region enums
    enum class ViewType(var value: Int) {
        VIEW_TYPE_HEADER(1),
        VIEW_TYPE_CONTENT(2);

        companion object {
            /**
             * Scans the constants in order and returns the first whose `value` matches. For
             * example, 1 gives `HEADER` and any unmatched id such as 7 falls back to `CONTENT`,
             * which lets the caller's `when` cover every input without an `else`.
             */
            fun fromInteger(id: Int): ViewType {
                for (type in entries) {
                    if (type.value == id) {
                        return type
                    }
                }

                return VIEW_TYPE_CONTENT
            }
        }
    }
    //endregion

    //region class
    class AdapterItem(val viewType: ViewType, val active: StageStatsEnum?,  val data: StageStats.Stat?)
    //endregion

    //region methods
    fun setItems(items: ArrayList<AdapterItem>){
        /**
         * The caller's list object is kept as is rather than copied, so any later change the
         * caller makes to it reaches the adapter without a notify call.
         */
        this.items = items
        /**
         * With no diffing, every visible row is rebound after a replacement.
         */
        this.notifyDataSetChanged()
    }


    //endregion


    //region adapter overrides
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // `viewType` is the `value` returned by `getItemViewType` for this position, so header and
        // content rows get their own layouts and holder classes.
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_HEADER -> {
                val binding: AdapterItemStageTeamStatsHeaderBinding = AdapterItemStageTeamStatsHeaderBinding.inflate(
                        LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                HeaderViewHolder(binding)
            }
            ViewType.VIEW_TYPE_CONTENT -> {
                val contentBinding: AdapterItemStageTeamStatsContentBinding = AdapterItemStageTeamStatsContentBinding.inflate(
                        LayoutInflater.from(viewGroup.context),viewGroup,false
                )
                // The holder keeps these flags for every later bind.
                ContentViewHolder(contentBinding, showTeamName, isPlayer)
            }
        }
    }
    /**
     * The casts below hold only while `getItemViewType` and `items` agree on the type at a
     * position; a header item bound to a content holder would throw a `ClassCastException`.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(items[position].viewType){
            ViewType.VIEW_TYPE_HEADER -> {
                viewHolder as HeaderViewHolder
                viewHolder.setBinding(items[position])
            }

            ViewType.VIEW_TYPE_CONTENT -> {
                viewHolder as ContentViewHolder
                // `position == 1` marks the top-ranked entry because `convert` puts the header at
                // 0. "Last" is measured against `itemCount`, not `items.size`. With 10 items
                // collapsed, `itemCount` is 4, so row 3 carries the footer. When expanded, row 9
                // carries it instead.
                viewHolder.setBinding(items[position], position == 1, (position+1) == itemCount, this@StatsAdapter)
            }

        }
    }

    override fun getItemCount(): Int {
        // For 3 items this returns 3 either way. For 10 items it returns 4 while collapsed, which
        // is the header plus three entries, and 10 once expanded.
        return if (expanded) items.size else min(4, items.size)
    }

    override fun getItemViewType(position: Int): Int {
        // This must be a value `ViewType.fromInteger` maps back to the same constant, or the wrong
        // holder would be created.
        return items[position].viewType.value
    }

    //endregion
    //region viewHolder
    private class HeaderViewHolder(private val binding: AdapterItemStageTeamStatsHeaderBinding) :
            BaseViewHolder(binding.root) {

        /**
         * Setting the text to null, when `getTitle` returns null, leaves the header empty.
         */
        fun setBinding(item: AdapterItem) {
            binding.header.text =
                getTitle(item, binding.header.context)

        }
        /**
         * Maps the active statistic to its localized title. Because this `when` is used as an
         * expression over an enum, it must cover every `StageStatsEnum` constant, so adding a
         * constant to the enum means adding a branch here.
         */
        fun getTitle(item: AdapterItem, context:Context): String? {
            return when (item.active){
                // An item built with no active statistic has no title.
                null -> null
                StageStatsEnum.GOAL_RATIO -> context.getString(R.string.statistic_goal_ratio)
                StageStatsEnum.TOTAL_SHOTS -> context.getString(R.string.statistic_total_shots)
                StageStatsEnum.PENALTY_SUCCESS_RATE_PERCENTAGE -> context.getString(R.string.statistic_penalties_penalty_success_rate)
                StageStatsEnum.OWN_GOALS_FROM_OPPOSITION -> context.getString(R.string.statistic_goals_scored_by_own_goals)
                StageStatsEnum.BOTH_TO_SCORE_PERCENTAGE -> context.getString(R.string.statistic_both_teams_scored)
                StageStatsEnum.OWN_GOALS -> context.getString(R.string.statistic_own_goals)
                StageStatsEnum.CONCEDED_ONE_OR_MORE_GOALS_PERCENTAGE -> context.getString(R.string.statistic_conceded_one_plus_goals)
                StageStatsEnum.PENALTY_MISSED -> context.getString(R.string.statistic_penalty_missed)
                StageStatsEnum.AVERAGE_POSSESSION -> context.getString(R.string.statistic_average_possession)
                StageStatsEnum.GOAL_IN_BOTH_HALVES_PERCENTAGE -> context.getString(R.string.statistic_scored_in_both_halves)
                StageStatsEnum.FIRST_GOAL_PERCENTAGE -> context.getString(R.string.statistic_scored_the_first_goal)
                StageStatsEnum.STRIKE_GOAL_PERCENTAGE -> context.getString(R.string.statistic_goal_types_shots)
                StageStatsEnum.DIRECT_FREE_KICK -> context.getString(R.string.statistic_goals_scored_from_direct_free_kicks)
                StageStatsEnum.AVERAGE_GOALS_IN_MATCH -> context.getString(R.string.statistic_avg_total_goals_in_matches)
                StageStatsEnum.HEAD_GOAL_PERCENTAGE -> context.getString(R.string.statistic_goal_types_headers)
                StageStatsEnum.GOAL_OUTSIDE_BOX_PERCENTAGE -> context.getString(R.string.statistic_goals_scored_from_outside_the_box)
                StageStatsEnum.CORNER_TAKEN_PER_GAME -> context.getString(R.string.statistic_other_stats_corners_taken_per_match)
                StageStatsEnum.OFFSIDE_PER_GAME -> context.getString(R.string.statistic_other_stats_offsides_per_match)
                StageStatsEnum.DEFENSIVE_ERROR -> context.getString(R.string.statistic_defensive_error)
                StageStatsEnum.PENALTY_SAVES -> context.getString(R.string.statistic_penalty_saves)
                StageStatsEnum.PENALTY_COMMIT -> context.getString(R.string.statistic_penalties_conceded)
                StageStatsEnum.MATCHES_WON_HOME_PERCENTAGE -> context.getString(R.string.statistic_home_win)
                StageStatsEnum.LAST_GASP_GOALS_TEAM -> context.getString(R.string.statistic_goals_scored_after_85th_minute)
                StageStatsEnum.MATCHES_WON_AWAY_PERCENTAGE -> context.getString(R.string.statistic_away_win)
                StageStatsEnum.FOUL_COMMIT_PER_GAME -> context.getString(R.string.statistic_discipline_fouls_committed_per_match)
                StageStatsEnum.GOALS_OUTSIDE_BOX -> context.getString(R.string.statistic_goals_outside_box)
                StageStatsEnum.GOALS_INSIDE_BOX -> context.getString(R.string.statistic_goals_inside_box)
                StageStatsEnum.PENALTY_GOALS -> context.getString(R.string.statistic_penalties_penalty_scored)
                StageStatsEnum.WON_FIRST_HALF_PERCENTAGE -> context.getString(R.string.statistic_won_the_first_half)
                StageStatsEnum.WON_WHEN_1x0_UP_PERCENTAGE -> context.getString(R.string.statistic_won_after_scoring_the_first_goal)
                StageStatsEnum.WON_SECOND_HALF_PERCENTAGE -> context.getString(R.string.statistic_won_the_second_half)
                StageStatsEnum.GOALS_FOR_IN_MATCH -> context.getString(R.string.statistic_goals_for_per_match)
                StageStatsEnum.WINNERS -> context.getString(R.string.statistic_winners)
                StageStatsEnum.TOTAL_SHOTS_ALLOWED -> context.getString(R.string.statistic_total_shots_allowed)
                StageStatsEnum.HEADED_GOALS -> context.getString(R.string.statistic_headed_goals)
                StageStatsEnum.LAST_GOAL_PERCENTAGE -> context.getString(R.string.statistic_scored_the_last_goal)
                StageStatsEnum.TOTAL_YELLOW_CARDS_PER_GAME -> context.getString(R.string.statistic_total_yellow_cards_per_games)
                StageStatsEnum.TOTAL_DIRECT_FREE_KICK -> context.getString(R.string.statistic_total_direct_free_kick)
                StageStatsEnum.WON_WHEN_1x0_DOWN_PERCENTAGE -> context.getString(R.string.statistic_won_after_conceding_the_first_goal)
                StageStatsEnum.TOTAL_FOULS_COMMITTED -> context.getString(R.string.statistic_total_fouls_committed)
                StageStatsEnum.GOAL_CONCEDED -> context.getString(R.string.statistic_goal_conceded)
                StageStatsEnum.TOTAL_OFFSIDES -> context.getString(R.string.statistic_total_offsides)
                StageStatsEnum.GOALS_AGAINST_IN_MATCH -> context.getString(R.string.statistic_goals_against_per_match)
                StageStatsEnum.TOTAL_CLEARANCES -> context.getString(R.string.statistic_total_clearances)
                StageStatsEnum.MINUTES_PLAYED -> context.getString(R.string.statistic_minutes_played)
                StageStatsEnum.TOTAL_TACKLES -> context.getString(R.string.statistic_total_tackles)
                StageStatsEnum.TOTAL_CROSSES -> context.getString(R.string.statistic_total_crosses)
                StageStatsEnum.TOTAL_INTERCEPTED_CROSSES -> context.getString(R.string.statistic_total_intercepted_crosses)
                StageStatsEnum.KEEPER_SAVES -> context.getString(R.string.statistic_keeper_saves)
                StageStatsEnum.TOTAL_SUCCESSFUL_CROSSES -> context.getString(R.string.statistic_total_successful_crosses)
                StageStatsEnum.PENALTY_SAVE_RATE -> context.getString(R.string.statistic_penalties_penalty_save_rate)
                StageStatsEnum.TOTAL_BLOCKED_SHOTS -> context.getString(R.string.statistic_total_blocked_shots)
                StageStatsEnum.DEFENSIVE_ERRORS_IN_MATCH -> context.getString(R.string.statistic_other_stats_defensive_error_per_match)
                StageStatsEnum.MINUTES_PER_GOAL -> context.getString(R.string.statistic_minutes_per_goal)
                StageStatsEnum.TOTAL_STARTS -> context.getString(R.string.statistic_total_starts)
                // The six minute-range constants map one-to-one to percentage-of-goals titles for
                // consecutive match periods.
                StageStatsEnum.GOAL_RATIO_MINUTE_1x15 -> context.getString(R.string.statistic_percent_of_goals_scored_in_00_15)
                StageStatsEnum.GOAL_RATIO_MINUTE_16x30 -> context.getString(R.string.statistic_percent_of_goals_scored_in_16_30)
                StageStatsEnum.GOAL_RATIO_MINUTE_31x45 -> context.getString(R.string.statistic_percent_of_goals_scored_in_31_45)
                StageStatsEnum.GOAL_RATIO_MINUTE_46x60 -> context.getString(R.string.statistic_percent_of_goals_scored_in_46_60)
                StageStatsEnum.GOAL_RATIO_MINUTE_61x75 -> context.getString(R.string.statistic_percent_of_goals_scored_in_61_75)
                StageStatsEnum.GOAL_RATIO_MINUTE_76x90 -> context.getString(R.string.statistic_percent_of_goals_scored_in_76_90)
                StageStatsEnum.TOTAL_ASSIST -> context.getString(R.string.statistic_total_assist)
                StageStatsEnum.TOTAL_RED_CARDS -> context.getString(R.string.statistic_discipline_red)
                StageStatsEnum.TOTAL_CARDS_YELLOW_RED_PER_GAME_PERCENTAGE -> context.getString(R.string.statistic_discipline_yellow_red)
                StageStatsEnum.TOTAL_GOAL_ATTEMPTS -> context.getString(R.string.statistic_total_goal_attempts)
                StageStatsEnum.TOTAL_AIR_CHALLENGES_WON -> context.getString(R.string.statistic_total_air_challenges_won)
                StageStatsEnum.TOTAL_CLEAN_SHEETS -> context.getString(R.string.statistic_clean_sheets)
                StageStatsEnum.TOTAL_CLEAN_SHEETS_PERCENTAGE -> context.getString(R.string.statistic_total_clean_sheets_percentage)
                StageStatsEnum.WON_TO_NIL_PERCENTAGE -> context.getString(R.string.statistic_won_to_nil)
                StageStatsEnum.COMMITTED_BY_OPPOSITION_IN_MATCH -> context.getString(R.string.statistic_discipline_fouls_committed_by_opposition)
                StageStatsEnum.KEY_PASSES -> context.getString(R.string.statistic_key_passes)
                StageStatsEnum.WOODWORK -> context.getString(R.string.statistic_shots_hit_the_woodwork)
                StageStatsEnum.SHOTS_ON_PER_GOAL -> context.getString(R.string.statistic_shots_per_goal)
                StageStatsEnum.SHOTS_OFF_PER_GAME -> context.getString(R.string.statistic_shots_off_target_per_match)
                StageStatsEnum.SHOTS_ON_PER_GAME -> context.getString(R.string.statistic_shots_on_target_per_match)
                StageStatsEnum.SAVES_PER_GAME -> context.getString(R.string.statistic_saves_per_game)
                StageStatsEnum.SAVES_PERCENTAGE -> context.getString(R.string.statistic_saves_percentage)
                StageStatsEnum.TOTAL_GOALS -> context.getString(R.string.statistic_total_goals)
                StageStatsEnum.TOTAL_AIR_CHALLENGES_LOST -> context.getString(R.string.statistic_total_air_challenges_lost)
                StageStatsEnum.TOTAL_GOALS_STARTING_PLAYERS_PERCENTAGE -> context.getString(R.string.statistic_goals_scored_by_starting_players)
                StageStatsEnum.TOTAL_SUBSTITUTE_IN -> context.getString(R.string.statistic_total_substitute_in)
                StageStatsEnum.TEAM_CONTRIBUTION_PERCENTAGE -> context.getString(R.string.statistic_team_contribution_percentage)
                StageStatsEnum.TOTAL_GOALS_AS_SUBSTITUTE -> context.getString(R.string.statistic_total_goals_as_substitute)
                StageStatsEnum.TOTAL_GOALS_SUBBED_PLAYERS_PERCENTAGE -> context.getString(R.string.statistic_goals_scored_by_substitutes)
                StageStatsEnum.FOUL_SUFFERED -> context.getString(R.string.statistic_foul_suffered)
                StageStatsEnum.TOTAL_CARDS -> context.getString(R.string.statistic_total_cards)
                StageStatsEnum.TOTAL_CARDS_PER_GAME -> context.getString(R.string.statistic_total_cards_per_game)
                StageStatsEnum.TOTAL_YELLOW_CARDS -> context.getString(R.string.statistic_discipline_yellow)
            }
        }
    }

    private class ContentViewHolder(private val binding: AdapterItemStageTeamStatsContentBinding, val showTeamName:Boolean, val isPlayer: Boolean) :
            BaseViewHolder(binding.root) {


        /**
         * Every value comes from the nullable `item.data` through safe calls, so a missing stat,
         * participant or team leaves that text empty instead of failing. `adapter` is passed in so
         * the footer can change the shared flag and request the rebind.
         */
        fun setBinding(item: AdapterItem, isFirstItem: Boolean, isLastItem: Boolean, adapter: StatsAdapter) {

            val context = binding.root.context
            binding.ranking.text = item.data?.ranking
            binding.participant.text = item.data?.participant?.name
            binding.stat.text = item.data?.stat
            // The paint is changed in place, so the underline sticks for as long as this holder's
            // view exists.
            binding.button.paint?.isUnderlineText = true

            // The footer's visibility is decided by `isLastItem`, so only the row
            // `onBindViewHolder` found to be last among the visible rows gets it.
            ViewUtils.setCustomVisibilityGone(binding.footerLayout, isLastItem)
            // Flipping `expanded` changes `getItemCount`, and the full notify then moves the
            // footer between the fourth row and the true last row and re-reads the button label
            // below.
            binding.footerLayout.setOnClickListener {
                adapter.expanded = !adapter.expanded
                adapter.notifyDataSetChanged()
            }

            // This runs on every bind, with both true and false, because holders are recycled: a
            // holder that once showed the top row must be reset when it is rebound lower down.
            highlightFirstTeam(isFirstItem, binding)

            // A stat that carries a team id uses that team for the icon and name, and its button
            // speaks of players. Otherwise the participant's own id drives the icon and the button
            // speaks of teams.
            if (item.data?.team?.id!= null){
                // The `!!` calls below are covered by the null check just above on the same
                // `item.data?.team?.id` chain.
                ImageUtils.setTeamImageCircle(
                        binding.itemIcon,
                        item.data!!.team!!.id
                )

                binding.teamName.text = item.data?.team?.name
                // The team name is shown only when the adapter was built with `showTeamName`.
                ViewUtils.setCustomVisibilityGone(binding.teamName, showTeamName)
                // The label is chosen from the current `expanded` value on each bind, so it stays
                // in step after the footer toggle's full rebind.
                binding.button.text = context.getString(if (adapter.expanded) R.string.statistic_see_fewer_players else R.string.statistic_see_all_players)
            } else{
                ImageUtils.setTeamImageCircle(
                        binding.itemIcon,
                        item.data?.participant?.id
                )
                // Rows without a team id never show a team name, whatever `showTeamName` says.
                ViewUtils.gone(binding.teamName)
                binding.button.text = context.getString(if (adapter.expanded) R.string.statistic_see_fewer_teams else R.string.statistic_see_all_teams)
            }

            // The tap listener is attached only for player lists. Since `isPlayer` is the same for
            // every holder of this adapter, no holder needs an existing listener cleared.
            if (isPlayer){
                binding.background.setOnClickListener {
                    // The target comes from `getPlayer`, built from this row's participant, and is
                    // passed with a fixed source label string.
                    NavigationWrapper.showPlayerDetail(
                            getPlayer(item),
                            "match_detail_player_stats"
                    )
                }
            }

        }

        /**
         * Fills only the id and name of a fresh `Player` from the row's participant; both may be
         * null when the stat or participant is missing.
         */
        fun getPlayer(item: AdapterItem):Player{
            val bundleParticipantData = Player()
            bundleParticipantData.playerId = item.data?.participant?.id
            bundleParticipantData.playerName = item.data?.participant?.name
            return bundleParticipantData
        }
        /**
         * The top entry's participant and stat use the selected green colour, and its team name
         * uses a darker grey; every other row gets the default colours.
         */
        fun highlightFirstTeam(isFirstItem: Boolean, binding: AdapterItemStageTeamStatsContentBinding) {
            TextViewUtils.setCustomTextColor(
                binding.participant,
                if (isFirstItem) R.color.selected_color_green else R.color.text_color_component_adapter_content
            )
            TextViewUtils.setCustomTextColor(
                binding.stat,
                if (isFirstItem) R.color.selected_color_green else R.color.text_color_component_adapter_content
            )
            TextViewUtils.setCustomTextColor(
                binding.teamName,
                if (isFirstItem) R.color.palette_gray_33 else R.color.color_gray_91
            )

            // Bold is set or cleared on each call, again so recycled holders do not carry the
            // top-row style into other positions.
            FontWrapper.setFontCustomBold(binding.teamName, isFirstItem)
            FontWrapper.setFontCustomBold(binding.participant, isFirstItem)
            FontWrapper.setFontCustomBold(binding.stat, isFirstItem)
        }
    }
    //endregion

    //region companion object
    companion object {

        /**
         * Every item, header included, carries the same `active` value. If `stageTeamStats` or its
         * `stats` is null the list is empty with no header; an empty `stats` gives just the
         * header. Five stats give six items: header first, then the stats in their original order.
         */
        fun convert(active: StageStatsEnum?, stageTeamStats: StageStats?):ArrayList<AdapterItem> {
            val items = arrayListOf<AdapterItem>()
                stageTeamStats?.stats?.let {
                    items.add(
                            AdapterItem(ViewType.VIEW_TYPE_HEADER, active,  null)
                    )
                    // `map` is used only for its side effect of adding to `items`; the list it
                    // builds is discarded.
                    it.map { team ->
                        items.add(
                                AdapterItem(ViewType.VIEW_TYPE_CONTENT, active, team)
                        )
                    }
                }
            // The result is meant for `setItems`, whose position rules for the header and first
            // entry assume this layout.
            return items
        }
    }
    //endregion
}
