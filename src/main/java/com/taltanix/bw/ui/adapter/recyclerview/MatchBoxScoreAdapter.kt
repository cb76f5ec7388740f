/*
 * Feeds a RecyclerView with one row per box score group, drawing either a name row (left view
 * type) or a row of stat values (right view type) for one sport table picked by the HeaderType
 * given at construction. Callers push data through setItems, which wraps every group in an
 * AdapterItem tagged with one ViewType and redraws the whole list. getItemViewType exposes each
 * tag's integer, onCreateViewHolder maps it back through ViewType.fromInteger to inflate the
 * matching binding, and onBindViewHolder casts the holder by the same tag and passes it the item,
 * its position, the header type and the divider flag. Only row 0 fills in header text, so the
 * first row also carries the table's header.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.child.BoxScoreGroup
import com.taltanix.bw.databinding.AdapterItemBoxScoreLeftBinding
import com.taltanix.bw.databinding.AdapterItemBoxScoreRightBinding
import com.taltanix.bw.databinding.AdapterItemSharedSpacer15Binding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.SharedSpacerViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.mivenix.favourites.ui.utils.ViewUtils

class MatchBoxScoreAdapter(private val headerType: HeaderType) : BaseDefaultRecyclerViewAdapter() {

    /**
     * Backing list for every RecyclerView callback; it is replaced with a new list, never edited
     * in place, so a non-empty setItems call always starts from nothing rather than appending.
     */
    private var items: ArrayList<AdapterItem> = arrayListOf()
    /**
     * Read at bind time, not at setItems time, so rows bound after a later setItems call see the
     * newest value even though earlier rows keep the old one until rebound.
     */
    private var showDivider: Boolean = false

    /**
     * Every entry gets the same viewType, so one call fills the adapter with rows of a single
     * kind. When data is null or empty, only showDivider changes: the old items stay and no notify
     * is sent, so rows already on screen keep their old divider state until the next bind. Null
     * elements inside a non-empty list are kept; each becomes a row whose data is null, and the
     * holders' safe calls then show null text for it.
     */
    fun setItems(viewType: ViewType, data: ArrayList<out BoxScoreGroup?>?, showDivider: Boolean) {
        this.showDivider = showDivider
        if (!data.isNullOrEmpty()) {
            // A fresh list is built before filling, so three groups passed after five earlier ones
            // leave exactly three rows, not eight.
            items = arrayListOf()
            for (dataItem in data) {
                items.add(AdapterItem(viewType, dataItem))
            }
            // A full refresh is used because the whole list is swapped; no per-row change events
            // are computed.
            notifyDataSetChanged()
        }
    }

    /**
     * Pairs a group with the view type chosen by setItems; data may be null, and every read of it
     * in the holders goes through safe calls.
     */
    class AdapterItem(val viewType: ViewType, val data: BoxScoreGroup?)

    /**
     * The integer comes from getItemViewType, so for a left item the value 1 goes through
     * fromInteger(1) to VIEW_TYPE_LEFT and inflates the left binding. Unknown integers fall back
     * to the spacer holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.fromInteger(viewType)) {

            ViewType.VIEW_TYPE_LEFT -> LeftViewHolder(AdapterItemBoxScoreLeftBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

            ViewType.VIEW_TYPE_RIGHT -> RightViewHolder(AdapterItemBoxScoreRightBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

            ViewType.VIEW_TYPE_SPACER -> SharedSpacerViewHolder(AdapterItemSharedSpacer15Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        }

    /**
     * Looks up the item's own viewType again and casts the holder to match. The cast holds only
     * because onCreateViewHolder built that holder from the same item's integer. Spacer rows fall
     * into the else branch and are left unbound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (items[position].viewType) {

            // The adapter-level headerType and showDivider go to every row; the holder decides
            // from position whether the header parts apply.
            ViewType.VIEW_TYPE_LEFT -> (viewHolder as LeftViewHolder).setBinding(items[position], position, headerType, showDivider)

            ViewType.VIEW_TYPE_RIGHT -> (viewHolder as RightViewHolder).setBinding(items[position], position, headerType, showDivider)

            else -> {}
        }
    }

    /**
     * Zero before the first non-empty setItems call, since the list starts empty.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Returns the enum's stored integer, which onCreateViewHolder turns back into a ViewType, so
     * the two must stay in step.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType.value

    /**
     * The integers are the values the RecyclerView sees as view types. Each must be unique, or
     * fromInteger would return the first enum with that value and the wrong holder would be
     * inflated.
     */
    enum class ViewType(var value: Int) {
        VIEW_TYPE_LEFT(1),
        VIEW_TYPE_RIGHT(2),
        VIEW_TYPE_SPACER(90);

        companion object {
            /**
             * Scans the entries in declaration order and returns the first whose value equals id;
             * for 2 it returns VIEW_TYPE_RIGHT.
             */
            fun fromInteger(id: Int): ViewType {
                for (type in ViewType.entries) {
                    if (type.value == id)
                        return type
                }
                // Any id not found, such as 0 or 3, maps to the spacer type rather than throwing,
                // so onCreateViewHolder always returns some holder.
                return VIEW_TYPE_SPACER
            }
        }
    }


    /**
     * Draws the name side of a table row, plus the table title on the first row.
     */
    private class LeftViewHolder(private val binding: AdapterItemBoxScoreLeftBinding) : BaseViewHolder(binding.root) {

        /**
         * The header parts are decided from position alone, so the adapter's order decides which
         * row carries the title.
         */
        fun setBinding(item: AdapterItem, position: Int, headerType: HeaderType?, showDivider: Boolean) {
            // The header layout's visibility is keyed on position == 0 and is set on every bind,
            // not only the first. A recycled holder that once showed the header therefore gets its
            // state set again when it moves to another position.
            ViewUtils.setCustomVisibilityGone(binding.headerLayout, position == 0)
            // The divider needs both conditions: with showDivider false it stays off even on row
            // 0, and on row 5 it stays off whatever the flag.
            ViewUtils.setCustomVisibilityGone(binding.compDivider.divider, position == 0 && showDivider)
            // A null group or a null name puts null text into the view, which TextView shows as
            // empty.
            binding.valueName.text = item.data?.playerName

            // Each of the sixteen HeaderType values has its own title string, so the else branch
            // is reached only when headerType is null. The title is set on every row, even those
            // whose header layout is not shown.
            when (headerType) {
                HeaderType.AMERICAN_FOOTBALL_DEFENSE -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_defense)
                HeaderType.AMERICAN_FOOTBALL_FUMBLES -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_fumbles)
                HeaderType.AMERICAN_FOOTBALL_KICK_RETURNS -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_kick_returns)
                HeaderType.AMERICAN_FOOTBALL_KICKING -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_kicking)
                HeaderType.AMERICAN_FOOTBALL_PASSING -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_passing)
                HeaderType.AMERICAN_FOOTBALL_PUNT_RETURNS -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_punt_returns)
                HeaderType.AMERICAN_FOOTBALL_PUNTING -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_punting)
                HeaderType.AMERICAN_FOOTBALL_RECEIVING -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_receiving)
                HeaderType.AMERICAN_FOOTBALL_RUSHING -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_rushing)
                HeaderType.BASEBALL_HITTERS -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_hitters)
                HeaderType.BASEBALL_PITCHERS -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_pitchers)
                HeaderType.BASKETBALL_BENCH -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_bench)
                HeaderType.BASKETBALL_STARTERS -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_starters)
                HeaderType.HOCKEY_FORWARDS -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_forwards)
                HeaderType.HOCKEY_DEFENSEMEN -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_defensemen)
                HeaderType.HOCKEY_GOALIES -> binding.headerType.text = binding.headerType.context.getString(R.string.box_score_table_title_goalies)
                else -> {}
            }
        }
    }

    /**
     * Draws a row of stat cells; on row 0 it also labels the header cells, so column i's header
     * and value always come from the same branch.
     */
    private class RightViewHolder(private val binding: AdapterItemBoxScoreRightBinding) : BaseViewHolder(binding.root) {

        /**
         * Headers are written only when position is 0, but values are written on every row. A
         * holder recycled from row 0 keeps its old header text, and the header layout's
         * visibility, keyed on position, governs whether that text is seen.
         */
        fun setBinding(item: AdapterItem, position: Int, headerType: HeaderType?, showDivider: Boolean) {
            ViewUtils.setCustomVisibilityGone(binding.headerLayout, position == 0)
            ViewUtils.setCustomVisibilityGone(binding.compDivider.divider, position == 0 && showDivider)

            // All sixteen HeaderType values are covered, with two pairs sharing a branch, so else
            // handles only a null headerType, which leaves every cell as it was.
            when (headerType) {

                // Nine columns, the widest American football table; headerN labels the same stat
                // that valueN shows, for example header5 and value5 both hold the int stat.
                HeaderType.AMERICAN_FOOTBALL_DEFENSE -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_solo)
                        setTextField(binding.header2, R.string.box_score_row_title_tot)
                        setTextField(binding.header3, R.string.box_score_row_title_sack)
                        setTextField(binding.header4, R.string.box_score_row_title_tfl)
                        setTextField(binding.header5, R.string.box_score_row_title_int)
                        setTextField(binding.header6, R.string.box_score_row_title_td)
                        setTextField(binding.header7, R.string.box_score_row_title_pd)
                        setTextField(binding.header8, R.string.box_score_row_title_qbh)
                        setTextField(binding.header9, R.string.box_score_row_title_ff)
                    }
                    setTextField(binding.value1, item.data?.stats?.solo)
                    setTextField(binding.value2, item.data?.stats?.tot)
                    setTextField(binding.value3, item.data?.stats?.sack)
                    setTextField(binding.value4, item.data?.stats?.tfl)
                    setTextField(binding.value5, item.data?.stats?.`int`)
                    setTextField(binding.value6, item.data?.stats?.td)
                    setTextField(binding.value7, item.data?.stats?.pd)
                    setTextField(binding.value8, item.data?.stats?.qbh)
                    setTextField(binding.value9, item.data?.stats?.ff)
                }

                // Three real columns; columns 4 to 6 get empty text and are still made visible,
                // which clears text a recycled holder may still show from a wider table in those
                // cells.
                HeaderType.AMERICAN_FOOTBALL_FUMBLES -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_fum)
                        setTextField(binding.header2, R.string.box_score_row_title_lost)
                        setTextField(binding.header3, R.string.box_score_row_title_rec)
                        // Empty strings go through the String? overload, so these cells are
                        // blanked and made visible rather than hidden.
                        setTextField(binding.header4, "")
                        setTextField(binding.header5, "")
                        setTextField(binding.header6, "")
                    }
                    setTextField(binding.value1, item.data?.stats?.fum)
                    setTextField(binding.value2, item.data?.stats?.lost)
                    setTextField(binding.value3, item.data?.stats?.rec)
                    setTextField(binding.value4, "")
                    setTextField(binding.value5, "")
                    setTextField(binding.value6, "")
                }

                // Same five columns and field reads as punt returns, so the two branches show
                // identical layouts and differ only in the title on the left side.
                HeaderType.AMERICAN_FOOTBALL_KICK_RETURNS -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_ret)
                        setTextField(binding.header2, R.string.box_score_row_title_yds)
                        setTextField(binding.header3, R.string.box_score_row_title_avg)
                        setTextField(binding.header4, R.string.box_score_row_title_td)
                        setTextField(binding.header5, R.string.box_score_row_title_long)
                        setTextField(binding.header6, "")
                    }
                    setTextField(binding.value1, item.data?.stats?.ret)
                    setTextField(binding.value2, item.data?.stats?.yds)
                    setTextField(binding.value3, item.data?.stats?.avg)
                    setTextField(binding.value4, item.data?.stats?.td)
                    setTextField(binding.value5, item.data?.stats?.long)
                    setTextField(binding.value6, "")
                }

                // Four columns; long and pts are the same stats fields that other tables read,
                // since every table reads one shared stats object per group.
                HeaderType.AMERICAN_FOOTBALL_KICKING -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_fg)
                        setTextField(binding.header2, R.string.box_score_row_title_long)
                        setTextField(binding.header3, R.string.box_score_row_title_xp)
                        setTextField(binding.header4, R.string.box_score_row_title_pts)
                        setTextField(binding.header5, "")
                        setTextField(binding.header6, "")
                    }
                    setTextField(binding.value1, item.data?.stats?.fg)
                    setTextField(binding.value2, item.data?.stats?.long)
                    setTextField(binding.value3, item.data?.stats?.xp)
                    setTextField(binding.value4, item.data?.stats?.pts)
                    setTextField(binding.value5, "")
                    setTextField(binding.value6, "")
                }

                // Seven columns, where header1 pairs with the caat field; cells 8 and up are not
                // written by this branch.
                HeaderType.AMERICAN_FOOTBALL_PASSING -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_caat)
                        setTextField(binding.header2, R.string.box_score_row_title_yds)
                        setTextField(binding.header3, R.string.box_score_row_title_td)
                        setTextField(binding.header4, R.string.box_score_row_title_int)
                        setTextField(binding.header5, R.string.box_score_row_title_avg)
                        setTextField(binding.header6, R.string.box_score_row_title_sack)
                        setTextField(binding.header7, R.string.box_score_row_title_rtg)
                    }
                    setTextField(binding.value1, item.data?.stats?.caat)
                    setTextField(binding.value2, item.data?.stats?.yds)
                    setTextField(binding.value3, item.data?.stats?.td)
                    setTextField(binding.value4, item.data?.stats?.`int`)
                    setTextField(binding.value5, item.data?.stats?.avg)
                    setTextField(binding.value6, item.data?.stats?.sack)
                    setTextField(binding.value7, item.data?.stats?.rtg)
                }

                // Mirrors kick returns column for column, with cell 6 blanked the same way.
                HeaderType.AMERICAN_FOOTBALL_PUNT_RETURNS -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_ret)
                        setTextField(binding.header2, R.string.box_score_row_title_yds)
                        setTextField(binding.header3, R.string.box_score_row_title_avg)
                        setTextField(binding.header4, R.string.box_score_row_title_td)
                        setTextField(binding.header5, R.string.box_score_row_title_long)
                        setTextField(binding.header6, "")
                    }
                    setTextField(binding.value1, item.data?.stats?.ret)
                    setTextField(binding.value2, item.data?.stats?.yds)
                    setTextField(binding.value3, item.data?.stats?.avg)
                    setTextField(binding.value4, item.data?.stats?.td)
                    setTextField(binding.value5, item.data?.stats?.long)
                    setTextField(binding.value6, "")
                }

                // Six real columns, so no cell in 1 to 6 needs blanking here.
                HeaderType.AMERICAN_FOOTBALL_PUNTING -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_punts)
                        setTextField(binding.header2, R.string.box_score_row_title_yds)
                        setTextField(binding.header3, R.string.box_score_row_title_avg)
                        setTextField(binding.header4, R.string.box_score_row_title_tb)
                        setTextField(binding.header5, R.string.box_score_row_title_in20)
                        setTextField(binding.header6, R.string.box_score_row_title_long)
                    }
                    setTextField(binding.value1, item.data?.stats?.punts)
                    setTextField(binding.value2, item.data?.stats?.yds)
                    setTextField(binding.value3, item.data?.stats?.avg)
                    setTextField(binding.value4, item.data?.stats?.tb)
                    setTextField(binding.value5, item.data?.stats?.in20)
                    setTextField(binding.value6, item.data?.stats?.long)
                }

                // Six columns; rec in column 1 is the same field the fumbles table shows in column
                // 3.
                HeaderType.AMERICAN_FOOTBALL_RECEIVING -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_rec)
                        setTextField(binding.header2, R.string.box_score_row_title_yds)
                        setTextField(binding.header3, R.string.box_score_row_title_avg)
                        setTextField(binding.header4, R.string.box_score_row_title_td)
                        setTextField(binding.header5, R.string.box_score_row_title_long)
                        setTextField(binding.header6, R.string.box_score_row_title_tgts)
                    }
                    setTextField(binding.value1, item.data?.stats?.rec)
                    setTextField(binding.value2, item.data?.stats?.yds)
                    setTextField(binding.value3, item.data?.stats?.avg)
                    setTextField(binding.value4, item.data?.stats?.td)
                    setTextField(binding.value5, item.data?.stats?.long)
                    setTextField(binding.value6, item.data?.stats?.tgts)
                }

                // Five real columns with cell 6 blanked, like the return tables.
                HeaderType.AMERICAN_FOOTBALL_RUSHING -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_car)
                        setTextField(binding.header2, R.string.box_score_row_title_yds)
                        setTextField(binding.header3, R.string.box_score_row_title_avg)
                        setTextField(binding.header4, R.string.box_score_row_title_td)
                        setTextField(binding.header5, R.string.box_score_row_title_long)
                        setTextField(binding.header6, "")
                    }
                    setTextField(binding.value1, item.data?.stats?.car)
                    setTextField(binding.value2, item.data?.stats?.yds)
                    setTextField(binding.value3, item.data?.stats?.avg)
                    setTextField(binding.value4, item.data?.stats?.td)
                    setTextField(binding.value5, item.data?.stats?.long)
                    setTextField(binding.value6, "")
                }

                // Eleven columns; avg here reads the same stats field as the football tables, so
                // its text depends only on what that group's stats object holds.
                HeaderType.BASEBALL_HITTERS -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_ab)
                        setTextField(binding.header2, R.string.box_score_row_title_r)
                        setTextField(binding.header3, R.string.box_score_row_title_h)
                        setTextField(binding.header4, R.string.box_score_row_title_hr)
                        setTextField(binding.header5, R.string.box_score_row_title_rbi)
                        setTextField(binding.header6, R.string.box_score_row_title_bb)
                        setTextField(binding.header7, R.string.box_score_row_title_k)
                        setTextField(binding.header8, R.string.box_score_row_title_avg)
                        setTextField(binding.header9, R.string.box_score_row_title_obp)
                        setTextField(binding.header10, R.string.box_score_row_title_slg)
                        setTextField(binding.header11, R.string.box_score_row_title_ops)
                    }
                    setTextField(binding.value1, item.data?.stats?.ab)
                    setTextField(binding.value2, item.data?.stats?.r)
                    setTextField(binding.value3, item.data?.stats?.h)
                    setTextField(binding.value4, item.data?.stats?.hr)
                    setTextField(binding.value5, item.data?.stats?.rbi)
                    setTextField(binding.value6, item.data?.stats?.bb)
                    setTextField(binding.value7, item.data?.stats?.k)
                    setTextField(binding.value8, item.data?.stats?.avg)
                    setTextField(binding.value9, item.data?.stats?.obp)
                    setTextField(binding.value10, item.data?.stats?.slg)
                    setTextField(binding.value11, item.data?.stats?.ops)
                }

                // Eight columns; column order differs from hitters (h before r), so header and
                // value lines must be moved together when reordering.
                HeaderType.BASEBALL_PITCHERS -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_ip)
                        setTextField(binding.header2, R.string.box_score_row_title_h)
                        setTextField(binding.header3, R.string.box_score_row_title_r)
                        setTextField(binding.header4, R.string.box_score_row_title_er)
                        setTextField(binding.header5, R.string.box_score_row_title_bb)
                        setTextField(binding.header6, R.string.box_score_row_title_k)
                        setTextField(binding.header7, R.string.box_score_row_title_hr)
                        setTextField(binding.header8, R.string.box_score_row_title_era)
                    }
                    setTextField(binding.value1, item.data?.stats?.ip)
                    setTextField(binding.value2, item.data?.stats?.h)
                    setTextField(binding.value3, item.data?.stats?.r)
                    setTextField(binding.value4, item.data?.stats?.er)
                    setTextField(binding.value5, item.data?.stats?.bb)
                    setTextField(binding.value6, item.data?.stats?.k)
                    setTextField(binding.value7, item.data?.stats?.hr)
                    setTextField(binding.value8, item.data?.stats?.era)
                }

                // Bench and starters share one layout; only the left title differs between them.
                HeaderType.BASKETBALL_BENCH,
                HeaderType.BASKETBALL_STARTERS -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_min)
                        setTextField(binding.header2, R.string.box_score_row_title_pts)
                        setTextField(binding.header3, R.string.box_score_row_title_fg)
                        // The 3pt header pairs with the pt field on value4, so the header string
                        // and the field name differ.
                        setTextField(binding.header4, R.string.box_score_row_title_3pt)
                        setTextField(binding.header5, R.string.box_score_row_title_reb)
                        setTextField(binding.header6, R.string.box_score_row_title_ast)
                        setTextField(binding.header7, R.string.box_score_row_title_pf)
                        setTextField(binding.header8, R.string.box_score_row_title_ft)
                        setTextField(binding.header9, R.string.box_score_row_title_oreb)
                        setTextField(binding.header10, R.string.box_score_row_title_dreb)
                        setTextField(binding.header11, R.string.box_score_row_title_blk)
                        setTextField(binding.header12, R.string.box_score_row_title_stl)
                        setTextField(binding.header13, R.string.box_score_row_title_to)
                        setTextField(binding.header14, R.string.box_score_row_title_pm)
                    }
                    setTextField(binding.value1, item.data?.stats?.min)
                    setTextField(binding.value2, item.data?.stats?.pts)
                    setTextField(binding.value3, item.data?.stats?.fg)
                    setTextField(binding.value4, item.data?.stats?.pt)
                    setTextField(binding.value5, item.data?.stats?.reb)
                    setTextField(binding.value6, item.data?.stats?.ast)
                    setTextField(binding.value7, item.data?.stats?.pf)
                    setTextField(binding.value8, item.data?.stats?.ft)
                    setTextField(binding.value9, item.data?.stats?.oreb)
                    setTextField(binding.value10, item.data?.stats?.dreb)
                    setTextField(binding.value11, item.data?.stats?.blk)
                    setTextField(binding.value12, item.data?.stats?.stl)
                    setTextField(binding.value13, item.data?.stats?.to)
                    setTextField(binding.value14, item.data?.stats?.pm)
                }

                // Forwards and defensemen share one thirteen-column layout, and only their
                // left-side titles differ.
                HeaderType.HOCKEY_FORWARDS,
                HeaderType.HOCKEY_DEFENSEMEN -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_g)
                        setTextField(binding.header2, R.string.box_score_row_title_a)
                        setTextField(binding.header3, R.string.box_score_row_title_p)
                        setTextField(binding.header4, R.string.box_score_row_title_pm)
                        setTextField(binding.header5, R.string.box_score_row_title_sog)
                        setTextField(binding.header6, R.string.box_score_row_title_hits)
                        setTextField(binding.header7, R.string.box_score_row_title_blk)
                        setTextField(binding.header8, R.string.box_score_row_title_pim)
                        setTextField(binding.header9, R.string.box_score_row_title_toi)
                        setTextField(binding.header10, R.string.box_score_row_title_pptoi)
                        setTextField(binding.header11, R.string.box_score_row_title_gva)
                        setTextField(binding.header12, R.string.box_score_row_title_tka)
                        setTextField(binding.header13, R.string.box_score_row_title_fo)
                    }
                    setTextField(binding.value1, item.data?.stats?.g)
                    setTextField(binding.value2, item.data?.stats?.a)
                    setTextField(binding.value3, item.data?.stats?.p)
                    setTextField(binding.value4, item.data?.stats?.pm)
                    setTextField(binding.value5, item.data?.stats?.sog)
                    setTextField(binding.value6, item.data?.stats?.hits)
                    setTextField(binding.value7, item.data?.stats?.blk)
                    setTextField(binding.value8, item.data?.stats?.pim)
                    setTextField(binding.value9, item.data?.stats?.toi)
                    setTextField(binding.value10, item.data?.stats?.pptoi)
                    setTextField(binding.value11, item.data?.stats?.gva)
                    setTextField(binding.value12, item.data?.stats?.tka)
                    setTextField(binding.value13, item.data?.stats?.fo)
                }

                // Five real columns with cell 6 blanked; toi reads the same stats field as the
                // skater tables' column 9.
                HeaderType.HOCKEY_GOALIES -> {
                    if (position == 0) {
                        setTextField(binding.header1, R.string.box_score_row_title_sa)
                        setTextField(binding.header2, R.string.box_score_row_title_ga)
                        setTextField(binding.header3, R.string.box_score_row_title_sv)
                        setTextField(binding.header4, R.string.box_score_row_title_svp)
                        setTextField(binding.header5, R.string.box_score_row_title_toi)
                        setTextField(binding.header6, "")
                    }
                    setTextField(binding.value1, item.data?.stats?.sa)
                    setTextField(binding.value2, item.data?.stats?.ga)
                    setTextField(binding.value3, item.data?.stats?.sv)
                    setTextField(binding.value4, item.data?.stats?.svp)
                    setTextField(binding.value5, item.data?.stats?.toi)
                    setTextField(binding.value6, "")
                }

                else -> {}
            }
        }

        /**
         * Resolves a string resource through the view's own context, so the view's configuration
         * picks the text, then calls ViewUtils.visible on the view.
         */
        private fun setTextField(textView: TextView, stringId: Int) {
            textView.text = textView.context.getString(stringId)
            ViewUtils.visible(textView)
        }

        /**
         * Used for stat values and for blank cells; a null string leaves the view showing no text,
         * and the view is still passed to ViewUtils.visible.
         */
        private fun setTextField(textView: TextView, string: String?) {
            textView.text = string
            ViewUtils.visible(textView)
        }

    }

    /**
     * Picks both the left title and the right column set; each value needs a branch in both
     * holders, or its rows fall through to no title and no cells.
     */
    enum class HeaderType {
        AMERICAN_FOOTBALL_DEFENSE,
        AMERICAN_FOOTBALL_FUMBLES,
        AMERICAN_FOOTBALL_KICK_RETURNS,
        AMERICAN_FOOTBALL_KICKING,
        AMERICAN_FOOTBALL_PASSING,
        AMERICAN_FOOTBALL_PUNT_RETURNS,
        AMERICAN_FOOTBALL_PUNTING,
        AMERICAN_FOOTBALL_RECEIVING,
        AMERICAN_FOOTBALL_RUSHING,
        BASEBALL_HITTERS,
        BASEBALL_PITCHERS,
        BASKETBALL_BENCH,
        BASKETBALL_STARTERS,
        HOCKEY_DEFENSEMEN,
        HOCKEY_FORWARDS,
        HOCKEY_GOALIES,
    }
}
