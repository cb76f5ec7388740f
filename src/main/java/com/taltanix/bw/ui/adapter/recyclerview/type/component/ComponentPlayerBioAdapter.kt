/*
 * Shows a player's biography as a single-row RecyclerView component. setComponent stores one
 * PlayerDetail and refreshes the list. getItemCount exposes the row only once that detail carries
 * a playerId, and onBindViewHolder hands the stored detail to the ViewHolder, which fills the
 * header and each bio field. Coaches get their own header, and their height and weight layouts are
 * given false; for other players those layouts follow whether each value is present.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.databinding.AdapterComponentPlayerBioBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.utils.ImageUtils
import com.mivenix.favourites.data.enums.ParticipantPositionEnum
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone

class ComponentPlayerBioAdapter : BaseDefaultRecyclerViewAdapter() {
    /**
     * Starts as an empty PlayerDetail rather than null, so binding never receives a null item;
     * getItemCount keeps the row hidden until a detail with a playerId arrives.
     */
    private var item: PlayerDetail = PlayerDetail()

    /*
        Set data into Component
     */
    fun setComponent(item: PlayerDetail?) {
        // A null argument is ignored: the previous detail stays and no refresh is requested, so
        // passing null after a player never clears the row.
        item?.let {
            this.item = it
            notifyDataSetChanged()
        }
    }

    /*
        Return a new ViewHolder
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            AdapterComponentPlayerBioBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    /*
        Replace the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item)
    }

    /*
        Return the size of the dataset (invoked by the layout manager)
     */
    override fun getItemCount(): Int {
        // One row or none: a detail without a playerId shows nothing at all, even if other fields
        // such as age or countryName are set.
        return if (item.playerId != null) 1 else 0
    }

    class ViewHolder(private val binding: AdapterComponentPlayerBioBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /*
            Set data into ViewHolder
         */
        fun setBinding(item: PlayerDetail) {
            binding.apply {
                // Running inside the view's Context lets getString resolve the header text and the
                // formatted age, height and weight strings.
                root.context.apply {

                    // Setup UI
                    when (item.participantPosition) {
                        // For a coach only the visibility of the height and weight layouts is set;
                        // their value texts are not written in this branch.
                        ParticipantPositionEnum.COACH -> {
                            header.text = getString(R.string.player_manager_bio)
                            playerHeightLayout.setCustomVisibilityGone(false)
                            playerWeightLayout.setCustomVisibilityGone(false)
                        }
                        else -> {
                            header.text = getString(R.string.player_bio)
                            // Each layout's flag is whether its value is non-null, while the
                            // formatted text is set either way.
                            playerHeightLayout.setCustomVisibilityGone(item.height != null)
                            playerHeightValue.text =
                                getString(R.string.player_height_value, item.height)
                            playerWeightLayout.setCustomVisibilityGone(item.weight != null)
                            playerWeightValue.text =
                                getString(R.string.player_weight_value, item.weight)
                        }
                    }
                    // Age, birth date and country rows apply to coaches and players alike, so they
                    // sit outside the position branch.
                    playerAgeLayout.setCustomVisibilityGone(item.age != null)
                    playerAgeValue.text = getString(R.string.player_age_value, item.age)
                    playerBirthLayout.setCustomVisibilityGone(item.dateOfBirth != null)
                    playerBirthValue.text = item.dateOfBirth
                    playerCountryLayout.setCustomVisibilityGone(item.countryName != null)
                    playerCountryValue.text = item.countryName
                    // The country image is set from countryId whether or not the country row is
                    // shown.
                    ImageUtils.setCountryImageCircle(
                        countryIconImage,
                        item.countryId
                    )
                }
            }
        }
    }

}
