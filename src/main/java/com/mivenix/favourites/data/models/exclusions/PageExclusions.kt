/*
 * Gson model listing, for news lists and news detail pages, the languages and sports on which each
 * page is excluded.
 */
package com.mivenix.favourites.data.models.exclusions

import com.google.gson.annotations.SerializedName

class PageExclusions {
    @SerializedName("news")
    var news= News()

    @SerializedName("news_detail")
    var newsDetail= NewsDetail()

    class News {
        @SerializedName("language")
        var languages: List<String>? = null

        @SerializedName("sport")
        var sports: List<String>? = null
    }

    class NewsDetail {
        @SerializedName("language")
        var languages: List<String>? = null

        @SerializedName("sport")
        var sports: List<String>? = null
    }
}
