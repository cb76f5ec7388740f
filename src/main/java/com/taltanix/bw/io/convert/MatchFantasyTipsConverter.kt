/*
 * Flattens a match's fantasy tips into one adapter row per language entry, using each entry's
 * English text, in tip order. The list is empty when the match is null or isFantasyTipsAvailable
 * is not true. Tips with null or empty html add nothing.
 */
package com.taltanix.bw.io.convert

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.ui.adapter.recyclerview.MatchFantasyTipRecyclerAdapter.AdapterItem

object MatchFantasyTipsConverter {
    fun convert(match: Match?): ArrayList<AdapterItem> {
        val adapterList = ArrayList<AdapterItem>()
        if (match?.isFantasyTipsAvailable() == true) {
            match.fantasyTips?.forEach { fantasyTip ->
                fantasyTip.html?.let { html ->
                    if (html.isNotEmpty()) {
                        html.forEach { languages ->
                            languages.forEach { language ->
                                adapterList.add(
                                    AdapterItem(language.english)
                                )
                            }
                        }
                    }
                }
            }
        }
        return adapterList
    }
}
