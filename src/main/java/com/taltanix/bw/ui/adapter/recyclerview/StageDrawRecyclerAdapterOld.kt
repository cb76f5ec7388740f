/*
 * Shows a list of rows in a RecyclerView, each either a spacer or a "draw" card with a top event
 * and, for the two-event type, a bottom event. Every event shows two team names, bold winners,
 * main and penalty scores for two legs, and left and right arrows. setItems stores the list and
 * the two arrow flags and redraws. getItemViewType passes each row's Type value to
 * onCreateViewHolder, which turns it back into a Type and picks a holder. onBindViewHolder then
 * fills the card and wires its taps, either to the NavigationInterface given to the constructor or
 * to NavigationWrapper for match details.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.LogoListEnum
import com.taltanix.bw.data.models.child.Draw
import com.taltanix.bw.databinding.AdapterItemStageDrawBinding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.EmptyViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.wrapper.NavigationWrapper

import java.io.Serializable

/**
 * Receives the left and right arrow taps through the NavigationInterface given at construction;
 * the adapter itself never moves rows.
 */
@Deprecated("")
class StageDrawRecyclerAdapterOld(private val navigationInterface: NavigationInterface) : BaseDefaultRecyclerViewAdapter() {

    /**
     * Replaced as a whole by setItems, never edited in place here; its size is the item count and
     * its positions index onBindViewHolder and getItemViewType.
     */
    private var items = ArrayList<Item>()
    /**
     * Sets the starting visibility of both left arrows on each card; SMALL rounds later override
     * the top one.
     */
    private var showLeftNavigation = false
    private var showRightNavigation = false
    /**
     * Starts as null, and setItems is the only writer, setting NOTHING, so bound cards hide their
     * team image views.
     */
    private var logoListEnum: LogoListEnum? = null

    /**
     * A null list returns before anything changes, so the old rows and arrow flags stay. Otherwise
     * the list reference itself is kept, so later changes by the caller show up after the next
     * notify.
     */
    fun setItems(items: ArrayList<Item>?, showLeftNavigation: Boolean, showRightNavigation: Boolean) {
        if (items == null) return
        this.items = items
        this.showLeftNavigation = showLeftNavigation
        this.showRightNavigation = showRightNavigation
        logoListEnum = LogoListEnum.NOTHING
        // Redraws every row, because the arrow flags apply to all cards, not just changed rows.
        notifyDataSetChanged()
    }

