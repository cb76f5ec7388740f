/*
 * Turns a flat list of AdapterItem rows into the match detail cards, and each item's Type decides
 * both its layout and how it is bound. getItemViewType gives RecyclerView the Type's int value,
 * and onCreateViewHolder maps that int back through Type.fromInteger to a view holder.
 * onBindViewHolder then switches on the item's own type to cast and bind that holder, so these
 * three methods must stay in step. Incident and score rows also receive the home and away indices
 * of activeSport, and rugby incidents also receive the adapter's isLineUps flag.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemMatchInfoIncidentBinding
import com.taltanix.bw.databinding.AdapterItemMatchInfoIncidentHockeyBinding
import com.taltanix.bw.databinding.AdapterItemMatchInfoIncidentRugbyBinding
import com.taltanix.bw.databinding.AdapterItemMatchInfoScoreAmericanFootballBinding
import com.taltanix.bw.databinding.AdapterItemMatchInfoScoreBaseballBinding
import com.taltanix.bw.databinding.AdapterItemMatchInfoScoreBasketballBinding
import com.taltanix.bw.databinding.AdapterItemMatchInfoScoreHockeyBinding
import com.taltanix.bw.databinding.AdapterItemMatchInfoScoreTennisBinding
import com.taltanix.bw.databinding.AdapterItemSharedContent2Binding
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding
import com.taltanix.bw.databinding.AdapterItemSharedSpacer15Binding
import com.taltanix.bw.databinding.AdapterItemSharedTitleCardBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.InfoContentIncidentHockeyViewHolder
import com.taltanix.bw.ui.adapter.viewholder.InfoContentIncidentRugbyViewHolder
import com.taltanix.bw.ui.adapter.viewholder.InfoContentIncidentViewHolder
import com.taltanix.bw.ui.adapter.viewholder.InfoContentScoreAmericanFootballViewHolder
import com.taltanix.bw.ui.adapter.viewholder.InfoContentScoreBaseballViewHolder
import com.taltanix.bw.ui.adapter.viewholder.InfoContentScoreBasketballViewHolder
import com.taltanix.bw.ui.adapter.viewholder.InfoContentScoreHockeyViewHolder
import com.taltanix.bw.ui.adapter.viewholder.InfoContentScoreTennisViewHolder
import com.taltanix.bw.ui.adapter.viewholder.InfoContentValueViewHolder
import com.taltanix.bw.ui.adapter.viewholder.SharedNullViewHolder
import com.taltanix.bw.ui.adapter.viewholder.SharedSpacerViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.mivenix.favourites.data.enums.Sport

/**
 * Cards of the match detail: info rows (title + value), incidents, the sport specific score tables
 * and the spacers between the cards. The items are built by the view models / MatchIncidentConverter.
 * @param isLineUps true when it shows the substitutions of the line-ups screen
 */
