/*
 * Feeds a RecyclerView with a flat list of standings rows (titles, column headers, team rows,
 * legends and dividers), each an AdapterItem whose adapterViewType picks its layout.
 * getItemViewType hands out the enum's int value, onCreateViewHolder maps it back through
 * ViewType.fromInteger to inflate a holder, and onBindViewHolder casts the holder by the same type
 * and fills it. A shared Config chooses between the recent-form layout and the numeric table and
 * decides whether cricket shows net run rate. The active sport from SportWrapper decides which
 * numeric columns header and team rows show. Config should be set before holders are created,
 * because its countryName is copied into each holder at creation, while isForm and hasNrr are read
 * again at every bind.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.standings.child.TableTeam
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding
import com.taltanix.bw.databinding.AdapterItemStandingsDividerBinding
import com.taltanix.bw.databinding.AdapterItemStandingsHeaderBinding
import com.taltanix.bw.databinding.AdapterItemStandingsLegendBinding
import com.taltanix.bw.databinding.AdapterItemStandingsTeamBinding
import com.taltanix.bw.databinding.AdapterItemStandingsTitleBinding
import com.taltanix.bw.root.utils.DrawableUtils
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.SharedNullViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.BindingUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.LinearLayoutUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Keeps only the row list and the config; setConfig does not refresh anything, so a new config
 * reaches only rows bound after it.
 */
class SharedStandingsAdapter : BaseDefaultRecyclerViewAdapter() {

    // Set by the standings fragments; the setter keeps the JVM name of setItems free
    var items: List<AdapterItem> = ArrayList()
        @JvmName("setItemsList")
        set(value) {
            field = value
            // Full refresh: no diff of old and new lists is made, so every visible row is rebound.
            notifyDataSetChanged()
        }
    private var config: Config? = null

    fun setConfig(config: Config?) {
        this.config = config
    }

