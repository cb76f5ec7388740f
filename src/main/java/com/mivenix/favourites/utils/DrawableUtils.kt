/*
 * Checks whether a drawable resource id can be loaded.
 */
package com.mivenix.favourites.utils

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.content.res.AppCompatResources

object DrawableUtils {
    fun isExist(context: Context?, drawableId: Int): Boolean {
        // A null context and a missing resource, which raises NotFoundException, both return false
        // instead of throwing.
        return if (context != null) {
            try {
                AppCompatResources.getDrawable(context, drawableId) != null
            } catch (e: Resources.NotFoundException) {
                false
            }
        } else {
            false
        }
    }
}
