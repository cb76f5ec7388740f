/*
 * Matches search input against keyword lists from remote config and gives back a localized message
 * and a URL for the first item whose keyword contains the input. getSearchWhispererKeywords parses
 * the items lazily and caches them, so message and URL lookups return null until it has filled the
 * cache once. The URL map is parsed once, at object initialization, and is looked up by each
 * matched item's urlKey. Parse failures are swallowed and leave the cache or map null.
 */
package com.taltanix.bw.component.function

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taltanix.bw.root.data.models.search.SearchWhispererItem
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.LanguageWrapper

object SearchWrapperComponent {

    /**
     * Null before the first keyword request and after a failed parse; in that case the next
     * keyword request parses again.
     */
    private var searchWhispererItems: ArrayList<SearchWhispererItem>? = null
    /**
     * Read once when the object initializes, so a later language change does not reach the titles.
     */
    private val language = LanguageWrapper.applicationLanguage

    fun getSearchWhispererKeywords(): ArrayList<String> {
        if (searchWhispererItems == null) {
            searchWhispererItems = getSearchWhispererItems()
        }
        // Flattens every item's keywords in list order, skipping items without keywords and
        // keeping duplicates.
        return searchWhispererItems?.let { list ->
            ArrayList<String>().apply {
                list.forEach { item ->
                    item.keywords?.forEach { keyword ->
                        add(keyword)
                    }
                }
            }
        } ?: ArrayList()
    }

    fun getSearchWhispererMessage(input: String?): String? {
        searchWhispererItems?.let { list ->
            if (input != null) {
                list.forEach { item ->
                    item.keywords?.forEach { keyword ->
                        if (keyword.contains(input)) {
                            return getLocalizedTitle(item)
                        }
                    }
                }
            }
        }
        return null
    }

    private fun getLocalizedTitle(item: SearchWhispererItem): String? {
        // Uses the translation for the current language when present, otherwise falls back to the
        // plain title.
        item.titleTranslations?.get(language)?.let { element ->
            element.asString?.let { stringValue ->
                return stringValue
            }
        }
        return item.title
    }

    fun getSearchWhispererUrl(input: String?): String? {
        searchWhispererItems?.let { list ->
            if (input != null) {
                list.forEach { item ->
                    item.keywords?.forEach { keyword ->
                        if (keyword.contains(input)) {
                            return findUrlInJson(item.urlKey)
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns an empty string, not null, when the map failed to parse or lacks the key.
     */
    private fun findUrlInJson(key: String): String {
        return searchWhispererUrls?.get(key)?.asString ?: ""
    }

    private fun getSearchWhispererItems(): ArrayList<SearchWhispererItem>? {
        try {
            val tempArray =
                Gson().fromJson(
                    RemoteConfigWrapper.searchWhispererItems,
                    Array<SearchWhispererItem>::class.java
                )
            return ArrayList(tempArray.toList())
        } catch (e: Exception) {
        }
        return null
    }

    private fun getSearchWhispererUrls(): JsonObject? {
        try {
            val jsonString = RemoteConfigWrapper.searchWhispererUrls
            val json = JsonParser.parseString(jsonString).asJsonObject
            return json
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Object properties initialize in declaration order, so this parse runs once, after language
     * is read.
     */
    private val searchWhispererUrls = getSearchWhispererUrls()

}
