/*
 * Shows one category as a collapsible list. Row 0 is a header with the expand icon, the country
 * flag and the country name. Rows 1 to n are the category's stages, and they exist only while
 * data.isExpanded is true. Favourite flags are written into the Stage objects once at construction
 * and then bound row by row. Tapping the header toggles expansion, and tapping a stage's icon
 * flips and stores that stage's favourite state. Throughout the adapter, row position p maps to
 * data.stages[p - 1].
 */
package com.taltanix.bw.ui.adapter.expandable

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.Category
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.ItemCategoryHeaderBinding
import com.taltanix.bw.databinding.ItemCategoryStageBinding
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.EmptyViewHolder
import com.taltanix.bw.ui.fragment.detail.stage.StageDetailParentFragment
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.utils.KeyboardUtils
import com.mivenix.favourites.wrapper.FavouritesWrapper

class CategoryExpandableAdapter(
        private val context: Context,
        private val data: Category
) : BaseDefaultRecyclerViewAdapter() {

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    /**
     * Runs once when the adapter is built, before any binding, so every stage row already carries
     * its favourite flag when first shown.
     */
    init {
        initFavourites()
    }

    /**
     * Init favourite status
     */
    private fun initFavourites() {
        if (data.stages.isNotEmpty()) {
            for (i in data.stages.indices) {
                // Each stage's stageId must be non-null here, or the !! throws during
                // construction.
                data.stages[i].isFavourite = isStageFavourite(data.stages[i].stageId!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> HeaderViewHolder(ItemCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        VIEW_TYPE_ITEM -> ItemViewHolder(ItemCategoryStageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> EmptyViewHolder(getView(parent, R.layout.item_null))
    }

    /**
     * Row 0 is always the header and any other row is a stage; stage rows can only be bound while
     * expanded, since getItemCount is 1 when collapsed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (position) {
        0 -> {
            val header = (holder as HeaderViewHolder).binding

            // Dropdown Icon & Country Icon
            ImageUtils.setExpandableIcon(header.ivExpandable, data.isExpanded)
            ImageUtils.setCountryImageCircle(header.ivCountryFlag, data.cId)

            // Country Name
            header.tvCountryName.text = data.cName

            // Click
            holder.itemView.setOnClickListener { changeState() }
        }

        else -> {
            // Item Data
            val item = (holder as ItemViewHolder).binding
            // Shifted by one for the header, so position 1 shows stages[0] and position 3 shows
            // stages[2].
            val stage = data.stages[position - 1]

            // Stage Name
            item.tvStageName.text = stage.stageName

            // Stage Favourite
            ImageUtils.setFavouriteIconStage(item.ivFavourite, stage.isFavourite)

            // Click
            item.tvStageName.setOnClickListener { openStageDetail(stage) }
            // The position captured at bind time is used to find the same stage again in
            // changeFavouriteStage.
            item.ivFavourite.setOnClickListener { changeFavouriteStage(position) }
        }
    }

    /**
     * Open Stage Detail
     */
    private fun openStageDetail(stage: Stage) {
        // Navigation needs all four fields; if any of them is null, the tap does nothing.
        if (stage.stageId != null && stage.stageName != null && stage.countryId != null && stage.countryName != null) {
            // The context given to this adapter must be a MainActivity, or this cast throws.
            KeyboardUtils.hideKeyboard(context as MainActivity)
            val bundle = StageDetailParentFragment.getBundle(
                    stage.stageId!!, stage.stageName!!, stage.countryId!!, stage.countryName!!
            )
            NavigationWrapper.changeFragment(R.id.stageDetailFragment, bundle, null)
        }
    }

    /**
     * this method is used as click handler for stage favorite state
     * @param position
     */
    private fun changeFavouriteStage(position: Int) {
        data.stages[position - 1].run {
            // Inside run, the flag is flipped on the stage itself, and the new value is then
            // stored together with that stage's stageId.
            isFavourite = !data.stages[position - 1].isFavourite
            FavouritesWrapper.setStageFavourite(activeSport, stageId, isFavourite)
        }
        // Rebinds only this row so its icon shows the new favourite state.
        notifyItemChanged(position)
    }

    /**
     * Change Expanded State
     */
    private fun changeState() {
        // Change State
        data.isExpanded = !data.isExpanded
        // Update
        if (data.isExpanded) {
            // The flag is flipped first so getItemCount already reports the new count; with 3
            // stages, expanding inserts rows 1, 2 and 3, and collapsing removes that same range.
            notifyItemRangeInserted(1, data.stages.size)
        } else {
            notifyItemRangeRemoved(1, data.stages.size)
        }
        // Rebinds the header so its expand icon matches the new state.
        notifyItemChanged(0)
    }

    /**
     * When expanded, the header plus every stage, e.g. 1 + 3 = 4 rows; when collapsed, the header
     * only.
     */
    override fun getItemCount(): Int = if (data.isExpanded) 1 + data.stages.size else 1

    override fun getItemViewType(position: Int) = if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM

    class HeaderViewHolder(val binding: ItemCategoryHeaderBinding) : EmptyViewHolder(binding.root)

    class ItemViewHolder(val binding: ItemCategoryStageBinding) : EmptyViewHolder(binding.root)

}
