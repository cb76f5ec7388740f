/*
 * Parses drawer promotions once from a remote-config JSON string and caches them. It tracks each
 * promotion's "new" badge as a preference string keyed by title. setNewView reads that state on IO
 * and updates the view on Main.
 */
package com.taltanix.bw.component.ui.drawer

import android.widget.TextView
import com.google.gson.Gson
import com.taltanix.bw.data.models.config.PromotionConfig
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DrawerPromotionComponent {

    /**
     * Null until the first read of promotions; after that it is a list, empty if the config was
     * blank or unparseable.
     */
    private var cachedPromotions: List<PromotionConfig>? = null

    val promotions: List<PromotionConfig>
        get() = run {
            if (cachedPromotions == null) {
                val links = RemoteConfigWrapper.drawerPromotionLinks
                try {
                    if (links.isNotEmpty()) {
                        // Expects a JSON array of promotion objects; any exception is recorded and
                        // leaves the cache null.
                        val array = Gson().fromJson(links, Array<PromotionConfig>::class.java)
                        cachedPromotions = array.toList()
                    }
                } catch (e: Exception) {
                    CrashlyticsWrapper.recordException(e)
                }
            }
            // Caching an empty list means a blank or failed config is not retried on later reads.
            if (cachedPromotions == null) {
                cachedPromotions = emptyList()
            }
            cachedPromotions!!
        }

    suspend fun isNew(): Boolean {
        val promotions = promotions
        if (promotions.isEmpty()) return false
        promotions.forEach { promotion ->
            if (isNew(promotion)) return true
        }
        return false
    }

    // New when never opened and the badge is enabled, or when the badge is forced.
    private suspend fun isNew(item: PromotionConfig?): Boolean {
        // && binds before ||, so forceShowNewBadge alone makes it new; a null item yields false.
        return PreferenceWrapper.loadString(item?.title).isNullOrEmpty() && item?.showNewBadge == true || item?.forceShowNewBadge == true
    }

    fun setNewView(item: PromotionConfig?, textView: TextView?) {
        GlobalScope.launch(Dispatchers.IO) {
            val isNew = isNew(item)
            withContext(Dispatchers.Main) {
                if (textView != null) {
                    ViewUtils.setCustomVisibilityInvisible(textView, isNew)
                }
            }
        }
    }

    fun saveNewState(item: PromotionConfig?) {
        GlobalScope.launch(Dispatchers.IO) {
            // Any non-empty stored value fails isNew's never-opened check, so the badge clears
            // unless forced.
            PreferenceWrapper.saveString(item?.title, "#")
        }
    }
}
