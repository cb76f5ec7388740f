/*
 * Feeds a RecyclerView with scores rows: stages, dates, matches of several sport layouts, and
 * dividers. Each row carries a Type whose integer is the RecyclerView view type. getItemViewType
 * hands that integer out, and onCreateViewHolder turns it back into a Type to inflate the matching
 * binding and holder. onBindViewHolder then switches on the item's own Type and casts the holder
 * to that same class, so the two switches must stay in step for every Type. The odds config and
 * the possession icon are read once per adapter and passed to match holders when they are created.
 */
package com.taltanix.bw.ui.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.component.function.odds.OddsVisibilityComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.AdapterItemScoresDateBinding
import com.taltanix.bw.databinding.AdapterItemScoresDividerBinding
import com.taltanix.bw.databinding.AdapterItemScoresMatchDefaultBinding
import com.taltanix.bw.databinding.AdapterItemScoresMatchOnlyAmericanFootballBinding
import com.taltanix.bw.databinding.AdapterItemScoresMatchOnlyCricketBinding
import com.taltanix.bw.databinding.AdapterItemScoresMatchOnlyTennisBinding
import com.taltanix.bw.databinding.AdapterItemScoresStageBinding
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding
import com.taltanix.bw.ui.adapter.viewholder.ScoresDateViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresDividerViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresMatchDefaultViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresMatchOnlyAmericanFootballViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresMatchOnlyCricketViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresMatchOnlyTennisViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresStageV1ViewHolder
import com.taltanix.bw.ui.adapter.viewholder.SharedNullViewHolder
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig

/**
 * New lists are diffed with ScoresDiffCallback after submitList. The fragment enum and the list
 * type are fixed for the adapter's lifetime. All four match holders receive the list type, but
 * only the default and American football holders receive the fragment enum.
 */
class MatchesListAdapter(
    internal val activeFragmentEnum: ActiveFragmentEnum,
    private val matchesListType: MatchesListType,
) : ListAdapter<MatchesListAdapter.AdapterScoreItem, RecyclerView.ViewHolder>(ScoresDiffCallback()) {

    /**
     * This property initializer runs once per adapter instance, so every match holder the adapter
     * creates gets this same config reference.
     */
    internal val oddsRemoteConfig: OddsRemoteConfig = OddsVisibilityComponent.getOddsRemoteConfig()
    /**
     * The icon comes from the sport that is active when the adapter is built, so a later sport
     * change does not reach this adapter. Only the American football and tennis holders receive
     * it.
     */
    private val possessionIcon = SportWrapper.getPossessionIcon(SportWrapper.getActiveSport())

    /**
     * This is one row of the list. The code that builds the list decides which of stage, match and
     * date is filled. As a data class, its equality covers all four fields.
     */
    data class AdapterScoreItem(
        val type: Type,
        var stage: Stage? = null,
        var match: Match? = null,
        var date: String? = null,
    ) {
        // The value is the view type RecyclerView sees. Values must stay unique, because
        // fromInteger takes the first entry that matches.
        enum class Type(val value: Int) {
            VIEW_TYPE_STAGE(1),
            VIEW_TYPE_MATCH_DEFAULT(10),
            VIEW_TYPE_MATCH_ONLY_AMERICAN_FOOTBALL(11),
            VIEW_TYPE_MATCH_ONLY_CRICKET(12),
            VIEW_TYPE_MATCH_ONLY_TENNIS(13),
            VIEW_TYPE_DATE(20),
            VIEW_TYPE_DIVIDER(50),
            VIEW_TYPE_NULL(99),
            ;

            companion object {
                /**
                 * This is the reverse of value. For example, 12 gives
                 * VIEW_TYPE_MATCH_ONLY_CRICKET, while an unknown number such as 7 falls back to
                 * VIEW_TYPE_NULL instead of throwing.
                 */
                fun fromInteger(id: Int): Type = entries.find { it.value == id } ?: VIEW_TYPE_NULL
            }
        }
    }

    /**
     * This receives the integer from getItemViewType. Each branch inflates into parent with attach
     * set to false, because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (AdapterScoreItem.Type.fromInteger(viewType)) {
            AdapterScoreItem.Type.VIEW_TYPE_STAGE -> {
                ScoresStageV1ViewHolder(
                    AdapterItemScoresStageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AdapterScoreItem.Type.VIEW_TYPE_DATE -> {
                ScoresDateViewHolder(AdapterItemScoresDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            AdapterScoreItem.Type.VIEW_TYPE_MATCH_DEFAULT -> {
                ScoresMatchDefaultViewHolder(
                    AdapterItemScoresMatchDefaultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    activeFragmentEnum,
                    matchesListType,
                    oddsRemoteConfig
                )
            }
            AdapterScoreItem.Type.VIEW_TYPE_MATCH_ONLY_AMERICAN_FOOTBALL -> {
                ScoresMatchOnlyAmericanFootballViewHolder(
                    AdapterItemScoresMatchOnlyAmericanFootballBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    activeFragmentEnum,
                    matchesListType,
                    oddsRemoteConfig,
                    possessionIcon
                )
            }
            AdapterScoreItem.Type.VIEW_TYPE_MATCH_ONLY_CRICKET -> {
                ScoresMatchOnlyCricketViewHolder(
                    AdapterItemScoresMatchOnlyCricketBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    matchesListType,
                    oddsRemoteConfig
                )
            }
            AdapterScoreItem.Type.VIEW_TYPE_MATCH_ONLY_TENNIS -> {
                ScoresMatchOnlyTennisViewHolder(
                    AdapterItemScoresMatchOnlyTennisBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    matchesListType,
                    oddsRemoteConfig,
                    possessionIcon
                )
            }
            // Divider and null rows get a holder but no bind branch below, so they show their
            // inflated layout unchanged.
            AdapterScoreItem.Type.VIEW_TYPE_DIVIDER -> ScoresDividerViewHolder(AdapterItemScoresDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> SharedNullViewHolder(AdapterItemSharedNullBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * The casts rely on onCreateViewHolder having built the holder class that matches this item's
     * Type. A Type added to one switch but not the other fails with a ClassCastException here.
     * Match holders also receive the adapter and the bound position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item.type) {
            AdapterScoreItem.Type.VIEW_TYPE_STAGE -> (holder as ScoresStageV1ViewHolder).setBinding(item)
            AdapterScoreItem.Type.VIEW_TYPE_DATE -> (holder as ScoresDateViewHolder).setBinding(item)
            AdapterScoreItem.Type.VIEW_TYPE_MATCH_DEFAULT -> (holder as ScoresMatchDefaultViewHolder).setBinding(item, this, position)
            AdapterScoreItem.Type.VIEW_TYPE_MATCH_ONLY_AMERICAN_FOOTBALL -> (holder as ScoresMatchOnlyAmericanFootballViewHolder).setBinding(
                item,
                this,
                position
            )
            AdapterScoreItem.Type.VIEW_TYPE_MATCH_ONLY_CRICKET -> (holder as ScoresMatchOnlyCricketViewHolder).setBinding(
                item,
                this,
                position
            )
            AdapterScoreItem.Type.VIEW_TYPE_MATCH_ONLY_TENNIS -> (holder as ScoresMatchOnlyTennisViewHolder).setBinding(item, this, position)
            else -> Unit
        }
    }

    /**
     * For example, this returns 10 for a default match, so RecyclerView pools and reuses holders
     * separately for each row kind.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.value
    }

}
