/*
 * Builds the rows of a match's incident card by walking periods, then minute groups, then
 * incidents, and filtering by team side. HOME and AWAY keep only substitution-type incidents at
 * position 0 or 1, while BOTH keeps every incident. Period markers come from getPeriod with a
 * period key and a score. In ice hockey a marker goes before a period's first kept incident; in
 * other sports a marker goes after each period, but only for BOTH. Kept entries are then wrapped
 * as adapter items, with a heading and a trailing empty item added only for BOTH.
 */
package com.taltanix.bw.io.convert

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.enums.TeamHabEnum
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter.AdapterItem
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport

object MatchIncidentConverter {

    fun getSubstitutionItems(data: Match?, teamEnum: TeamHabEnum): ArrayList<AdapterItem> {
        val sport = SportWrapper.getActiveSport()
        val substitutionItems = ArrayList<AdapterItem>()
        val infoIncidentList = ArrayList<InfoIncident>()
        // Key of the last period that got a marker. Only ice hockey uses it, so each period gets
        // at most one leading marker.
        var pastPeriodKey: String? = null
        data?.incident?.let {
            for (k in it.indices) {
                for (i in it[k].incidentGroupByMinutes.indices) {
                    for (j in it[k].incidentGroupByMinutes[i].incidentMinutes.indices) {
                        val incident = it[k].incidentGroupByMinutes[i].incidentMinutes[j]

                        val type = IncidentType.fromId(incident.type)
                        // BOTH skips the type check entirely, so every incident type is included,
                        // not only substitutions.
                        if (teamEnum == TeamHabEnum.BOTH ||
                            (teamEnum == TeamHabEnum.HOME && incident.position == 0 &&
                                    (type == IncidentType.SUBSTITUTION || type == IncidentType.SUBSTITUTION_IN || type == IncidentType.SUBSTITUTION_OUT)) ||
                            (teamEnum == TeamHabEnum.AWAY && incident.position == 1 &&
                                    (type == IncidentType.SUBSTITUTION || type == IncidentType.SUBSTITUTION_IN || type == IncidentType.SUBSTITUTION_OUT))
                        ) {

                            val infoIncident = InfoIncident()
                            when (sport) {
                                Sport.ICE_HOCKEY -> {
                                    // A marker is added only once a kept incident is found, so an
                                    // ice hockey period with no kept incidents gets none. Its
                                    // score is the main score of the last incident in the period's
                                    // last minute group.
                                    if (pastPeriodKey != it[k].periodsKey) {
                                        pastPeriodKey = it[k].periodsKey

                                        infoIncidentList.add(
                                            getPeriod(
                                                it[k].periodsKey,
                                                it[k].incidentGroupByMinutes[it[k].incidentGroupByMinutes.size - 1].incidentMinutes[it[k].incidentGroupByMinutes[it[k].incidentGroupByMinutes.size - 1].incidentMinutes.size - 1].mainScore
                                            )
                                        )
                                    }
                                }
                                else -> infoIncident.period = ""
                            }

                            // Copies the incident's fields onto the entry the adapter reads; the
                            // original incident is not added.
                            infoIncident.mainScore = incident.mainScore
                            infoIncident.minutes = incident.minutes
                            infoIncident.minutesPlus = incident.minutesPlus
                            infoIncident.id = incident.id
                            infoIncident.position = incident.position
                            infoIncident.playerId = incident.playerId
                            infoIncident.playerNumber = incident.playerNumber
                            infoIncident.playerName = incident.playerName
                            infoIncident.playerShortName = incident.playerShortName
                            infoIncident.playerNameOut = incident.playerNameOut
                            infoIncident.typeOfIncident = incident.type

                            infoIncident.assists = incident.assists

                            infoIncidentList.add(infoIncident)
                        }
                    }
                }
                // For other sports the marker follows the period's incidents and is added even
                // when none were kept. lastOrNull gives a null score when the period has no minute
                // groups.
                when (sport) {
                    Sport.ICE_HOCKEY -> {
                    }
                    else -> {
                        if (teamEnum == TeamHabEnum.BOTH) {
                            infoIncidentList.add(
                                getPeriod(
                                    it[k].periodsKey,
                                    it[k].incidentGroupByMinutes.lastOrNull()?.let { group -> group.incidentMinutes[group.incidentMinutes.size - 1].mainScore }
                                )
                            )
                        }
                    }
                }
            }

            // Every entry, markers included, records how many periods the match has.
            infoIncidentList.forEach { item ->
                item.periodSize = it.size
            }
        }

        if (infoIncidentList.isNotEmpty()) {
            val infoIncidentItems = ArrayList<AdapterItem>()

            if (teamEnum == TeamHabEnum.BOTH) {
                // The card heading comes first, so index 0 is not an incident for BOTH.
                infoIncidentItems.add(AdapterItem(AppWrapper.getString(R.string.top_events)))
            }

            // The third argument is true for HOME and AWAY and false for BOTH.
            for (i in infoIncidentList.indices) {
                infoIncidentItems.add(
                    AdapterItem(
                        infoIncidentList[i],
                        SportWrapper.getActiveSport(), teamEnum != TeamHabEnum.BOTH
                    )
                )
            }

            if (infoIncidentItems.isNotEmpty()) {
                // The last incident or marker entry is flagged to close the card. For BOTH, the
                // empty item added next stays after it.
                infoIncidentItems[infoIncidentItems.size - 1].lastInCard = true
            }

            if (teamEnum == TeamHabEnum.BOTH) {
                infoIncidentItems.add(AdapterItem())
            }

            substitutionItems.addAll(infoIncidentItems)
        }

        return substitutionItems
    }

    /**
     * Marker entries carry only a period and a score; their other fields keep the InfoIncident
     * defaults.
     */
    private fun getPeriod(period: String?, score: ArrayList<Int>?): InfoIncident {
        val infoIncident = InfoIncident()
        infoIncident.period = period
        infoIncident.mainScore = score

        return infoIncident
    }
}
