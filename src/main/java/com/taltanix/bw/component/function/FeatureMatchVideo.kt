/*
 * Holds whether the match video feature dialog should be shown; the value is loaded from
 * preferences in the background, and saveState turns it off for good.
 */
package com.taltanix.bw.component.function

import com.mivenix.favourites.wrapper.PreferenceWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FeatureMatchVideo {

    private const val FEATURE_MATCH_VIDEO_KEY = "FEATURE_MATCH_VIDEO"

    /**
     * Null until loadState finishes.
     */
    var showFeatureDialog: Boolean? = null

    suspend fun loadState() {
        withContext(Dispatchers.IO) {
            showFeatureDialog = PreferenceWrapper.loadBooleanDefaultTrue(FEATURE_MATCH_VIDEO_KEY)
        }
    }

    fun saveState() {
        showFeatureDialog = false
        PreferenceWrapper.saveBoolean(FEATURE_MATCH_VIDEO_KEY, false)
    }
}