    /**
     * Both draw types share one layout and holder class; they differ only in what onBindViewHolder
     * fills. A view type not matched by fromInteger, for example 0, gets an EmptyViewHolder with
     * the null layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val type = Type.Companion.fromInteger(viewType)
        if (type != null) {
            viewHolder = when (type) {
                Type.VIEW_TYPE_DRAW_TWO, Type.VIEW_TYPE_DRAW_ONE -> {
                    val binding = AdapterItemStageDrawBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                    DrawViewHolder(binding)
                }
                Type.VIEW_TYPE_SPACER -> {
                    val view = getView(viewGroup, R.layout.adapter_item_shared_spacer_10)
                    BaseViewHolder(view)
                }
            }
        } else {
            viewHolder = EmptyViewHolder(getView(viewGroup, R.layout.adapter_item_shared_null))
        }
        return viewHolder
    }

    /**
     * Only DrawViewHolder instances are filled; spacer and empty holders need nothing. Click
     * listeners are set again on every bind, which replaces the old listener on a reused view, so
     * each tap reports the drawItem of the row now shown.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val type = item.type
        if (viewHolder is DrawViewHolder) {
            val drawItem = item.drawItem
            val holder: DrawViewHolder = viewHolder
            // The left arrows each send one team id: the top arrow sends the top event's id and
            // the bottom arrow sends the bottom event's id.
            holder.binding.moveLeftTop.setOnClickListener { view ->
                navigationInterface.moveLeft(
                    drawItem?.eventTopTeamId
                )
            }
            holder.binding.moveLeftBottom.setOnClickListener { view ->
                navigationInterface.moveLeft(
                    drawItem?.eventBottomTeamId
                )
            }
            // All three right arrows send the same pair of top and bottom team ids; only their
            // visibility differs.
            holder.binding.moveRightTopTwo.setOnClickListener { view ->
                navigationInterface.moveRight(
                    drawItem?.eventTopTeamId,
                    drawItem?.eventBottomTeamId
                )
            }
            holder.binding.moveRightBottomTwo.setOnClickListener { view ->
                navigationInterface.moveRight(
                    drawItem?.eventTopTeamId,
                    drawItem?.eventBottomTeamId
                )
            }
            holder.binding.moveRightTopOne.setOnClickListener { view ->
                navigationInterface.moveRight(
                    drawItem?.eventTopTeamId,
                    drawItem?.eventBottomTeamId
                )
            }
            // Default arrow visibility from the flags. moveRightTopOne is not set here, and
            // moveLeftTop and moveRightTopTwo may be overridden further down, so this must come
            // first.
            holder.binding.moveLeftTop.visibility = if (showLeftNavigation) View.VISIBLE else View.INVISIBLE
            holder.binding.moveLeftBottom.visibility = if (showLeftNavigation) View.VISIBLE else View.INVISIBLE
            holder.binding.moveRightTopTwo.visibility = if (showRightNavigation) View.VISIBLE else View.INVISIBLE
            holder.binding.moveRightBottomTwo.visibility = if (showRightNavigation) View.VISIBLE else View.INVISIBLE
            when (type) {
                Type.VIEW_TYPE_DRAW_TWO -> {
                    holder.binding.match2.setOnClickListener { view ->
                        if (drawItem?.eventBottomPickerItems?.pickerItems != null && !drawItem!!.eventBottomPickerItems!!.pickerItems!!.isEmpty()) {
                            return@setOnClickListener
                        }
                        if (drawItem?.eventBottomMatchId?.event1Match != null) {
                            NavigationWrapper.showMatchDetail(drawItem!!.eventBottomMatchId!!.event1Match!!, null)
                        }
                    }
                    when (logoListEnum) {
                        LogoListEnum.PLACEHOLDER, LogoListEnum.LOGO -> {
                            holder.binding.team3Image.visibility = View.VISIBLE
                            holder.binding.team4Image.visibility = View.VISIBLE
                        }
                        LogoListEnum.NOTHING -> {
                            holder.binding.team3Image.visibility = View.GONE
                            holder.binding.team4Image.visibility = View.GONE
                        }
                        else -> {}
                    }
                    // Must run after the logo switch so an empty second name can still hide
                    // team4Image. Two-event rows need a non-null eventBottomTeamName with a
                    // non-null team2, or the !! throws NullPointerException.
                    if (drawItem!!.eventBottomTeamName!!.team2!!.isEmpty()) {
                        holder.binding.team4Image.visibility = View.GONE
                    }
                    //Names
                    holder.binding.textView3.text = drawItem?.eventBottomTeamName!!.team1
                    holder.binding.textView4.text = drawItem?.eventBottomTeamName!!.team2

                    //results
                    FontWrapper.setFontCustomBold(holder.binding.textView3, drawItem?.eventBottomWon?.team1)
                    // Each name is styled from its own won flag; a null Won object passes null for
                    // both names.
                    FontWrapper.setFontCustomBold(holder.binding.textView4, drawItem?.eventBottomWon?.team2)

                    //Team 1
                    //Event1
                    holder.binding.scoreTeam3Event1.mainScoreTextView.text = drawItem?.eventBottomScore?.event1Team1
                    holder.binding.scoreTeam3Event1.extraScoreTextView.text = drawItem?.eventBottomScore?.event1Team1Penalty
                    //Team 2
                    //Event1
                    holder.binding.scoreTeam4Event1.mainScoreTextView.text = drawItem?.eventBottomScore?.event1Team2
                    holder.binding.scoreTeam4Event1.extraScoreTextView.text = drawItem?.eventBottomScore?.event1Team2Penalty
                    //Team 1
                    //Event2
                    holder.binding.scoreTeam3Event2.mainScoreTextView.text = drawItem?.eventBottomScore?.event2Team1
                    holder.binding.scoreTeam3Event2.extraScoreTextView.text = drawItem?.eventBottomScore?.event2Team1Penalty
                    //Team 2
                    //Event2
                    holder.binding.scoreTeam4Event2.mainScoreTextView.text = drawItem?.eventBottomScore?.event2Team2
                    holder.binding.scoreTeam4Event2.extraScoreTextView.text = drawItem?.eventBottomScore?.event2Team2Penalty
                    // The second-leg scoreChars2 view is hidden whenever that team's main
                    // second-leg score is null, even if a penalty string is present.
                    holder.binding.scoreTeam3Event2.scoreChars2.visibility = if (drawItem?.eventBottomScore?.event2Team1 == null) View.GONE else View.VISIBLE
                    holder.binding.scoreTeam4Event2.scoreChars2.visibility = if (drawItem?.eventBottomScore?.event2Team2 == null) View.GONE else View.VISIBLE

                    // drawItem needs no ?. here because the !! above already smart-casts it to
                    // non-null for the rest of this branch.
                    holder.binding.match1.setOnClickListener { view ->
                        if (drawItem.eventTopPickerItems?.pickerItems != null && !drawItem.eventTopPickerItems!!.pickerItems!!.isEmpty()) {
                            return@setOnClickListener
                        }
                        if (drawItem.eventTopMatchId?.event1Match != null) {
                            NavigationWrapper.showMatchDetail(drawItem.eventTopMatchId!!.event1Match!!, null)
                        }
                    }
                    when (logoListEnum) {
                        LogoListEnum.PLACEHOLDER, LogoListEnum.LOGO -> {
                            holder.binding.team1Image.visibility = View.VISIBLE
                            holder.binding.team2Image.visibility = View.VISIBLE
                        }
                        LogoListEnum.NOTHING -> {
                            holder.binding.team1Image.visibility = View.GONE
                            holder.binding.team2Image.visibility = View.GONE
                        }
                        else -> {}
                    }
                    // Top-event rows need eventTopTeamName and its team2 non-null; an empty team2
                    // hides team2Image after the logo switch has run.
                    if (drawItem.eventTopTeamName!!.team2!!.isEmpty()) {
                        holder.binding.team2Image.visibility = View.GONE
                    }
                    //Names
                    holder.binding.textView1.text = drawItem.eventTopTeamName!!.team1
                    holder.binding.textView2.text = drawItem.eventTopTeamName!!.team2

                    //results
                    FontWrapper.setFontCustomBold(holder.binding.textView1, drawItem.eventTopWon?.team1)
                    FontWrapper.setFontCustomBold(holder.binding.textView2, drawItem.eventTopWon?.team2)

                    //Scores
                    //Team 2
                    //Event1
                    holder.binding.scoreTeam2Event1.mainScoreTextView.text = drawItem.eventTopScore?.event1Team2
                    // The top event fills team 2 before team 1, but each pair of views gets its
                    // own score and penalty, so the order has no effect.
                    holder.binding.scoreTeam2Event1.extraScoreTextView.text = drawItem.eventTopScore?.event1Team2Penalty
                    //Team 1
                    //Event1
                    holder.binding.scoreTeam1Event1.mainScoreTextView.text = drawItem.eventTopScore?.event1Team1
                    holder.binding.scoreTeam1Event1.extraScoreTextView.text = drawItem.eventTopScore?.event1Team1Penalty
                    //Team 1
                    //Event2
                    holder.binding.scoreTeam1Event2.mainScoreTextView.text = drawItem.eventTopScore?.event2Team1
                    holder.binding.scoreTeam1Event2.extraScoreTextView.text = drawItem.eventTopScore?.event2Team1Penalty
                    //Team 2
                    //Event2
                    holder.binding.scoreTeam2Event2.mainScoreTextView.text = drawItem.eventTopScore?.event2Team2
                    holder.binding.scoreTeam2Event2.extraScoreTextView.text = drawItem.eventTopScore?.event2Team2Penalty
                    holder.binding.scoreTeam1Event2.scoreChars2.visibility = if (drawItem.eventTopScore?.event2Team1 == null) View.GONE else View.VISIBLE
                    holder.binding.scoreTeam2Event2.scoreChars2.visibility = if (drawItem.eventTopScore?.event2Team2 == null) View.GONE else View.VISIBLE

                    // can move
                    val onlyOne = type == Type.VIEW_TYPE_DRAW_ONE
                    // An event counts as gone only when both names are empty strings. Example:
                    // team1 = "" and team2 = "B" keeps part1 visible. A null name throws instead
                    // of counting as empty.
                    val part1Gone = drawItem.eventTopTeamName!!.team1!!.isEmpty() && drawItem.eventTopTeamName!!.team2!!.isEmpty()
                    holder.binding.part1.visibility = if (part1Gone) View.GONE else View.VISIBLE
                    val part2Gone = drawItem.eventBottomTeamName!!.team1!!.isEmpty() && drawItem.eventBottomTeamName!!.team2!!.isEmpty()
                    holder.binding.part2.visibility = if (part2Gone) View.GONE else View.VISIBLE
                    // The two paddings go only when both events are gone, which collapses the
                    // card. The separator follows the bottom event alone.
                    holder.binding.topPadding.visibility = if (part1Gone && part2Gone) View.GONE else View.VISIBLE
                    holder.binding.partSeparator.visibility = if (part2Gone) View.GONE else View.VISIBLE
                    holder.binding.bottomPadding.visibility = if (part1Gone && part2Gone) View.GONE else View.VISIBLE
                    // SMALL rounds show the special title and hide the top arrows. moveLeftTop and
                    // moveRightTopOne become INVISIBLE and keep their space, while moveRightTopTwo
                    // becomes GONE. The bottom arrows keep their flag-based visibility.
                    if (item.drawItem!!.roundType == Draw.RoundType.SMALL.id) {
                        holder.binding.specialTitle.visibility = View.VISIBLE
                        holder.binding.moveLeftTop.visibility = View.INVISIBLE
                        holder.binding.moveRightTopOne.visibility = View.INVISIBLE
                        holder.binding.moveRightTopTwo.visibility = View.GONE
                    } else {
                        holder.binding.specialTitle.visibility = View.GONE
                        if (!onlyOne && showRightNavigation) {
                            // With right navigation on, a lone top event gets the single arrow and
                            // two events get the paired arrow. Example: part2Gone = true shows
                            // moveRightTopOne and removes moveRightTopTwo.
                            holder.binding.moveRightTopOne.visibility = if (part2Gone) View.VISIBLE else View.GONE
                            holder.binding.moveRightTopTwo.visibility = if (part2Gone) View.GONE else View.VISIBLE
                        } else {
                            holder.binding.moveRightTopOne.visibility = View.INVISIBLE
                            holder.binding.moveRightTopTwo.visibility = View.GONE
                        }
                    }
                }
                // Only the top event's views are filled. RecyclerView reuses holders per view
                // type, so these cards never carry bottom text from a two-event row.
                Type.VIEW_TYPE_DRAW_ONE -> {
                    holder.binding.match1.setOnClickListener { view ->
                        if (drawItem?.eventTopPickerItems?.pickerItems != null && !drawItem!!.eventTopPickerItems!!.pickerItems!!.isEmpty()) {
                            return@setOnClickListener
                        }
                        if (drawItem?.eventTopMatchId?.event1Match != null) {
                            NavigationWrapper.showMatchDetail(drawItem!!.eventTopMatchId!!.event1Match!!, null)
                        }
                    }
                    when (logoListEnum) {
                        LogoListEnum.PLACEHOLDER, LogoListEnum.LOGO -> {
                            holder.binding.team1Image.visibility = View.VISIBLE
                            holder.binding.team2Image.visibility = View.VISIBLE
                        }
                        LogoListEnum.NOTHING -> {
                            holder.binding.team1Image.visibility = View.GONE
                            holder.binding.team2Image.visibility = View.GONE
                        }
                        else -> {}
                    }
                    // One-event rows still need a non-null eventTopTeamName and team2, or the !!
                    // throws.
                    if (drawItem!!.eventTopTeamName!!.team2!!.isEmpty()) {
                        holder.binding.team2Image.visibility = View.GONE
                    }
                    holder.binding.textView1.text = drawItem?.eventTopTeamName!!.team1
                    holder.binding.textView2.text = drawItem?.eventTopTeamName!!.team2

                    //results
                    FontWrapper.setFontCustomBold(holder.binding.textView1, drawItem?.eventTopWon?.team1)
                    FontWrapper.setFontCustomBold(holder.binding.textView2, drawItem?.eventTopWon?.team2)

                    //Scores
                    //Team 2
                    //Event1
                    holder.binding.scoreTeam2Event1.mainScoreTextView.text = drawItem?.eventTopScore?.event1Team2
                    holder.binding.scoreTeam2Event1.extraScoreTextView.text = drawItem?.eventTopScore?.event1Team2Penalty
                    //Team 1
                    //Event1
                    holder.binding.scoreTeam1Event1.mainScoreTextView.text = drawItem?.eventTopScore?.event1Team1
                    holder.binding.scoreTeam1Event1.extraScoreTextView.text = drawItem?.eventTopScore?.event1Team1Penalty
                    //Team 1
                    //Event2
                    holder.binding.scoreTeam1Event2.mainScoreTextView.text = drawItem?.eventTopScore?.event2Team1
                    holder.binding.scoreTeam1Event2.extraScoreTextView.text = drawItem?.eventTopScore?.event2Team1Penalty
                    //Team 2
                    //Event2
                    holder.binding.scoreTeam2Event2.mainScoreTextView.text = drawItem?.eventTopScore?.event2Team2
                    holder.binding.scoreTeam2Event2.extraScoreTextView.text = drawItem?.eventTopScore?.event2Team2Penalty
                    holder.binding.scoreTeam1Event2.scoreChars2.visibility = if (drawItem?.eventTopScore?.event2Team1 == null) View.GONE else View.VISIBLE
                    holder.binding.scoreTeam2Event2.scoreChars2.visibility = if (drawItem?.eventTopScore?.event2Team2 == null) View.GONE else View.VISIBLE

                    // can move
                    val onlyOne = type == Type.VIEW_TYPE_DRAW_ONE
                    val part1Gone = drawItem?.eventTopTeamName!!.team1!!.isEmpty() && drawItem.eventTopTeamName!!.team2!!.isEmpty()
                    holder.binding.part1.visibility = if (part1Gone) View.GONE else View.VISIBLE
                    // a missing bottom event counts as gone
                    val part2Gone = drawItem.eventBottomTeamName == null ||
                            (drawItem.eventBottomTeamName!!.team1!!.isEmpty() && drawItem.eventBottomTeamName!!.team2!!.isEmpty())
                    // With part2 gone, the separator is hidden and the card keeps only the top
                    // event.
                    holder.binding.part2.visibility = if (part2Gone) View.GONE else View.VISIBLE
                    holder.binding.topPadding.visibility = if (part1Gone && part2Gone) View.GONE else View.VISIBLE
                    holder.binding.partSeparator.visibility = if (part2Gone) View.GONE else View.VISIBLE
                    holder.binding.bottomPadding.visibility = if (part1Gone && part2Gone) View.GONE else View.VISIBLE
                    // Same SMALL round handling as the two-event branch, keyed on the row's
                    // roundType.
                    if (item.drawItem!!.roundType == Draw.RoundType.SMALL.id) {
                        holder.binding.specialTitle.visibility = View.VISIBLE
                        holder.binding.moveLeftTop.visibility = View.INVISIBLE
                        holder.binding.moveRightTopOne.visibility = View.INVISIBLE
                        holder.binding.moveRightTopTwo.visibility = View.GONE
                    } else {
                        holder.binding.specialTitle.visibility = View.GONE
                        if (!onlyOne && showRightNavigation) {
                            holder.binding.moveRightTopOne.visibility = if (part2Gone) View.VISIBLE else View.GONE
                            holder.binding.moveRightTopTwo.visibility = if (part2Gone) View.GONE else View.VISIBLE
                        } else {
                            holder.binding.moveRightTopOne.visibility = View.INVISIBLE
                            holder.binding.moveRightTopTwo.visibility = View.GONE
                        }
                    }
                }
                // Spacer rows have nothing to bind; the branch only completes the when over Type.
                Type.VIEW_TYPE_SPACER -> {}
            }
        }
    }

    /**
     * Equals the size of the list last passed to setItems, or 0 before any call.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the enum value, not its ordinal. onCreateViewHolder maps it back with
        // fromInteger, so the values must stay unique.
        return items[position].type.value
    }

    /**
     * Serializable, so every nested type it holds must be Serializable too, or Java serialization
     * of an Item fails.
     */
    class Item(val type: Type, val drawItem: DrawItem?) : Serializable {