class MatchInfoAdapter(
    private var items: ArrayList<AdapterItem>,
    private val isLineUps: Boolean
) : BaseDefaultRecyclerViewAdapter() {

    /**
     * Keeps the caller's list itself and redraws every row, with no diffing.
     */
    fun setItems(data: ArrayList<AdapterItem>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // An int with no matching Type comes back from fromInteger as VIEW_TYPE_NULL and goes to
        // the else branch, so an unknown view type still gets a holder instead of throwing.
        return when (AdapterItem.Type.fromInteger(viewType)) {
            AdapterItem.Type.VIEW_TYPE_TITLE -> TitleViewHolder(AdapterItemSharedTitleCardBinding.inflate(inflater, viewGroup, false))
            AdapterItem.Type.VIEW_TYPE_CONTENT_VALUE -> InfoContentValueViewHolder(AdapterItemSharedContent2Binding.inflate(inflater, viewGroup, false))
            AdapterItem.Type.VIEW_TYPE_CONTENT_INCIDENT -> InfoContentIncidentViewHolder(AdapterItemMatchInfoIncidentBinding.inflate(inflater, viewGroup, false))
            AdapterItem.Type.VIEW_TYPE_CONTENT_INCIDENT_HOCKEY -> InfoContentIncidentHockeyViewHolder(AdapterItemMatchInfoIncidentHockeyBinding.inflate(inflater, viewGroup, false))
            AdapterItem.Type.VIEW_TYPE_CONTENT_INCIDENT_RUGBY -> InfoContentIncidentRugbyViewHolder(AdapterItemMatchInfoIncidentRugbyBinding.inflate(inflater, viewGroup, false))
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_TENNIS -> InfoContentScoreTennisViewHolder(AdapterItemMatchInfoScoreTennisBinding.inflate(inflater, viewGroup, false))
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_AMERICAN_FOOTBALL -> InfoContentScoreAmericanFootballViewHolder(AdapterItemMatchInfoScoreAmericanFootballBinding.inflate(inflater, viewGroup, false))
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_BASEBALL -> InfoContentScoreBaseballViewHolder(AdapterItemMatchInfoScoreBaseballBinding.inflate(inflater, viewGroup, false))
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_BASKETBALL -> InfoContentScoreBasketballViewHolder(AdapterItemMatchInfoScoreBasketballBinding.inflate(inflater, viewGroup, false))
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_HOCKEY -> InfoContentScoreHockeyViewHolder(AdapterItemMatchInfoScoreHockeyBinding.inflate(inflater, viewGroup, false))
            // Spacer rows and the null fallback get holders that onBindViewHolder never binds.
            AdapterItem.Type.VIEW_TYPE_SPACER -> SharedSpacerViewHolder(AdapterItemSharedSpacer15Binding.inflate(inflater, viewGroup, false))
            else -> SharedNullViewHolder(AdapterItemSharedNullBinding.inflate(inflater, viewGroup, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Both indices are worked out once per bind from activeSport and passed to every holder
        // that lays out a home side and an away side.
        val homeIndex = HomeAwayWrapper.getHomeIndex(activeSport)
        val awayIndex = HomeAwayWrapper.getAwayIndex(activeSport)
        // Each cast holds because the holder at this position was created from the same Type
        // value, so a new Type needs a branch here and one in onCreateViewHolder.
        when (item.type) {
            AdapterItem.Type.VIEW_TYPE_TITLE -> (viewHolder as TitleViewHolder).setBinding(item)
            AdapterItem.Type.VIEW_TYPE_CONTENT_VALUE -> (viewHolder as InfoContentValueViewHolder).setBinding(item)
            AdapterItem.Type.VIEW_TYPE_CONTENT_INCIDENT -> (viewHolder as InfoContentIncidentViewHolder).setBinding(item, homeIndex, awayIndex)
            AdapterItem.Type.VIEW_TYPE_CONTENT_INCIDENT_HOCKEY -> (viewHolder as InfoContentIncidentHockeyViewHolder).setBinding(item, homeIndex, awayIndex)
            // Only the rugby incident holder takes a line-ups flag, and the flag it receives is
            // the adapter's constructor flag.
            AdapterItem.Type.VIEW_TYPE_CONTENT_INCIDENT_RUGBY -> (viewHolder as InfoContentIncidentRugbyViewHolder).setBinding(item, homeIndex, awayIndex, isLineUps)
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_TENNIS -> (viewHolder as InfoContentScoreTennisViewHolder).setBinding(item)
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_AMERICAN_FOOTBALL -> (viewHolder as InfoContentScoreAmericanFootballViewHolder).setBinding(item, homeIndex, awayIndex)
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_BASEBALL -> (viewHolder as InfoContentScoreBaseballViewHolder).setBinding(item, homeIndex, awayIndex)
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_BASKETBALL -> (viewHolder as InfoContentScoreBasketballViewHolder).setBinding(item, homeIndex, awayIndex)
            AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_HOCKEY -> (viewHolder as InfoContentScoreHockeyViewHolder).setBinding(item, homeIndex, awayIndex)
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView later passes this int to onCreateViewHolder as viewType; for example, a
        // spacer item returns 90.
        return items[position].type.value
    }

    private class TitleViewHolder(private val binding: AdapterItemSharedTitleCardBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: AdapterItem) {
            binding.title.text = item.title
        }
    }

    /**
     * One row of the match detail cards
     */
    class AdapterItem {

        /**
         * The default of spacer means the no-argument constructor yields a spacer row without
         * setting anything else.
         */
        var type: Type = Type.VIEW_TYPE_SPACER
        /**
         * Each constructor fills only the fields of its own row kind, and the rest stay null or
         * false.
         */
        var title: String? = null
        var value: String? = null
        var match: Match? = null
        var incident: InfoIncident? = null
        var sport: Sport? = null
        var isLineUps: Boolean = false

        /** The last row of a card gets the rounded bottom background */
        @JvmField
        var lastInCard: Boolean = false

        /**
         * Reads the same lastInCard field that setLastInCard writes.
         */
        val isLastInCard: Boolean
            get() = lastInCard

        fun setLastInCard(lastInCard: Boolean) {
            this.lastInCard = lastInCard
        }

        /** Spacer between two cards */
        constructor()

        /** Title of a card */
        constructor(title: String?) {
            this.type = Type.VIEW_TYPE_TITLE
            this.title = title
        }

        /** Row of a card: title and value */
        constructor(title: String?, value: String?) {
            this.type = Type.VIEW_TYPE_CONTENT_VALUE
            this.title = title
            this.value = value
        }

        /** Score table of the match (tennis, american football, baseball, basketball, hockey) */
        constructor(type: Type, match: Match?) {
            // The type is taken as given, so the row is created and bound as whatever Type the
            // caller passes.
            this.type = type
            this.match = match
        }

        /** Incident of the match, shown in the form of its sport */
        constructor(incident: InfoIncident?, sport: Sport?, isLineUps: Boolean) {
            // SOCCER maps to the plain incident layout and ICE_HOCKEY to the hockey layout; every
            // other sport, null included, maps to the rugby layout.
            this.type = when (sport) {
                Sport.SOCCER -> Type.VIEW_TYPE_CONTENT_INCIDENT
                Sport.ICE_HOCKEY -> Type.VIEW_TYPE_CONTENT_INCIDENT_HOCKEY
                else -> Type.VIEW_TYPE_CONTENT_INCIDENT_RUGBY
            }
            this.incident = incident
            this.sport = sport
            this.isLineUps = isLineUps
        }

        /**
         * value is the int that RecyclerView sees as the view type, and fromInteger returns the
         * first entry whose value matches, so the values must stay unique.
         */
        enum class Type(var value: Int) {
            VIEW_TYPE_TITLE(1),
            VIEW_TYPE_CONTENT_VALUE(2),
            VIEW_TYPE_CONTENT_INCIDENT(3),
            VIEW_TYPE_CONTENT_INCIDENT_HOCKEY(4),
            VIEW_TYPE_CONTENT_INCIDENT_RUGBY(5),
            VIEW_TYPE_CONTENT_SCORE_TENNIS(6),
            VIEW_TYPE_CONTENT_SCORE_AMERICAN_FOOTBALL(7),
            VIEW_TYPE_CONTENT_SCORE_BASEBALL(8),
            VIEW_TYPE_CONTENT_SCORE_BASKETBALL(9),
            VIEW_TYPE_CONTENT_SCORE_HOCKEY(10),
            VIEW_TYPE_SPACER(90),
            VIEW_TYPE_NULL(99);

            companion object {
                /**
                 * Scans the entries in order; for example, 7 gives
                 * VIEW_TYPE_CONTENT_SCORE_AMERICAN_FOOTBALL, and a value not in the list, such as
                 * 42, gives VIEW_TYPE_NULL.
                 */
                fun fromInteger(id: Int): Type {
                    for (type in entries) {
                        if (type.value == id) {
                            return type
                        }
                    }
                    return VIEW_TYPE_NULL
                }
            }
        }
    }
}
