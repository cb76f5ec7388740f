/*
 * Shows the recent form of two teams, home and away, in one RecyclerView row. The adapter keeps a
 * list of Form entries and reports one row only when exactly two are present. That row is bound by
 * picking the home and away entries through indices that HomeAwayWrapper gives for the active
 * sport. Each team's latest results, up to five, fill the slots from result5 down to result1.
 * Tapping the see-all view posts an event on the default EventBus.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterWidgetFormBinding
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllForms
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.utils.BindingUtils
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.models.base.child.Form
import com.mivenix.favourites.ui.utils.ViewUtils

import org.greenrobot.eventbus.EventBus

class WidgetFormAdapter : BaseDefaultRecyclerViewAdapter() {

    /**
     * Starts empty, so the widget has no rows until setItems supplies a list with exactly two
     * entries.
     */
    private var items = ArrayList<Form>()

    /**
     * A null argument is ignored: the previous list stays and no refresh happens. A non-null list
     * is kept by reference, so later changes the caller makes to it show up on the next bind.
     */
    fun setItems(items: ArrayList<Form>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            AdapterWidgetFormBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only creates this ViewHolder. The whole list is
     * passed rather than items[position], because the single row shows both teams.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items)
    }

    /**
     * Sizes map to rows as follows: a list of 2 gives 1 row, and a list of 0, 1 or 3 gives 0 rows,
     * so the widget is then not drawn at all.
     */
    override fun getItemCount(): Int =
        if (!items.isNullOrEmpty() && items.size == 2) 1
        else 0

    class ViewHolder(private val binding: AdapterWidgetFormBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setBinding(
            items: ArrayList<Form>
        ) {
            // This repeats the count rule, so the method can be called on its own without indexing
            // outside a two-entry list.
            if (items.size != 2) return
            // These indices pick which of the two entries is home and which is away, and they must
            // be 0 or 1 to index the list.
            val homeIndex = HomeAwayWrapper.getHomeIndex(SportWrapper.getActiveSport())
            val awayIndex = HomeAwayWrapper.getAwayIndex(SportWrapper.getActiveSport())
            binding.compTeamHome.tvName.text = items[homeIndex].teamName
            binding.compTeamAway.tvName.text = items[awayIndex].teamName
            // Slots are filled newest first: the last formsText entry goes to result5, and each
            // earlier one goes to the next slot down. For example, formsText [W, D, L] sets
            // result5 to L, result4 to D and result3 to W. This method leaves result2 and result1
            // untouched, and it also ignores entries older than the fifth-last.
            if (items[homeIndex].formsText != null && items[homeIndex].formsText!!.size > 0) {
                ViewUtils.visible(binding.compTeamHome.result5)
                BindingUtils.setWinStatus(
                    binding.compTeamHome.result5,
                    items[homeIndex].formsText!![items[homeIndex].formsText!!.lastIndex]
                )
            }
            if (items[homeIndex].formsText != null && items[homeIndex].formsText!!.size > 1) {
                ViewUtils.visible(binding.compTeamHome.result4)
                BindingUtils.setWinStatus(
                    binding.compTeamHome.result4,
                    items[homeIndex].formsText!![items[homeIndex].formsText!!.lastIndex - 1]
                )
            }
            if (items[homeIndex].formsText != null && items[homeIndex].formsText!!.size > 2) {
                ViewUtils.visible(binding.compTeamHome.result3)
                BindingUtils.setWinStatus(
                    binding.compTeamHome.result3,
                    items[homeIndex].formsText!![items[homeIndex].formsText!!.lastIndex - 2]
                )
            }
            if (items[homeIndex].formsText != null && items[homeIndex].formsText!!.size > 3) {
                ViewUtils.visible(binding.compTeamHome.result2)
                BindingUtils.setWinStatus(
                    binding.compTeamHome.result2,
                    items[homeIndex].formsText!![items[homeIndex].formsText!!.lastIndex - 3]
                )
            }
            if (items[homeIndex].formsText != null && items[homeIndex].formsText!!.size > 4) {
                ViewUtils.visible(binding.compTeamHome.result1)
                BindingUtils.setWinStatus(
                    binding.compTeamHome.result1,
                    items[homeIndex].formsText!![items[homeIndex].formsText!!.lastIndex - 4]
                )
            }
            // The away team's slots use the same newest-first mapping as the home team's, taken
            // from the entry at awayIndex.
            if (items[awayIndex].formsText != null && items[awayIndex].formsText!!.size > 0) {
                ViewUtils.visible(binding.compTeamAway.result5)
                BindingUtils.setWinStatus(
                    binding.compTeamAway.result5,
                    items[awayIndex].formsText!![items[awayIndex].formsText!!.lastIndex]
                )
            }
            if (items[awayIndex].formsText != null && items[awayIndex].formsText!!.size > 1) {
                ViewUtils.visible(binding.compTeamAway.result4)
                BindingUtils.setWinStatus(
                    binding.compTeamAway.result4,
                    items[awayIndex].formsText!![items[awayIndex].formsText!!.lastIndex - 1]
                )
            }
            if (items[awayIndex].formsText != null && items[awayIndex].formsText!!.size > 2) {
                ViewUtils.visible(binding.compTeamAway.result3)
                BindingUtils.setWinStatus(
                    binding.compTeamAway.result3,
                    items[awayIndex].formsText!![items[awayIndex].formsText!!.lastIndex - 2]
                )
            }
            if (items[awayIndex].formsText != null && items[awayIndex].formsText!!.size > 3) {
                ViewUtils.visible(binding.compTeamAway.result2)
                BindingUtils.setWinStatus(
                    binding.compTeamAway.result2,
                    items[awayIndex].formsText!![items[awayIndex].formsText!!.lastIndex - 3]
                )
            }
            if (items[awayIndex].formsText != null && items[awayIndex].formsText!!.size > 4) {
                ViewUtils.visible(binding.compTeamAway.result1)
                BindingUtils.setWinStatus(
                    binding.compTeamAway.result1,
                    items[awayIndex].formsText!![items[awayIndex].formsText!!.lastIndex - 4]
                )
            }
            // The listener is set again on every bind. The event carries this ViewHolder's class,
            // not the adapter's class.
            binding.seeAllForm.setOnClickListener {
                EventBus.getDefault().post(BusOnSeeAllForms(this.javaClass))
            }
        }
    }
}
