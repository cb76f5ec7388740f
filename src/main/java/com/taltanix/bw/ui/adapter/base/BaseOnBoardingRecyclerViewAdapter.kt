/*
 * Shared helpers for onboarding adapters where the user follows teams in each sport. They give a
 * per-sport heading, the sport image and the styling of a team's follow button. The button's state
 * is read from OnBoardingFavouritesComponent at bind time, so a row has to be bound again through
 * setFollowButton after that selection changes, or its button will still show the old state.
 */
package com.taltanix.bw.ui.adapter.base

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.component.function.OnBoardingFavouritesComponent
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.databinding.AdapterComponentOnboardingFollowBinding
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

abstract class BaseOnBoardingRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        fun getSportTitle(sport: Sport?, context: Context): String? {
            // A null sport, or any sport without a case here, yields null, so callers must cope
            // with a missing title.
            return when (sport) {
                Sport.SOCCER ->
                    context.getString(R.string.on_boarding_favourite_soccer)

                Sport.TENNIS ->
                    context.getString(R.string.on_boarding_favourite_tennis)

                Sport.ICE_HOCKEY ->
                    context.getString(R.string.on_boarding_favourite_hockey)

                Sport.BASKETBALL ->
                    context.getString(R.string.on_boarding_favourite_basketball)

                Sport.CRICKET ->
                    context.getString(R.string.on_boarding_favourite_cricket)

                Sport.AMERICAN_FOOTBALL ->
                    context.getString(R.string.on_boarding_favourite_american_football)

                Sport.RUGBY_UNION ->
                    context.getString(R.string.on_boarding_favourite_rugby_union)

                Sport.BASEBALL ->
                    context.getString(R.string.on_boarding_favourite_baseball)

                else -> null
            }
        }

        /**
         * The sport, null included, is passed through to SportWrapper unchanged.
         */
        fun getSportPicture(sport: Sport?): Int {
            return SportWrapper.getSportPicture(sport)
        }

        fun setFollowButton(
            item: Team,
            binding: AdapterComponentOnboardingFollowBinding
        ) {
            // Both branches set all four properties (tint, icon, text colour and label), so a
            // recycled row never keeps the look of its previous state. Followed teams get a green
            // button with white text; all other teams get a grey button with green text.
            if (OnBoardingFavouritesComponent.containsTeamId(item)) {
                ViewUtils.setCustomBackgroundTintWithContext(
                    binding.followButtonLayout,
                    R.color.selected_color_green
                )
                ViewUtils.setCustomBackgroundDrawable(
                    binding.followButtonImageView,
                    R.drawable.ic_favourites_following
                )
                TextViewUtils.setCustomTextColor(
                    binding.followButtonTextView,
                    R.color.palette_white_ff
                )
                // The label string is resolved from the binding's own root context, so callers
                // pass no Context.
                binding.followButtonTextView.text =
                    binding.root.context.getString(R.string.on_boarding_button_following)
            } else {
                ViewUtils.setCustomBackgroundTintWithContext(
                    binding.followButtonLayout,
                    R.color.color_gray_f6
                )
                ViewUtils.setCustomBackgroundDrawable(
                    binding.followButtonImageView,
                    R.drawable.ic_favourites_follow
                )
                TextViewUtils.setCustomTextColor(
                    binding.followButtonTextView,
                    R.color.selected_color_green
                )
                binding.followButtonTextView.text =
                    binding.root.context.getString(R.string.on_boarding_button_follow)
            }
        }
    }
}
