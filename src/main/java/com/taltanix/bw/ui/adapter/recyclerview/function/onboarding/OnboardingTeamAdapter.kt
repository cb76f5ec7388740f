/*
 * Binds teams into rows whose follow button toggles the team in OnBoardingFavouritesComponent for
 * the sport returned by SportWrapper.getActiveSport. A click runs three steps in order: it changes
 * the follow state, redraws only this row's button with setFollowButton, and then calls
 * listener.teamsChanged. No notify call is made, so other rows are not rebound.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.component.function.OnBoardingFavouritesComponent
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.AdapterItemOnboardingTeamBinding
import com.taltanix.bw.interfaces.OnBoardingTeamInterface
import com.taltanix.bw.ui.adapter.base.BaseOnBoardingRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.EmptyViewHolder
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.SportWrapper

/**
 * Teams to follow in the onboarding: logo, name, country and the follow button,
 * which adds the team to (or removes it from) the onboarding favourites and tells the listener.
 */
class OnboardingTeamAdapter(private val listener: OnBoardingTeamInterface) : BaseOnBoardingRecyclerViewAdapter() {

    private var items: List<Team> = ArrayList()

    /**
     * A null list is treated as empty, which gives zero rows.
     */
    fun setItems(data: List<Team>?) {
        items = data ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CustomViewHolder(AdapterItemOnboardingTeamBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as CustomViewHolder).setBinding(items[position], listener)
    }

    class CustomViewHolder(val binding: AdapterItemOnboardingTeamBinding) : EmptyViewHolder(binding.root) {

        fun setBinding(item: Team, listener: OnBoardingTeamInterface) {
            binding.teamName.text = item.teamName
            binding.teamCountry.text = item.countryName
            // The logo uses the sport that is active at bind time, not a sport stored with the
            // team.
            ImageUtils.setTeamImageWithPlaceholder(binding.teamIcon, item.teamId, SportWrapper.getActiveSport())
            setFollowButton(item, binding.compButtonFollow)

            binding.compButtonFollow.root.setOnClickListener {
                // setFollowButton is called after the change and the listener is told last, so
                // both act after the new state is stored.
                OnBoardingFavouritesComponent.changeFollow(SportWrapper.getActiveSport(), item)
                setFollowButton(item, binding.compButtonFollow)
                listener.teamsChanged()
            }
        }
    }
}
