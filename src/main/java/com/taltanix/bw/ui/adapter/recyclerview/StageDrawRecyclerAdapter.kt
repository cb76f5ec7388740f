/*
 * Shows a stage draw as a RecyclerView list of rows, each row holding up to seven events between
 * the same two teams. A caller passes setItems a list of Item objects and two navigation flags.
 * getItemViewType turns each item's Type into an int, onCreateViewHolder maps that int back to a
 * top, bottom or spacer holder, and onBindViewHolder hands the item and the flags to that holder.
 * Both event holders take the team ids from the first event, then fill in scores, penalties, bold
 * winners and separators through the companion helpers. Taps on a row or on its arrows go out
 * through NavigationWrapper or through the NavigationInterface given to the constructor.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.LogoListEnum
import com.taltanix.bw.data.models.child.Event
import com.taltanix.bw.databinding.AdapterItemStageDrawBottomBinding
import com.taltanix.bw.databinding.AdapterItemStageDrawTopBinding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.EmptyViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

import java.io.Serializable

/**
 * The navigationInterface is handed to every top and bottom holder this adapter creates, so all
 * arrows in the list report to the same listener.
 */
class StageDrawRecyclerAdapter(private val navigationInterface: NavigationInterface) :
    BaseDefaultRecyclerViewAdapter() {

    /**
     * Holds the rows in display order. Position n in RecyclerView is items[n], and getItemCount,
     * getItemViewType and onBindViewHolder all index into this one list.
     */
    private var items: ArrayList<Item> = arrayListOf()
    /**
     * Set to LogoListEnum.NOTHING on each setItems call. No other line in this adapter reads or
     * writes it.
     */
    private var logoListEnum: LogoListEnum? = null
    /**
     * Shared by all rows. Each flag is passed to every holder on bind, so changing it takes effect
     * only after setItems triggers a full rebind.
     */
    private var showLeftNavigation = false
    private var showRightNavigation = false

    /**
     * Replaces the whole data set and both navigation flags in one step, then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(
        items: ArrayList<Item>?,
        showLeftNavigation: Boolean,
        showRightNavigation: Boolean,
    ) {
        // A null list returns early. The previous items and flags stay in place and no redraw
        // happens.
        items ?: return
        // The caller's list is stored as is, not copied. Edits the caller makes to it later show
        // on screen only after the next notify.
        this.items = items
        this.showLeftNavigation = showLeftNavigation
        this.showRightNavigation = showRightNavigation
        logoListEnum = LogoListEnum.NOTHING
        // Rebinds all rows rather than computing a diff, which is why the NotifyDataSetChanged
        // lint warning is suppressed above.
        notifyDataSetChanged()
    }

    /**
     * Callback for the arrow buttons. Each call receives the events of the row whose arrow was
     * tapped, which can be null if that Item has no events.
     */
    interface NavigationInterface {
        fun moveLeft(events: ArrayList<Event>?)
        fun moveRight(events: ArrayList<Event>?)
    }

    /**
     * Each entry's value is the int that getItemViewType returns and onCreateViewHolder receives,
     * so values must stay unique for the round trip to work.
     */
    enum class Type(val value: Int) : Serializable {
        VIEW_TYPE_EVENT_TOP(1),
        VIEW_TYPE_EVENT_BOTTOM(2),
        VIEW_TYPE_SPACER(3);

        companion object {
            /**
             * Scans the entries in order and returns the first one whose value matches. An int
             * that matches no entry, for example 0 or 4, gives null.
             */
            fun fromInteger(id: Int): Type? {
                entries.forEach { if (it.value == id) return it }
                return null
            }
        }
    }

    /**
     * Chooses which of the two right-arrow views a row shows when right navigation is on. ONE
     * selects the "One" view and TWO selects the "Two" view.
     */
    enum class RightArrow(val value: Int) : Serializable {
        ONE(1),
        TWO(2);
    }

    /**
     * A single row. The event holders read team ids and names only from events[0], and score slots
     * 1 to 7 map to events at index 0 to 6.
     */
    class Item(val events: ArrayList<Event>?, val type: Type, val rightArrow: RightArrow)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        /**
         * An int with no Type gets an EmptyViewHolder built from the shared null layout instead of
         * throwing.
         */
        return when (Type.fromInteger(viewType)) {
            null -> EmptyViewHolder(
                getView(
                    parent,
                    R.layout.adapter_item_shared_null
                )
            )

            Type.VIEW_TYPE_EVENT_TOP -> DrawTopViewHolder(
                AdapterItemStageDrawTopBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                navigationInterface
            )

            Type.VIEW_TYPE_EVENT_BOTTOM -> DrawBottomViewHolder(
                AdapterItemStageDrawBottomBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                navigationInterface
            )

            // Spacer rows use a plain BaseViewHolder and receive no data on bind.
            Type.VIEW_TYPE_SPACER -> BaseViewHolder(getView(parent, R.layout.adapter_item_shared_spacer_10))
        }
    }

    /**
     * The casts below hold because getItemViewType derives the view type from the same item at the
     * same position, so a TOP item always arrives with the holder created for TOP.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.type) {
            Type.VIEW_TYPE_EVENT_TOP -> (viewHolder as DrawTopViewHolder).setBinding(item, showLeftNavigation, showRightNavigation)
            // A spacer has nothing to bind.
            Type.VIEW_TYPE_SPACER -> Unit
            Type.VIEW_TYPE_EVENT_BOTTOM -> (viewHolder as DrawBottomViewHolder).setBinding(item, showLeftNavigation, showRightNavigation)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Example: an item of type VIEW_TYPE_EVENT_BOTTOM gives 2, and onCreateViewHolder then builds
     * a DrawBottomViewHolder for it.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.value
    }

    /**
     * Binds a top-layout row. Every call sets all score slots, fonts, separators and listeners
     * again, so a recycled view takes on the new item's state everywhere this method writes.
     */
    class DrawTopViewHolder(
        private val binding: AdapterItemStageDrawTopBinding,
        private val navigationInterface: NavigationInterface,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: Item, showLeftNavigation: Boolean, showRightNavigation: Boolean) {
            // Team 1 is the first entry in events[0].teams and team 2 is the second. Later events
            // are matched against these ids, not against their own team order.
            val team1Id = item.events?.get(0)?.teams?.get(0)?.teamId
            val team2Id = item.events?.get(0)?.teams?.get(1)?.teamId
            val team1Name = item.events?.get(0)?.teams?.get(0)?.teamName
            val team2Name = item.events?.get(0)?.teams?.get(1)?.teamName
            // The two won results are computed on their own, so a level tally leaves both names
            // regular and neither is bolded.
            val team1Won = won(item.events, team1Id)
            val team2Won = won(item.events, team2Id)
            // Series mode is chosen by events[0] alone. It is on when that event's first series
            // has isSeriesScore set.
            val isSeries = item.events?.get(0)?.series?.firstOrNull()?.isSeriesScore == true
            val lastSeriesWithScoreIndex = getLastSeriesIndexWithScore(item.events)

            // The left arrow uses the Invisible variant of ViewUtils, while the two right arrows
            // use the Gone variant, with the flag passed as the visibility value.
            ViewUtils.setCustomVisibilityInvisible(binding.moveLeftTop, showLeftNavigation)
            // At most one right arrow is shown. The flag must be on and rightArrow must match the
            // view, so RightArrow.ONE leaves the "Two" arrow hidden.
            ViewUtils.setCustomVisibilityGone(
                binding.moveRightTopOne,
                showRightNavigation && item.rightArrow == RightArrow.ONE
            )
            ViewUtils.setCustomVisibilityGone(
                binding.moveRightTopTwo,
                showRightNavigation && item.rightArrow == RightArrow.TWO
            )

            binding.homeTeamName.text = team1Name
            binding.awayTeamName.text = team2Name

            FontWrapper.setFontCustomBold(binding.homeTeamName, team1Won)
            FontWrapper.setFontCustomBold(binding.awayTeamName, team2Won)

            // Slot k shows the event at index k-1. getScore returns null for a missing or
            // unfinished event, so such slots are cleared, and events past index 6 are never
            // shown.
            binding.scoreTeam1Event1.mainScoreTextView.text = getScore(item.events, 0, team1Id)
            binding.scoreTeam2Event1.mainScoreTextView.text = getScore(item.events, 0, team2Id)
            binding.scoreTeam1Event2.mainScoreTextView.text = getScore(item.events, 1, team1Id)
            binding.scoreTeam2Event2.mainScoreTextView.text = getScore(item.events, 1, team2Id)
            binding.scoreTeam1Event3.mainScoreTextView.text = getScore(item.events, 2, team1Id)
            binding.scoreTeam2Event3.mainScoreTextView.text = getScore(item.events, 2, team2Id)
            binding.scoreTeam1Event4.mainScoreTextView.text = getScore(item.events, 3, team1Id)
            binding.scoreTeam2Event4.mainScoreTextView.text = getScore(item.events, 3, team2Id)
            binding.scoreTeam1Event5.mainScoreTextView.text = getScore(item.events, 4, team1Id)
            binding.scoreTeam2Event5.mainScoreTextView.text = getScore(item.events, 4, team2Id)
            binding.scoreTeam1Event6.mainScoreTextView.text = getScore(item.events, 5, team1Id)
            binding.scoreTeam2Event6.mainScoreTextView.text = getScore(item.events, 5, team2Id)
            binding.scoreTeam1Event7.mainScoreTextView.text = getScore(item.events, 6, team1Id)
            binding.scoreTeam2Event7.mainScoreTextView.text = getScore(item.events, 6, team2Id)

            // A team's bold state is the same in all seven slots, based on the overall tally from
            // won rather than on each event's own result.
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event1.mainScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event2.mainScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event3.mainScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event4.mainScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event5.mainScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event6.mainScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event7.mainScoreTextView, team1Won)

            FontWrapper.setFontCustomBold(binding.scoreTeam2Event1.mainScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event2.mainScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event3.mainScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event4.mainScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event5.mainScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event6.mainScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event7.mainScoreTextView, team2Won)

            // Penalty text is filled only for the first two events. Slots 3 to 7 keep their
            // extraScoreTextView text as the layout or an earlier bind left it.
            binding.scoreTeam1Event1.extraScoreTextView.text = getPenalty(item.events, 0, team1Id)
            binding.scoreTeam2Event1.extraScoreTextView.text = getPenalty(item.events, 0, team2Id)
            binding.scoreTeam1Event2.extraScoreTextView.text = getPenalty(item.events, 1, team1Id)
            binding.scoreTeam2Event2.extraScoreTextView.text = getPenalty(item.events, 1, team2Id)

            FontWrapper.setFontCustomBold(binding.scoreTeam1Event1.extraScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event1.extraScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event2.extraScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event2.extraScoreTextView, team2Won)

            // The scoreChars2 views act as separators between score slots.
            if (isSeries) {
                // In series mode only the slot of the last event with a series score gets a true
                // flag. Example: series scores on events 0 and 1 give index 1, so only the Event2
                // views are flagged.
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event1.scoreChars2, lastSeriesWithScoreIndex == 0)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event2.scoreChars2, lastSeriesWithScoreIndex == 1)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event3.scoreChars2, lastSeriesWithScoreIndex == 2)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event4.scoreChars2, lastSeriesWithScoreIndex == 3)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event5.scoreChars2, lastSeriesWithScoreIndex == 4)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event6.scoreChars2, lastSeriesWithScoreIndex == 5)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event7.scoreChars2, lastSeriesWithScoreIndex == 6)

                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event1.scoreChars2, lastSeriesWithScoreIndex == 0)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event2.scoreChars2, lastSeriesWithScoreIndex == 1)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event3.scoreChars2, lastSeriesWithScoreIndex == 2)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event4.scoreChars2, lastSeriesWithScoreIndex == 3)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event5.scoreChars2, lastSeriesWithScoreIndex == 4)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event6.scoreChars2, lastSeriesWithScoreIndex == 5)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event7.scoreChars2, lastSeriesWithScoreIndex == 6)
            } else {
                // Without series, slots 2 to 7 are flagged when their event exists and is
                // finished. The Event1 separators are not touched in this branch.
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event2.scoreChars2, (item.events != null && item.events.size > 1 && item.events[1].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event3.scoreChars2, (item.events != null && item.events.size > 2 && item.events[2].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event4.scoreChars2, (item.events != null && item.events.size > 3 && item.events[3].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event5.scoreChars2, (item.events != null && item.events.size > 4 && item.events[4].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event6.scoreChars2, (item.events != null && item.events.size > 5 && item.events[5].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event7.scoreChars2, (item.events != null && item.events.size > 6 && item.events[6].finished()))

                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event2.scoreChars2, (item.events != null && item.events.size > 1 && item.events[1].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event3.scoreChars2, (item.events != null && item.events.size > 2 && item.events[2].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event4.scoreChars2, (item.events != null && item.events.size > 3 && item.events[3].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event5.scoreChars2, (item.events != null && item.events.size > 4 && item.events[4].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event6.scoreChars2, (item.events != null && item.events.size > 5 && item.events[5].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event7.scoreChars2, (item.events != null && item.events.size > 6 && item.events[6].finished()))
            }

            // A row with exactly one event opens its match detail, but only when that event has an
            // id and isMatch is true. Otherwise nothing happens. A row with two or more events
            // opens the picker dialog with the full list.
            binding.root.setOnClickListener {
                if (item.events!!.size == 1) {
                    if (item.events[0].id != null && item.events[0].isMatch) {
                        NavigationWrapper.showMatchDetail(item.events[0].id!!, null)
                    }
                } else {
                    NavigationWrapper.showMatchDialogPickerFragment(item.events)
                }
            }

            // The listeners are set again on every bind, so each click sends the events of the
            // item currently bound, not those of an earlier recycled row.
            binding.moveLeftTop.setOnClickListener {
                navigationInterface.moveLeft(item.events)
            }
            binding.moveRightTopOne.setOnClickListener {
                navigationInterface.moveRight(item.events)
            }
            // Both right arrows call moveRight with the same events. Only which arrow is visible
            // depends on rightArrow.
            binding.moveRightTopTwo.setOnClickListener {
                navigationInterface.moveRight(item.events)
            }
        }

    }

    /**
     * Binds a bottom-layout row with the same rules as DrawTopViewHolder. The only differences are
     * the bottom binding class and its moveLeftBottom and moveRightBottom arrow views.
     */
    class DrawBottomViewHolder(
        private val binding: AdapterItemStageDrawBottomBinding,
        private val navigationInterface: NavigationInterface,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads the team ids and names from the first event's first two teams and computes the won
         * tallies and series mode once. Every slot below reuses them.
         */
        fun setBinding(item: Item, showLeftNavigation: Boolean, showRightNavigation: Boolean) {
            val team1Id = item.events?.get(0)?.teams?.get(0)?.teamId
            val team2Id = item.events?.get(0)?.teams?.get(1)?.teamId
            val team1Name = item.events?.get(0)?.teams?.get(0)?.teamName
            val team2Name = item.events?.get(0)?.teams?.get(1)?.teamName
            val team1Won = won(item.events, team1Id)
            val team2Won = won(item.events, team2Id)
            val isSeries = item.events?.get(0)?.series?.firstOrNull()?.isSeriesScore == true
            // Used only in series mode below. It marks the slot of the last event whose first
            // series carries a score.
            val lastSeriesWithScoreIndex = getLastSeriesIndexWithScore(item.events)

            // Arrow visibility follows the same flags as the top row. Each right arrow needs right
            // navigation on and a matching rightArrow value.
            ViewUtils.setCustomVisibilityInvisible(binding.moveLeftBottom, showLeftNavigation)
            ViewUtils.setCustomVisibilityGone(
                binding.moveRightBottomOne,
                showRightNavigation && item.rightArrow == RightArrow.ONE
            )
            ViewUtils.setCustomVisibilityGone(
                binding.moveRightBottomTwo,
                showRightNavigation && item.rightArrow == RightArrow.TWO
            )

            binding.homeTeamName.text = team1Name
            binding.awayTeamName.text = team2Name

            FontWrapper.setFontCustomBold(binding.homeTeamName, team1Won)
            FontWrapper.setFontCustomBold(binding.awayTeamName, team2Won)

            // Fills up to seven score slot pairs from events 0 to 6. A missing, unfinished or
            // team-less event leaves its pair empty because getScore returns null.
            binding.scoreTeam1Event1.mainScoreTextView.text = getScore(item.events, 0, team1Id)
            binding.scoreTeam2Event1.mainScoreTextView.text = getScore(item.events, 0, team2Id)
            binding.scoreTeam1Event2.mainScoreTextView.text = getScore(item.events, 1, team1Id)
            binding.scoreTeam2Event2.mainScoreTextView.text = getScore(item.events, 1, team2Id)
            binding.scoreTeam1Event3.mainScoreTextView.text = getScore(item.events, 2, team1Id)
            binding.scoreTeam2Event3.mainScoreTextView.text = getScore(item.events, 2, team2Id)
            binding.scoreTeam1Event4.mainScoreTextView.text = getScore(item.events, 3, team1Id)
            binding.scoreTeam2Event4.mainScoreTextView.text = getScore(item.events, 3, team2Id)
            binding.scoreTeam1Event5.mainScoreTextView.text = getScore(item.events, 4, team1Id)
            binding.scoreTeam2Event5.mainScoreTextView.text = getScore(item.events, 4, team2Id)
            binding.scoreTeam1Event6.mainScoreTextView.text = getScore(item.events, 5, team1Id)
            binding.scoreTeam2Event6.mainScoreTextView.text = getScore(item.events, 5, team2Id)
            binding.scoreTeam1Event7.mainScoreTextView.text = getScore(item.events, 6, team1Id)
            binding.scoreTeam2Event7.mainScoreTextView.text = getScore(item.events, 6, team2Id)

            // Bolds each team's whole column when won reports that team ahead on finished results.
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event1.mainScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event2.mainScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event3.mainScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event4.mainScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event5.mainScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event6.mainScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event7.mainScoreTextView, team1Won)

            FontWrapper.setFontCustomBold(binding.scoreTeam2Event1.mainScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event2.mainScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event3.mainScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event4.mainScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event5.mainScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event6.mainScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event7.mainScoreTextView, team2Won)

            // As in the top row, penalties are written only for the first two events.
            binding.scoreTeam1Event1.extraScoreTextView.text = getPenalty(item.events, 0, team1Id)
            binding.scoreTeam2Event1.extraScoreTextView.text = getPenalty(item.events, 0, team2Id)
            binding.scoreTeam1Event2.extraScoreTextView.text = getPenalty(item.events, 1, team1Id)
            binding.scoreTeam2Event2.extraScoreTextView.text = getPenalty(item.events, 1, team2Id)

            FontWrapper.setFontCustomBold(binding.scoreTeam1Event1.extraScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event1.extraScoreTextView, team2Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam1Event2.extraScoreTextView, team1Won)
            FontWrapper.setFontCustomBold(binding.scoreTeam2Event2.extraScoreTextView, team2Won)

            // Series mode flags just the slot at lastSeriesWithScoreIndex. When no event has a
            // series score, the index is 0, so the Event1 views are flagged.
            if (isSeries) {
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event1.scoreChars2, lastSeriesWithScoreIndex == 0)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event2.scoreChars2, lastSeriesWithScoreIndex == 1)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event3.scoreChars2, lastSeriesWithScoreIndex == 2)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event4.scoreChars2, lastSeriesWithScoreIndex == 3)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event5.scoreChars2, lastSeriesWithScoreIndex == 4)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event6.scoreChars2, lastSeriesWithScoreIndex == 5)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event7.scoreChars2, lastSeriesWithScoreIndex == 6)

                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event1.scoreChars2, lastSeriesWithScoreIndex == 0)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event2.scoreChars2, lastSeriesWithScoreIndex == 1)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event3.scoreChars2, lastSeriesWithScoreIndex == 2)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event4.scoreChars2, lastSeriesWithScoreIndex == 3)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event5.scoreChars2, lastSeriesWithScoreIndex == 4)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event6.scoreChars2, lastSeriesWithScoreIndex == 5)
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event7.scoreChars2, lastSeriesWithScoreIndex == 6)
            } else {
                // Outside series mode, each of slots 2 to 7 is flagged by whether its event exists
                // and has finished, and the Event1 separators stay as they were.
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event2.scoreChars2, (item.events != null && item.events.size > 1 && item.events[1].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event3.scoreChars2, (item.events != null && item.events.size > 2 && item.events[2].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event4.scoreChars2, (item.events != null && item.events.size > 3 && item.events[3].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event5.scoreChars2, (item.events != null && item.events.size > 4 && item.events[4].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event6.scoreChars2, (item.events != null && item.events.size > 5 && item.events[5].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam1Event7.scoreChars2, (item.events != null && item.events.size > 6 && item.events[6].finished()))

                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event2.scoreChars2, (item.events != null && item.events.size > 1 && item.events[1].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event3.scoreChars2, (item.events != null && item.events.size > 2 && item.events[2].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event4.scoreChars2, (item.events != null && item.events.size > 3 && item.events[3].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event5.scoreChars2, (item.events != null && item.events.size > 4 && item.events[4].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event6.scoreChars2, (item.events != null && item.events.size > 5 && item.events[5].finished()))
                ViewUtils.setCustomVisibilityGone(binding.scoreTeam2Event7.scoreChars2, (item.events != null && item.events.size > 6 && item.events[6].finished()))
            }

            // The tap rules match the top row: one event leads to match detail when it has an id
            // and is a match, and several events lead to the picker dialog.
            binding.root.setOnClickListener {
                if (item.events!!.size == 1) {
                    if (item.events[0].id != null && item.events[0].isMatch) {
                        NavigationWrapper.showMatchDetail(item.events[0].id!!, null)
                    }
                } else {
                    NavigationWrapper.showMatchDialogPickerFragment(item.events)
                }
            }

            // Arrows forward this row's events to the adapter's NavigationInterface. Both bottom
            // right arrows report moveRight.
            binding.moveLeftBottom.setOnClickListener {
                navigationInterface.moveLeft(item.events)
            }
            binding.moveRightBottomOne.setOnClickListener {
                navigationInterface.moveRight(item.events)
            }
            binding.moveRightBottomTwo.setOnClickListener {
                navigationInterface.moveRight(item.events)
            }
        }

    }

    /**
     * Stateless helpers shared by both holders. Each takes the event list as an argument instead
     * of reading adapter state.
     */
    companion object {
        /**
         * Returns the given team's score text for one event, or null when the list is null or too
         * short, teamId is null, the event has fewer than two teams, or the event is not finished.
         */
        fun getScore(events: List<Event>?, eventIndex: Int, teamId: String?): String? {
            return if (events != null && events.size > eventIndex && teamId != null && events[eventIndex].teams != null && events[eventIndex]
                    .teams!!.size > 1
            ) {
                if (events[eventIndex].finished()) {
                    // A finished event whose first series has isSeriesScore set shows that series'
                    // score. Otherwise the event's own score list is used.
                    if (events[eventIndex].series?.isNotEmpty() == true && events[eventIndex].series!![0].isSeriesScore) {
                        events[eventIndex].series?.get(0)?.score?.get(
                            if (teamId == events[eventIndex].teams!![0].teamId) {
                                0
                            } else {
                                1
                            }
                        )
                    } else {
                        events[eventIndex].score?.get(
                            if (teamId == events[eventIndex].teams!![0].teamId) {
                                0
                            } else {
                                1
                            }
                        )
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }

        /**
         * Same guards as getScore, but reads penScore and ignores series. Example: a finished
         * event with teams [A, B] and penScore ["4", "5"] gives "4" for A, and a null penScore
         * gives null.
         */
        fun getPenalty(events: List<Event>?, eventIndex: Int, teamId: String?): String? {
            return if (events != null && events.size > eventIndex && teamId != null && events[eventIndex].teams != null && events[eventIndex]
                    .teams!!.size > 1
            ) {
                if (events[eventIndex].finished()) {
                    events[eventIndex].penScore?.get(
                        if (teamId == events[eventIndex].teams!![0].teamId) {
                            0
                        } else {
                            1
                        }
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }

        /**
         * Walks all events and keeps the last index whose first series has a non-empty score list.
         * Example: scores on events 0 and 2 but not 1 give 2.
         */
        fun getLastSeriesIndexWithScore(events: List<Event>?): Int {
            return if (events != null && events.isNotEmpty()) {
                var index = 0
                for (i in events.indices) {
                    val seriesScore = events[i].series?.firstOrNull()?.score
                    if (seriesScore != null && seriesScore.isNotEmpty()) {
                        index = i
                    }
                }
                index
            } else {
                // A null or empty list returns 0, the same value as when no event has a series
                // score or only the first one does.
                0
            }
        }

        // Counts finished events (and penalty shootouts) won and lost by the given team
        fun won(events: List<Event>?, teamId: String?): Boolean {
            // A null or empty list or a null teamId returns false without counting.
            if (events != null && events.isNotEmpty() && teamId != null) {
                try {
                    // team1 counts results the given team won and team2 counts results it lost,
                    // whichever side of the event the team is on. Draws add to neither.
                    var team1 = 0
                    var team2 = 0

                    for (i in events.indices) {
                        // Only finished events with teams and a non-empty score are counted.
                        // Scores are strings parsed with toInt on each comparison.
                        if (events[i].finished() && events[i].teams != null && !events[i].teams.isNullOrEmpty() && !events[i].score.isNullOrEmpty()) {
                            // When the team is first in this event, index 0 is its score.
                            // Otherwise index 1 is taken as its score, so a teamId not in the
                            // event is scored as the second side.
                            if (teamId == events[i].teams?.get(0)?.teamId) {
                                if (events[i].score?.get(0)!!.toInt() > events[i].score?.get(1)!!.toInt()) {
                                    team1++
                                } else if (events[i].score?.get(1)!!.toInt() > events[i].score?.get(0)!!.toInt()) {
                                    team2++
                                }
                            } else {
                                if (events[i].score?.get(1)!!.toInt() > events[i].score?.get(0)!!.toInt()) {
                                    team1++
                                } else if (events[i].score?.get(0)!!.toInt() > events[i].score?.get(1)!!.toInt()) {
                                    team2++
                                }
                            }
                        }

                        // Penalty results feed the same two counters as regular scores. Example: a
                        // 1-1 event with penScore ["3", "4"] and the team second adds one win, and
                        // a 2-1 win for the first team plus a 1-1 draw gives 2 to 0.
                        if (events[i].finished() && events[i].teams != null && !events[i].teams.isNullOrEmpty() && !events[i].penScore.isNullOrEmpty()) {
                            if (teamId == events[i].teams?.get(0)?.teamId) {
                                if (events[i].penScore?.get(0)!!.toInt() > events[i].penScore?.get(1)!!.toInt()) {
                                    team1++
                                } else if (events[i].penScore?.get(1)!!.toInt() > events[i].penScore?.get(0)!!.toInt()) {
                                    team2++
                                }
                            } else {
                                if (events[i].penScore?.get(1)!!.toInt() > events[i].penScore?.get(0)!!.toInt()) {
                                    team1++
                                } else if (events[i].penScore?.get(0)!!.toInt() > events[i].penScore?.get(1)!!.toInt()) {
                                    team2++
                                }
                            }
                        }

                    }

                    // Returns true only for a strict lead. A tally of 1 to 1, or no counted
                    // results, gives false.
                    return team1 > team2
                } catch (e: Exception) {
                    CrashlyticsWrapper.recordException(e)
                }
            }
            return false
        }
    }

}