    /**
     * Goes through the items property setter, so the list is replaced as a whole and the caller's
     * list is kept by reference.
     */
    fun setItems(data: List<AdapterItem>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An int that matches no enum value becomes VIEW_TYPE_NULL and falls to the else branch
        // below, giving an empty SharedNullViewHolder instead of a crash.
        val type = ViewType.fromInteger(viewType)
        return when (type) {
            // countryName is captured here as the holder's stageName; a recycled holder keeps the
            // value from when it was inflated.
            ViewType.VIEW_TYPE_HEADER -> HeaderViewHolder(AdapterItemStandingsHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), config?.countryName)
            ViewType.VIEW_TYPE_TEAM -> TeamViewHolder(AdapterItemStandingsTeamBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), config?.countryName)
            ViewType.VIEW_TYPE_LEGEND -> LegendViewHolder(AdapterItemStandingsLegendBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            ViewType.VIEW_TYPE_DIVIDER -> DividerViewHolder(AdapterItemStandingsDividerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            ViewType.VIEW_TYPE_TITLE -> TitleViewHolder(AdapterItemStandingsTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            else -> SharedNullViewHolder(AdapterItemSharedNullBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold because getItemViewType and this method read the same item's
        // adapterViewType, so the holder was inflated for that type.
        val item = items[position]
        when (item.adapterViewType) {
            ViewType.VIEW_TYPE_HEADER -> (viewHolder as HeaderViewHolder).setBinding(item, config)
            // The team row gets its position, the list size and the list itself so it can look one
            // item ahead for a divider.
            ViewType.VIEW_TYPE_TEAM -> (viewHolder as TeamViewHolder).setBinding(item, config, position, items.size, items)
            ViewType.VIEW_TYPE_LEGEND -> (viewHolder as LegendViewHolder).setBinding(item)
            // Divider and null rows fall to the empty else branch; they have nothing to bind.
            ViewType.VIEW_TYPE_TITLE -> (viewHolder as TitleViewHolder).setBinding(item)
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the enum's own number, for example 99 for a divider, which onCreateViewHolder
        // turns back into the enum.
        return items[position].adapterViewType.value
    }

    /**
     * Only inflates the divider layout; its presence after a team row is what gives that row the
     * bottom card background.
     */
    private class DividerViewHolder(binding: AdapterItemStandingsDividerBinding) : BaseViewHolder(binding.root)

    private class TitleViewHolder(private val binding: AdapterItemStandingsTitleBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: AdapterItem) {
            binding.tvTitle.text = item.adapterTitle
        }
    }

    /**
     * stageName is the config's countryName at creation time and is used only to decide the
     * American football ties column.
     */
    private class HeaderViewHolder(private val binding: AdapterItemStandingsHeaderBinding, val stageName: String?) : BaseViewHolder(binding.root) {

        fun setBinding(item: AdapterItem, config: Config?) {
            binding.compHeader.tvTableName.text = item.adapterTitle
            // In form mode every stat column is hidden, leaving only the table name over the form
            // badges.
            if (config != null && config.isForm) {
                ViewUtils.gone(binding.compHeader.tvPlayed)
                ViewUtils.gone(binding.compHeader.tvWins)
                ViewUtils.gone(binding.compHeader.tvDraws)
                ViewUtils.gone(binding.compHeader.tvLoss)
                ViewUtils.gone(binding.compHeader.tvGoalDifference)
                ViewUtils.gone(binding.compHeader.tvPoints)
                ViewUtils.gone(binding.compHeader.tvPercentage)
            } else {
                // Each sport branch touches only the columns it names; any other column keeps
                // whatever visibility the layout or an earlier bind left on this recycled holder.
                when (SportWrapper.getActiveSport()) {
                    Sport.SOCCER -> {
                        ViewUtils.visible(binding.compHeader.tvPlayed)
                        ViewUtils.visible(binding.compHeader.tvWins)
                        ViewUtils.visible(binding.compHeader.tvDraws)
                        ViewUtils.visible(binding.compHeader.tvLoss)
                        ViewUtils.visible(binding.compHeader.tvGoalDifference)
                        ViewUtils.visible(binding.compHeader.tvPoints)
                    }

                    Sport.BASKETBALL -> {
                        ViewUtils.gone(binding.compHeader.tvDraws)
                        ViewUtils.gone(binding.compHeader.tvGoalDifference)
                        ViewUtils.visible(binding.compHeader.tvPercentage)
                        ViewUtils.gone(binding.compHeader.tvPoints)
                    }

                    Sport.CRICKET -> {
                        ViewUtils.gone(binding.compHeader.tvGoalDifference)

                        // When hasNrr is true the draws column gives way to the net-run-rate
                        // column; with no config the draws column shows and the NRR call receives
                        // a null flag.
                        ViewUtils.setCustomVisibilityGone(binding.compHeader.tvDraws, config == null || !config.hasNrr)
                        ViewUtils.setCustomVisibilityGone(binding.compHeader.tvNrr, config?.hasNrr)
                    }

                    Sport.AMERICAN_FOOTBALL -> {
                        // The draws column shows losses and the loss column shows ties
                        binding.compHeader.tvDraws.text = binding.compHeader.tvDraws.context.getString(R.string.l)
                        binding.compHeader.tvLoss.text = binding.compHeader.tvDraws.context.getString(R.string.t)
                        // Whether the relabelled ties column shows depends on showDraw for this
                        // holder's stageName.
                        ViewUtils.setCustomVisibilityGone(binding.compHeader.tvLoss, showDraw(stageName))
                        ViewUtils.gone(binding.compHeader.tvGoalDifference)
                        ViewUtils.gone(binding.compHeader.tvPlayed)
                        ViewUtils.gone(binding.compHeader.tvPoints)
                        ViewUtils.visible(binding.compHeader.tvPercentage)
                        ViewUtils.visible(binding.compHeader.tvPf)
                        ViewUtils.visible(binding.compHeader.tvPa)
                    }

                    // Hockey keeps played, wins, loss, goal difference and points, only dropping
                    // draws and percentage.
                    Sport.ICE_HOCKEY -> {
                        ViewUtils.gone(binding.compHeader.tvDraws)
                        ViewUtils.gone(binding.compHeader.tvPercentage)
                    }

                    Sport.BASEBALL -> {
                        ViewUtils.gone(binding.compHeader.tvDraws)
                        ViewUtils.gone(binding.compHeader.tvGoalDifference)
                        ViewUtils.visible(binding.compHeader.tvPercentage)
                        ViewUtils.gone(binding.compHeader.tvPlayed)
                        ViewUtils.gone(binding.compHeader.tvPoints)
                    }

                    else -> {
                        // Every sport without a branch, soccer included for team rows, just hides
                        // the percentage column.
                        ViewUtils.gone(binding.compHeader.tvPercentage)
                    }
                }
            }
        }
    }

    private class LegendViewHolder(private val binding: AdapterItemStandingsLegendBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: AdapterItem) {
            // The legend dot is tinted with the item's legendColor and labelled with its
            // legendText.
            DrawableUtils.setCircleBackgroundDrawableColor(binding.vwLegend, item.legendColor)
            binding.tvLegend.text = item.legendText
        }
    }


    /**
     * Binds one team row into one of two alternate layouts, compTeamForm for recent form and
     * compTeamNumber for the stat table, showing one and hiding the other on every bind.
     */
    private class TeamViewHolder(private  val binding: AdapterItemStandingsTeamBinding, val stageName: String?) : BaseViewHolder(binding.root) {

        fun setBinding(item: AdapterItem, config: Config?, position: Int, size: Int, items: List<AdapterItem>) {
            // Any nonzero isTextBold marks the highlighted team, switching text to the selected
            // green, bold font and the highlight background tint.
            val isTextBold = item.isTextBold != 0
            val textColorRes = if (isTextBold) R.color.selected_color_green else R.color.text_color_component_adapter_content
            // An item directly followed by a divider closes its card
            val isLastItem = (position + 1) < size && items[position + 1].adapterViewType == ViewType.VIEW_TYPE_DIVIDER

            binding.root.setOnClickListener {
                // The whole row opens team detail with the item's id and name; the third argument
                // is always an empty string.
                NavigationWrapper.showTeamDetail(item.teamId, item.teamName, "")
            }

            val bottomBackgroundRes = R.drawable.background_cardview_10_bottom
            // Example: with five items and a divider at index 4, the team at index 3 gets the
            // bottom drawable, while a team at final index 4 gets the middle one because no next
            // item exists.
            val backgroundRes = if (isLastItem) bottomBackgroundRes else R.drawable.background_cardview_10_middle
            val backgroundTintRes = if (isTextBold) R.color.backgroundAdapterHighlight else R.color.background_component_adapter_content

            // Falls back to a fixed colour when the item has no stage phase colour; in that case
            // the colour strip is hidden anyway by the visibility lines below.
            val color1 = item.stagePhaseColor1 ?: 0xFFFFFF

            // Both layouts are switched explicitly each time, since a recycled holder may have
            // been last bound in the other mode.
            if (config != null && config.isForm) {
                val form = item.form

                // Hiding the numeric layout first keeps only one of the two row backgrounds on
                // screen.
                ViewUtils.gone(binding.compTeamNumber.background)
                ViewUtils.visible(binding.compTeamForm.background)
                ViewUtils.setCustomBackgroundDrawable(binding.compTeamForm.background, backgroundRes)
                LinearLayoutUtils.setCustomBackgroundTint(binding.compTeamForm.background, backgroundTintRes)

                // The stage colour strip shows only when the item has a first stage phase colour.
                binding.compTeamForm.colors.visibility = if (item.stagePhaseColor1 != null) View.VISIBLE else View.GONE
                ViewUtils.setCustomBackgroundTint(binding.compTeamForm.color1, color1)
                binding.compTeamForm.tvNumber.text = item.ranking.toString()
                binding.compTeamForm.tvName.text = item.teamName

                FontWrapper.setFontCustomBold(binding.compTeamForm.tvNumber, isTextBold)
                FontWrapper.setFontCustomBold(binding.compTeamForm.tvName, isTextBold)

                TextViewUtils.setCustomTextColor(binding.compTeamForm.tvNumber, textColorRes)
                TextViewUtils.setCustomTextColor(binding.compTeamForm.tvName, textColorRes)

                // At most five results are shown, one slot per index. Example: a form list of
                // three whose second entry is null shows form1 and form3 and hides form2, form4
                // and form5.
                ViewUtils.setCustomVisibilityGone(binding.compTeamForm.form1, form != null && form.size > 0 && form[0] != null)
                ViewUtils.setCustomVisibilityGone(binding.compTeamForm.form2, form != null && form.size > 1 && form[1] != null)
                ViewUtils.setCustomVisibilityGone(binding.compTeamForm.form3, form != null && form.size > 2 && form[2] != null)
                ViewUtils.setCustomVisibilityGone(binding.compTeamForm.form4, form != null && form.size > 3 && form[3] != null)
                ViewUtils.setCustomVisibilityGone(binding.compTeamForm.form5, form != null && form.size > 4 && form[4] != null)

                // getOrNull passes null, never an index error, for slots past the end of the form
                // list.
                BindingUtils.setWinStatus(binding.compTeamForm.form1, form?.getOrNull(0))
                BindingUtils.setWinStatus(binding.compTeamForm.form2, form?.getOrNull(1))
                BindingUtils.setWinStatus(binding.compTeamForm.form3, form?.getOrNull(2))
                BindingUtils.setWinStatus(binding.compTeamForm.form4, form?.getOrNull(3))
                BindingUtils.setWinStatus(binding.compTeamForm.form5, form?.getOrNull(4))
            } else {
                // Numeric mode mirrors the form branch: table layout visible, form layout gone,
                // same background and tint rules.
                ViewUtils.visible(binding.compTeamNumber.background)
                ViewUtils.gone(binding.compTeamForm.background)
                ViewUtils.setCustomBackgroundDrawable(binding.compTeamNumber.background, backgroundRes)
                LinearLayoutUtils.setCustomBackgroundTint(binding.compTeamNumber.background, backgroundTintRes)

                binding.compTeamNumber.colors.visibility = if (item.stagePhaseColor1 != null) View.VISIBLE else View.GONE
                ViewUtils.setCustomBackgroundTint(binding.compTeamNumber.color1, color1)
                binding.compTeamNumber.tvNumber.text = item.ranking.toString()
                binding.compTeamNumber.tvName.text = item.teamName
                // Every stat column is filled for every sport; the sport switch below only decides
                // which of them are visible.
                binding.compTeamNumber.tvPlayed.text = item.played
                binding.compTeamNumber.tvWins.text = item.wins
                binding.compTeamNumber.tvDraws.text = item.draws
                binding.compTeamNumber.tvLoss.text = item.loss
                binding.compTeamNumber.tvGoalDifference.text = item.goalDifference
                binding.compTeamNumber.tvNrr.text = item.nrr
                binding.compTeamNumber.tvPoints.text = item.points
                binding.compTeamNumber.tvPercentage.text = item.percentage
                binding.compTeamNumber.tvPf.text = item.goalFor
                binding.compTeamNumber.tvPa.text = item.goalAgainst

                // Bold and colour are set on every column, not only visible ones, so a column made
                // visible later in a recycled holder still matches the row's highlight.
                FontWrapper.setFontCustomBold(binding.compTeamNumber.tvNumber, isTextBold)
                FontWrapper.setFontCustomBold(binding.compTeamNumber.tvName, isTextBold)
                FontWrapper.setFontCustomBold(binding.compTeamNumber.tvPlayed, isTextBold)
                FontWrapper.setFontCustomBold(binding.compTeamNumber.tvWins, isTextBold)
                FontWrapper.setFontCustomBold(binding.compTeamNumber.tvDraws, isTextBold)
                FontWrapper.setFontCustomBold(binding.compTeamNumber.tvLoss, isTextBold)
                FontWrapper.setFontCustomBold(binding.compTeamNumber.tvGoalDifference, isTextBold)
                FontWrapper.setFontCustomBold(binding.compTeamNumber.tvPoints, isTextBold)
                FontWrapper.setFontCustomBold(binding.compTeamNumber.tvPercentage, isTextBold)
                FontWrapper.setFontCustomBold(binding.compTeamNumber.tvPf, isTextBold)
                FontWrapper.setFontCustomBold(binding.compTeamNumber.tvPa, isTextBold)

                TextViewUtils.setCustomTextColor(binding.compTeamNumber.tvNumber, textColorRes)
                TextViewUtils.setCustomTextColor(binding.compTeamNumber.tvName, textColorRes)
                TextViewUtils.setCustomTextColor(binding.compTeamNumber.tvPlayed, textColorRes)
                TextViewUtils.setCustomTextColor(binding.compTeamNumber.tvWins, textColorRes)
                TextViewUtils.setCustomTextColor(binding.compTeamNumber.tvDraws, textColorRes)
                TextViewUtils.setCustomTextColor(binding.compTeamNumber.tvLoss, textColorRes)
                TextViewUtils.setCustomTextColor(binding.compTeamNumber.tvGoalDifference, textColorRes)
                TextViewUtils.setCustomTextColor(binding.compTeamNumber.tvPoints, textColorRes)
                TextViewUtils.setCustomTextColor(binding.compTeamNumber.tvPercentage, textColorRes)
                TextViewUtils.setCustomTextColor(binding.compTeamNumber.tvPf, textColorRes)
                TextViewUtils.setCustomTextColor(binding.compTeamNumber.tvPa, textColorRes)

                // Same column rules as the header so header and team rows line up; the header's
                // explicit soccer branch has no counterpart here, and soccer falls to else.
                when (SportWrapper.getActiveSport()) {
                    Sport.BASKETBALL -> {
                        ViewUtils.gone(binding.compTeamNumber.tvDraws)
                        ViewUtils.gone(binding.compTeamNumber.tvGoalDifference)
                        ViewUtils.visible(binding.compTeamNumber.tvPercentage)
                        ViewUtils.gone(binding.compTeamNumber.tvPoints)
                    }

                    Sport.CRICKET -> {
                        ViewUtils.gone(binding.compTeamNumber.tvGoalDifference)

                        ViewUtils.setCustomVisibilityGone(binding.compTeamNumber.tvDraws, config == null || !config.hasNrr)
                        ViewUtils.setCustomVisibilityGone(binding.compTeamNumber.tvNrr, config?.hasNrr)
                    }

                    Sport.AMERICAN_FOOTBALL -> {
                        // The draws column shows losses and the loss column shows ties
                        binding.compTeamNumber.tvDraws.text = item.loss
                        // Swaps the values already written above so they match the swapped header
                        // labels.
                        binding.compTeamNumber.tvLoss.text = item.draws
                        // Uses the same showDraw test as the header so the ties column appears in
                        // both or in neither.
                        ViewUtils.setCustomVisibilityGone(binding.compTeamNumber.tvLoss, showDraw(stageName))
                        ViewUtils.gone(binding.compTeamNumber.tvGoalDifference)
                        ViewUtils.gone(binding.compTeamNumber.tvPlayed)
                        ViewUtils.gone(binding.compTeamNumber.tvPoints)
                        ViewUtils.visible(binding.compTeamNumber.tvPercentage)
                        ViewUtils.visible(binding.compTeamNumber.tvPf)
                        ViewUtils.visible(binding.compTeamNumber.tvPa)
                    }

                    Sport.ICE_HOCKEY -> {
                        ViewUtils.gone(binding.compTeamNumber.tvDraws)
                        ViewUtils.gone(binding.compTeamNumber.tvPercentage)
                    }

                    Sport.BASEBALL -> {
                        ViewUtils.gone(binding.compTeamNumber.tvDraws)
                        ViewUtils.gone(binding.compTeamNumber.tvGoalDifference)
                        ViewUtils.visible(binding.compTeamNumber.tvPercentage)
                        ViewUtils.gone(binding.compTeamNumber.tvPlayed)
                        ViewUtils.gone(binding.compTeamNumber.tvPoints)
                    }

                    else -> {
                        ViewUtils.gone(binding.compTeamNumber.tvPercentage)
                    }
                }
            }
        }
    }

    /**
     * isForm picks the form layout over the stat table, hasNrr switches cricket from draws to net
     * run rate, and countryName becomes each holder's stageName.
     */
    class Config(val isForm: Boolean, val hasNrr: Boolean, val countryName: String?)

    /**
     * A TableTeam with a row type and title added; only team and legend rows read the inherited
     * fields, and the default type renders as an empty null row.
     */
    class AdapterItem(var adapterViewType: ViewType = ViewType.VIEW_TYPE_NULL, var adapterTitle: String? = null) : TableTeam()

    /**
     * Values are the ints handed to RecyclerView as view types; they must stay distinct because
     * fromInteger returns the first match.
     */
    enum class ViewType(var value: Int) {
        VIEW_TYPE_NULL(0),
        VIEW_TYPE_TITLE(1),
        VIEW_TYPE_HEADER(2),
        VIEW_TYPE_TEAM(10),
        VIEW_TYPE_LEGEND(11),
        VIEW_TYPE_DIVIDER(99);

        companion object {
            /**
             * Linear scan over all entries, so cost grows with the number of view types.
             */
            fun fromInteger(id: Int): ViewType {
                for (viewType in entries) {
                    if (viewType.value == id) {
                        return viewType
                    }
                }
                // Unknown ids, such as 5, map to the null row type rather than throwing.
                return VIEW_TYPE_NULL
            }
        }
    }
}
