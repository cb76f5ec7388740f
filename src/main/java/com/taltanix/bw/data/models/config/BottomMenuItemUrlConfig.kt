/*
 * Bottom menu link entry: image, title, URL and internal web-view flag.
 */
package com.taltanix.bw.data.models.config

data class BottomMenuItemUrlConfig(
    var isInternalWebView: Boolean,
    var imageUrl: String,
    var linkUrl: String,
    var title: String
)
