/*
 * Loads an odds icon with Glide from a fixed base path plus the id, doing nothing if the view or
 * id is null.
 */
package com.mivenix.odds.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object OddsImageUtils {
    fun showOddsIcon(imageView: ImageView?, oddsId: String?) {
        if (imageView == null || oddsId == null) return

        Glide.with(imageView.context).load("https://static.sportsapp.example/logos/" + oddsId).into(imageView)
    }
}
