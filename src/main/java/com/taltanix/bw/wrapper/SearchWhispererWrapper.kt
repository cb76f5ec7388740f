package com.taltanix.bw.wrapper

import android.content.Context
import com.taltanix.bw.R
import com.taltanix.bw.component.function.SearchWrapperComponent

/**
 * The search whisperer: a search keyword that one of the remote config's whisperer items names shows that item's
 * message and a button to its link instead of the search results.
 */
object SearchWhispererWrapper {

    fun shouldShowLink(keyword: String?): Boolean {
        if (keyword.isNullOrEmpty()) return false
        val keywords = SearchWrapperComponent.getSearchWhispererKeywords()
        return keywords.any { it.contains(keyword) } && !getLink(keyword).isNullOrEmpty()
    }

    fun getLink(keyword: String?): String? = SearchWrapperComponent.getSearchWhispererUrl(keyword)

    fun getSearchWhispererMessage(keyword: String?, context: Context): String {
        return SearchWrapperComponent.getSearchWhispererMessage(keyword)
            ?: context.getString(R.string.search_whisperer_message)
    }

    fun getButtonText(context: Context): String = context.getString(R.string.search_whisperer_button)
}