        /**
         * Holds parallel top and bottom fields for the card's two events. The adapter reads
         * roundType only by comparing it with Draw.RoundType.SMALL.id.
         */
        class DrawItem(val stageId: String?,
                       val eventTopMatchId: MatchId?,
                       val eventBottomMatchId: MatchId?,
                       val eventTopTeamId: TeamId?,
                       val eventBottomTeamId: TeamId?,
                       val eventTopTeamName: TeamName?,
                       val eventBottomTeamName: TeamName?,
                       val eventTopScore: Score?,
                       val eventBottomScore: Score?,
                       val eventTopWon: Won?,
                       val eventBottomWon: Won?,
                       val eventTopPickerItems: PickerItems?,
                       val eventBottomPickerItems: PickerItems?,
                       val roundType: Int) : Serializable {
            /**
             * clone is Object.clone, a shallow field copy; since both fields are immutable
             * Strings, the copy needs no deeper work. Only event1Match is read by this adapter.
             */
            class MatchId : Cloneable, Serializable {
                @JvmField
                var event1Match: String? = null
                @JvmField
                var event2Match: String? = null

                @Throws(CloneNotSupportedException::class)
                public override fun clone(): Any {
                    return super.clone()
                }
            }

            /**
             * Passed unchanged to the NavigationInterface from the arrow taps; the adapter never
             * reads its fields.
             */
            class TeamId : Serializable {
                @JvmField
                var team1: String? = null
                @JvmField
                var team2: String? = null
            }

            /**
             * Names are shown as given, and the empty-string checks on them decide which event
             * sections and second logos are hidden.
             */
            class TeamName : Serializable {
                @JvmField
                var team1: String? = null
                @JvmField
                var team2: String? = null
            }

            /**
             * Scores are ready-made strings put straight into text views. Null second-leg main
             * scores also hide that leg's scoreChars2 view.
             */
            class Score : Serializable {
                @JvmField
                var event1Team1: String? = null
                @JvmField
                var event1Team2: String? = null
                @JvmField
                var event1Team1Penalty: String? = null
                @JvmField
                var event1Team2Penalty: String? = null
                @JvmField
                var event2Team1: String? = null
                @JvmField
                var event2Team2: String? = null
                @JvmField
                var event2Team1Penalty: String? = null
                @JvmField
                var event2Team2Penalty: String? = null
            }

            /**
             * Both flags default to false, so a new Won marks neither team bold.
             */
            class Won : Serializable {
                @JvmField
                var team1 = false
                @JvmField
                var team2 = false
            }

            /**
             * Starts as an empty list. Any entry in it makes a tap on that event's match area do
             * nothing.
             */
            class PickerItems : Serializable {
                @JvmField
                var pickerItems: ArrayList<String>? = ArrayList()
            }
        }
    }

