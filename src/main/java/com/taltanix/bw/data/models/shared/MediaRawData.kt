package com.taltanix.bw.data.models.shared

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.child.Author

import java.io.Serializable

/** A news, video or social item as the media API sends it. */
open class MediaRawData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("externalId") var externalId: String? = null,
    @SerializedName("service") var service: String? = null,
    @SerializedName("source") var source: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("mediaUrl") var mediaUrl: String = "",
    @SerializedName("date") var date: String? = null,
    @SerializedName("authorName") var authorName: String? = null,
    @SerializedName("authorUserName") var authorUserName: String? = null,
    @SerializedName("author") var author: Author? = null,
) : Serializable {

    /** The url the web view loads. */
    val saveUrl: String
        get() = url ?: ""

    /** A Crowdy item without its own page is shown from its content. */
    val isSourceCrowdyWithoutUrl: Boolean
        get() = source == "crowdy" && url.isNullOrEmpty()

    /** A Sportal item is shown from its content. */
    val isSourceSportal: Boolean
        get() = source == "sportal"
}
