/*
 * Holds a bottom menu entry pointing to a sport stage, with image, title, country and stage
 * identifiers.
 */
package com.taltanix.bw.data.models.config

data class BottomMenuItemStageConfig(
    var imageUrl: String?,
    var title: String?,
    var sportId: Int?,
    var countryId: String?,
    var countryName: String?,
    var stageId: String?,
    var stageName: String?,
) {
    /**
     * True only when all seven fields are non-null.
     */
    fun isValid(): Boolean {
        return imageUrl != null &&
                title != null &&
                sportId != null &&
                countryId != null &&
                countryName != null &&
                stageId != null &&
                stageName != null
    }
}
