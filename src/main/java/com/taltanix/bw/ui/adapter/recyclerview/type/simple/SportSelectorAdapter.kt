/*
 * Shows the sports that are available for selection as clickable rows. The list is taken once, at
 * construction, from SportWrapper.getAvailableSports with the given exclusions. On each bind the
 * adapter passes itself to the private ViewHolder, which sets a click handler and styles the row
 * as active or inactive by comparing its sport with the adapter's activeSport. A click reports the
 * sport through sportInterface and then rebinds every row.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.simple

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemSportSelectorBinding
import com.taltanix.bw.interfaces.SportInterface
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ImageViewUtils.setCustomImageDrawable
import com.mivenix.favourites.ui.utils.ImageViewUtils.setCustomTintVector
import com.mivenix.favourites.ui.utils.LinearLayoutUtils.setCustomBackgroundDrawable
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomTextColor
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import java.util.ArrayList

class SportSelectorAdapter(exclude: ArrayList<Sport>, private val sportInterface: SportInterface) : BaseDefaultRecyclerViewAdapter() {

    /**
     * This is computed once, and nothing in the adapter adds or removes entries, so positions and
     * getItemCount stay fixed for the adapter's lifetime.
     */
    private val items: ArrayList<Sport> = SportWrapper.getAvailableSports(exclude)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterItemSportSelectorBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates this ViewHolder for every viewType;
        // adding a second view type would make this throw ClassCastException.
        val holder = viewHolder as ViewHolder
        val item: Sport = items[position]

        holder.setBinding(item, this)
    }

    override fun getItemCount() = items.size

    private class ViewHolder(private val binding: AdapterItemSportSelectorBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: Sport, adapter: SportSelectorAdapter) {
            setSwitch(item, adapter)
            setIcon(item)
            setName(item)
            // Active styling depends only on equality with adapter.activeSport, so at most one row
            // is highlighted, and none if activeSport is not among items.
            setColors(item == adapter.activeSport)
        }

        fun setSwitch(item: Sport, adapter: SportSelectorAdapter) {
            binding.root.setOnClickListener {
                // The event value is the enum constant's name in lowercase.
                AnalyticsWrapper.trackEvent("track_sport_selected", item.name.lowercase())
                adapter.sportInterface.setSport(item)
                // Every row is rebound, not just the clicked one, so the row that was active
                // before also runs setColors again and can return to the inactive look.
                adapter.notifyDataSetChanged()
            }
        }

        fun setIcon(item: Sport) {
            binding.ivSport.setCustomImageDrawable(SportWrapper.getSportIcon(item))
        }

        fun setName(item: Sport) {
            binding.tvSport.text = SportWrapper.getSportName(item, binding.tvSport.context)
        }

        fun setColors(active: Boolean) {
            binding.background.setCustomBackgroundDrawable(if (active) R.drawable.background_sport_active else R.drawable.background_sport)
            binding.ivSport.setCustomTintVector(if (active) R.color.palette_white_ff else R.color.palette_gray_99)
            // The condition is negated here but gives the same mapping as the two lines above:
            // white when active, gray otherwise.
            binding.tvSport.setCustomTextColor(if (!active) R.color.palette_gray_99 else R.color.palette_white_ff)
        }
    }

}