    /**
     * The value, not the ordinal, is the RecyclerView view type.
     */
    enum class Type(val value: Int) : Serializable {
        VIEW_TYPE_DRAW_ONE(1),
        VIEW_TYPE_DRAW_TWO(2),
        VIEW_TYPE_SPACER(3);

        companion object{
            /**
             * Scans the entries in order and returns the first whose value matches, or null.
             * Example: 2 gives VIEW_TYPE_DRAW_TWO, and 7 gives null.
             */
            fun fromInteger(id: Int): Type? {
                for (type in entries) {
                    if (type.value == id) {
                        return type
                    }
                }
                return null
            }
        }
    }

    /**
     * Extends EmptyViewHolder only so it can wrap the binding's root view; the binding is kept for
     * onBindViewHolder.
     */
    private class DrawViewHolder(val binding: AdapterItemStageDrawBinding) : EmptyViewHolder(binding.root) {

        init {
            // The title text is set once when the holder is created, not on each bind;
            // onBindViewHolder only shows it for SMALL rounds.
            binding.specialTitle.text = binding.specialTitle.context.getString(R.string.draw_round_type_19)
        }
    }

    /**
     * Implemented by the owner of the adapter to act on arrow taps. Ids can be null when the row
     * has no drawItem or no team id for that event.
     */
    interface NavigationInterface {
        fun moveLeft(teamId: Item.DrawItem.TeamId?)
        /**
         * Gets both events' team ids at once, even from the single top arrow, where the bottom id
         * may be null.
         */
        fun moveRight(teamIdTop: Item.DrawItem.TeamId?, teamIdBottom: Item.DrawItem.TeamId?)
    }
}
