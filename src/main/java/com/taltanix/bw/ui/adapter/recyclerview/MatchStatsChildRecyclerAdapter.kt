/*
 * Binds each AdapterItem, one statistic, to a row with a title and, for each team, a value and a
 * progress bar. On each bind the active sport decides, through HomeAwayWrapper.isFirstHome,
 * whether the item's home side fills the home views; when it does not, the values and progress
 * numbers are swapped. The two progress numbers then pick each bar's drawable, green for a side at
 * least as high as the other and gray otherwise.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemStatsChildBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.SportWrapper

/**
 * Rows of a statistics card: the value of each team with a progress bar, the bigger one in green.
 * The items are built by MatchStatsConverter.
 */
class MatchStatsChildRecyclerAdapter(private var items: ArrayList<AdapterItem>) : BaseDefaultRecyclerViewAdapter() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemStatsChildBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemStatsChildBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: AdapterItem) {
            val context = binding.root.context
            // Read on every bind, so each row follows the active sport at the time it is bound.
            val isFirstHome = HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())
            // When isFirstHome is false, the item's away figures go into the home views and the
            // other way round; for example, home 12 and away 8 show as 8 in the home view and 12
            // in the away view.
            val homeValue = if (isFirstHome) item.homeValue else item.awayValue
            val awayValue = if (isFirstHome) item.awayValue else item.homeValue
            val homeProgress = if (isFirstHome) item.homeProgress else item.awayProgress
            val awayProgress = if (isFirstHome) item.awayProgress else item.homeProgress

            binding.title.text = item.title
            binding.homeTextView.text = homeValue
            binding.awayTextView.text = awayValue
            binding.homeProgressBar.progress = homeProgress
            binding.awayProgressBar.progress = awayProgress
            // Both comparisons use >=, so 60 against 40 gives a green home bar and a gray away
            // bar, while a tie of 50 and 50 makes both bars green.
            binding.homeProgressBar.progressDrawable = getProgressDrawable(context, homeProgress >= awayProgress)
            binding.awayProgressBar.progressDrawable = getProgressDrawable(context, awayProgress >= homeProgress)
        }

        private fun getProgressDrawable(context: Context, green: Boolean): Drawable? {
            // The green flag picks between the green and the gray stats seekbar drawable.
            return ContextCompat.getDrawable(context, if (green) R.drawable.seekbar_stats_green else R.drawable.seekbar_stats_gray)
        }
    }

    /**
     * One statistic of the two teams
     * @param homeProgress, awayProgress: 0..100, the bigger value has 100
     */
    class AdapterItem(
        val title: String?,
        val homeValue: String?,
        val homeProgress: Int,
        val awayValue: String?,
        val awayProgress: Int
    )
}
