/*
 * Loads head-to-head data for two teams into liveData and turns that data into grouped match
 * sections. One getH2hList overload takes one team's matches, chosen by index, and the other takes
 * the matches the two teams played against each other. Both pass the match list to getChildList,
 * which splits it into runs of adjacent matches with the same stageId, one inner list per section.
 * Both overloads return an empty list instead of failing when the data is null, the index is out
 * of range or there are no matches.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.h2h.H2h
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

class MatchDetailH2HViewModel(application: Application) : AndroidViewModel(application) {

    val liveData: MutableLiveData<H2h> = MutableLiveData<H2h>()

    fun getH2hData(pid: Int, teamId1: String?, teamId2: String?) {
        // Only H2h responses are posted. No failure callback is passed, so errors leave liveData
        // unchanged.
        MainRetrofitApi.getH2h(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                if (any is H2h) {
                    liveData.postValue(any)
                }
            }
        }, pid, teamId1, teamId2)
    }

    fun getH2hList(h2h: H2h?, pos: Int): ArrayList<ArrayList<Match>> {
        val resultList = ArrayList<ArrayList<Match>>()
        if (h2h != null) {
            // pos must be below teams.size, otherwise the result is empty.
            if (!h2h.teams.isEmpty() && h2h.teams.size > pos) {
                val h2hTeams = h2h.teams[pos]
                val childMatches = h2hTeams.matches
                if (childMatches.size > 0) {
                    resultList.addAll(getChildList(childMatches))
                }
            }
        }
        return resultList
    }

    fun getH2hList(h2h: H2h?): ArrayList<ArrayList<Match>> {
        val resultList = ArrayList<ArrayList<Match>>()
        if (h2h != null) {
            // Any exception while reading head2Head is recorded to Crashlytics. Since addAll runs
            // only after getChildList returns, the result is then empty.
            try {
                if (h2h.head2Head.matches.size > 0) {
                    val childMatches = h2h.head2Head.matches
                    resultList.addAll(getChildList(childMatches))
                }
            } catch (npe: java.lang.Exception) {
                CrashlyticsWrapper.recordException(npe)
            }
        }
        return resultList
    }

    // Groups consecutive matches that share the same stage id
    private fun getChildList(list: ArrayList<Match>): ArrayList<ArrayList<Match>> {
        val resultList = ArrayList<ArrayList<Match>>()
        var childList = ArrayList<Match>()
        var stageId: String? = null
        for (m in list) {
            // The first match seeds stageId. Only adjacent matches are grouped, so stage ids A, A,
            // B, A give [[A, A], [B], [A]].
            if (stageId == null) {
                stageId = m.stageId
            }
            if (stageId == m.stageId) {
                childList.add(m)
            } else {
                stageId = m.stageId
                resultList.add(childList)
                childList = ArrayList()
                childList.add(m)
            }
        }
        // The last group is always added. Both callers pass only non-empty lists, so no empty
        // section comes out of them.
        resultList.add(childList)
        return resultList
    }
}
