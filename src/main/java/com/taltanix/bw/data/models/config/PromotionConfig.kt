/*
 * Holds display settings for one promotion entry, including optional titles keyed by language
 * code.
 */
package com.taltanix.bw.data.models.config

data class PromotionConfig(
    val forceShowNewBadge: Boolean = false,
    val icon: String?,
    val localizedTitle: Map<String, String>? = null,
    val position: Int?,
    val showNewBadge: Boolean = false,
    val title: String?,
    val url: String?
) {
    /**
     * Returns the plain title when the map is null or lacks that code.
     */
    fun getLocalizedTitle(languageCode: String): String? = localizedTitle?.get(languageCode) ?: title
}
