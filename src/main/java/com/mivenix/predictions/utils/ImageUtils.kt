/*
 * Loads a team's icon into an ImageView with Glide, from a URL built by RootConfig.
 */
package com.mivenix.predictions.utils

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.taltanix.bw.root.data.constants.RootConfig
import com.mivenix.favourites.data.enums.Sport

object ImageUtils {
    /**
     * Lets Java callers invoke ImageUtils.showTeamIcon directly without going through INSTANCE.
     */
    @JvmStatic
    fun showTeamIcon(imageView: ImageView, id:String, sport: Sport) {
        Glide.with(imageView.context)
            .load(RootConfig.getTeamImageUrl(id,sport))
            .into(imageView)
    }
}
