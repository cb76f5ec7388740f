/*
 * Turns a Match into the rows for the lineups screen, posting each list to its own LiveData.
 * processData checks that both lineups exist, then on a background dispatcher pairs home and away
 * players row by row through getPlayersList. For starters and substitutes it also attaches
 * incident types through getPlayersListWithIncidents, which keeps only the types isIncidentAllowed
 * accepts for the active sport. Substitution rows come from MatchIncidentConverter, once per team.
 * uiLiveData reports whether the screen has enough data and is posted straight away, without
 * waiting for the background work.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.enums.TeamHabEnum
import com.taltanix.bw.data.models.IncidentMinutes
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.adapter.AdapterPlayer
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.io.convert.MatchIncidentConverter
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.utils.StringUtils
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.player.PlayerType
import kotlinx.coroutines.launch

class MatchDetailLineupsViewModel(application: Application): AndroidViewModel(application) {

    private val context: Application = getApplication()

    /**
     * True only when the match, at least two teams and at least two lineups are present; it is
     * posted on every processData call, including null data.
     */
    val uiLiveData = MutableLiveData<Boolean>()
    val substitutionsHomeLiveData = MutableLiveData<ArrayList<MatchInfoAdapter.AdapterItem>>()
    val substitutionsAwayLiveData = MutableLiveData<ArrayList<MatchInfoAdapter.AdapterItem>>()
    val startingLiveData = MutableLiveData<ArrayList<AdapterPlayer>>()
    val substituteLiveData = MutableLiveData<ArrayList<AdapterPlayer>>()
    val coachesLiveData = MutableLiveData<ArrayList<AdapterPlayer>>()
    val injuredLiveData = MutableLiveData<ArrayList<AdapterPlayer>>()
    val suspendedLiveData = MutableLiveData<ArrayList<AdapterPlayer>>()
    val squadsLiveData = MutableLiveData<ArrayList<AdapterPlayer>>()

    fun processData(data: Match?) {
        // Index 0 is treated as home and index 1 as away below, so fewer than two lineups skips
        // every list post and leaves earlier values in place.
        if (data != null && data.lineupList.size > 1) {
            // postValue is used because this block runs off the main thread, and observers may see
            // the lists arrive one at a time rather than together.
            viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                substitutionsHomeLiveData.postValue(MatchIncidentConverter.getSubstitutionItems(data, TeamHabEnum.HOME))
                substitutionsAwayLiveData.postValue(MatchIncidentConverter.getSubstitutionItems(data, TeamHabEnum.AWAY))
                // Only starters and substitutes get incident markers; coaches, injured, suspended
                // and squad rows are posted as plain pairs.
                startingLiveData.postValue(getPlayersListWithIncidents(data, getPlayersList(data.lineupList[0].startingList, data.lineupList[1].startingList)))
                substituteLiveData.postValue(getPlayersListWithIncidents(data, getPlayersList(data.lineupList[0].substitutesList, data.lineupList[1].substitutesList)))
                coachesLiveData.postValue(getPlayersList(data.lineupList[0].coachesList, data.lineupList[1].coachesList))
                injuredLiveData.postValue(getPlayersList(data.lineupList[0].injuredList, data.lineupList[1].injuredList))
                suspendedLiveData.postValue(getPlayersList(data.lineupList[0].suspendedList, data.lineupList[1].suspendedList))
                squadsLiveData.postValue(getPlayersList(data.lineupList[0].squad, data.lineupList[1].squad))
            }
        }
        // This can reach observers before the lists above, since it does not wait for the launched
        // coroutine.
        uiLiveData.postValue(data != null && data.teams != null && data.teams!!.size > 1 && data.lineupList.size > 1)
    }

    // Pairs home and away players row by row; the shorter side leaves its fields empty
    private fun getPlayersList(homeSubstitutesPlayer: ArrayList<LineupPlayer>, awaySubstitutesPlayer: ArrayList<LineupPlayer>) : ArrayList<AdapterPlayer> {
        // Read once per call; only for cricket does each side also get a position label from
        // PlayerType.fromId.
        val activeSport = SportWrapper.getActiveSport()

        val list = arrayListOf<AdapterPlayer>()
        // These are the last valid indexes, so an empty list gives -1 and its loop 0..-1 runs zero
        // times.
        val sameCount = homeSubstitutesPlayer.size - 1
        val otherCount = awaySubstitutesPlayer.size - 1
        for (i in 0..sameCount) {
            list.add(AdapterPlayer())
            list[i].homeId = homeSubstitutesPlayer[i].playerId
            list[i].homeName = homeSubstitutesPlayer[i].playerName
            list[i].homeJerseyNumber = homeSubstitutesPlayer[i].jerseyNumber
            if (activeSport == Sport.CRICKET) list[i].homeType = StringUtils.getPlayerTypeString(context, PlayerType.fromId(homeSubstitutesPlayer[i].positionKind))
        }

        // Example: 11 home and 13 away players give 13 rows; rows 0–10 get both sides, and rows 11
        // and 12 are new entries with only away fields set.
        for (i in 0..otherCount) {
            if (list.size > i) {
                list[i].awayId = awaySubstitutesPlayer[i].playerId
                list[i].awayName = awaySubstitutesPlayer[i].playerName
                list[i].awayJerseyNumber = awaySubstitutesPlayer[i].jerseyNumber
                if (activeSport == Sport.CRICKET) list[i].awayType = StringUtils.getPlayerTypeString(context, PlayerType.fromId(awaySubstitutesPlayer[i].positionKind))
            } else {
                val player = AdapterPlayer()
                player.awayId = awaySubstitutesPlayer[i].playerId
                player.awayName = awaySubstitutesPlayer[i].playerName
                player.awayJerseyNumber = awaySubstitutesPlayer[i].jerseyNumber
                if (activeSport == Sport.CRICKET) player.awayType = StringUtils.getPlayerTypeString(context, PlayerType.fromId(awaySubstitutesPlayer[i].positionKind))
                list.add(player)
            }
        }
        return list
    }

    /**
     * Decides which incident types appear beside player names. Rugby union keeps only tries, try
     * goals and card incidents, including cancelled cards. Soccer keeps every type, and all other
     * sports keep none, so their rows get no incidents.
     */
    private fun isIncidentAllowed(incidentId: Int) : Boolean {
        val activeSport = SportWrapper.getActiveSport()
        return when (activeSport) {
            Sport.RUGBY_UNION -> {
                when (IncidentType.fromId(incidentId)) {
                    IncidentType.PENALTY_TRY, IncidentType.TRY_GOAL, IncidentType.EXTRA_TIME_PENALTY_TRY_GOAL, IncidentType.YELLOW_CARD, IncidentType.SECOND_YELLOW_CARD, IncidentType.RED_CARD, IncidentType.CANCELED_YELLOW_CARD, IncidentType.CANCELED_SECOND_YELLOW_CARD, IncidentType.CANCELED_RED_CARD -> true
                    else -> false
                }
            }
            Sport.SOCCER -> true
            else -> false
        }
    }

    /**
     * Flattens incidents from every group and minute into one list. It then adds each kept
     * incident's type to the home side, the away side or both of any row whose player ID equals
     * playerId or playerIdOut, so an incident can mark both players it names. Rows are changed in
     * place, and the same list is returned.
     */
    private fun getPlayersListWithIncidents(data: Match, players: ArrayList<AdapterPlayer>) : ArrayList<AdapterPlayer> {
        if (data.incident.isNotEmpty()) {
            val incident = arrayListOf<IncidentMinutes>()
            for (i in 0 until data.incident.size) {
                for (y in 0 until data.incident[i].incidentGroupByMinutes.size) {
                    for (x in 0 until data.incident[i].incidentGroupByMinutes[y].incidentMinutes.size) {
                        if (isIncidentAllowed(data.incident[i].incidentGroupByMinutes[y].incidentMinutes[x].type)) {
                            incident.add(data.incident[i].incidentGroupByMinutes[y].incidentMinutes[x])
                        }
                    }
                }
            }

            // Every row is checked against every kept incident, so a player matched by several
            // incidents gets one entry per match, in incident order.
            players.forEach { player ->
                incident.forEach { inc ->
                    if (inc.playerId == player.homeId || inc.playerIdOut == player.homeId) {
                        player.homeIncidents.add(inc.type)
                    }
                    if (inc.playerId == player.awayId || inc.playerIdOut == player.awayId) {
                        player.awayIncidents.add(inc.type)
                    }
                }
            }
        }
        return players
    }

}
