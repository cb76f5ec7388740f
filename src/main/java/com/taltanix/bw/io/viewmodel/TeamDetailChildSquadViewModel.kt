/*
 * Splits a list of Team entries into grouped, name-sorted lists for a squad screen and publishes
 * them through LiveData. getData runs on a background dispatcher and reads the active sport. For
 * baseball it fills five position lists by matching pos against PlayerType ids. For any other
 * sport it builds a coaches list and a squad list by participantsKind. Each call updates only the
 * LiveData for the current sport, and every helper returns an empty list on null input or on any
 * exception, which it records with CrashlyticsWrapper.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.ParticipantKindEnum
import com.mivenix.favourites.data.enums.ParticipantPositionEnum
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.player.PlayerType
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

import kotlinx.coroutines.launch

class TeamDetailChildSquadViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Result holder for non-baseball sports; a new instance is built on every getData call rather
     * than mutating an earlier one.
     */
    class DefaultData {
        var coaches = ArrayList<Team>()
        var squad = ArrayList<Team>()
    }

    /**
     * Result holder for baseball, one list per position group; an entry whose pos matches none of
     * the listed ids lands in no list, and no coaches list is built in this branch.
     */
    class CustomBaseballData {
        var pitchers = ArrayList<Team>()
        var catchers = ArrayList<Team>()
        var infielders = ArrayList<Team>()
        var outfielders = ArrayList<Team>()
        var designatedHitter = ArrayList<Team>()
    }

    private val defaultLiveData: MutableLiveData<DefaultData> = MutableLiveData<DefaultData>()

    fun getDefaultLiveData() = defaultLiveData

    private val customBaseballLiveData: MutableLiveData<CustomBaseballData> =
        MutableLiveData<CustomBaseballData>()

    fun getCustomBaseballLiveData() = customBaseballLiveData

    /**
     * The same input list is passed to each helper in turn, and each helper filters it into a new
     * list. The input list itself is not reordered.
     */
    fun getData(data: ArrayList<Team>) {
        viewModelScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
            when (SportWrapper.getActiveSport()) {
                Sport.BASEBALL -> {
                    val customData = CustomBaseballData()

                    customData.pitchers = getPitchers(data)
                    customData.catchers = getCatchers(data)
                    customData.infielders = getInfielders(data)
                    customData.outfielders = getOutfielders(data)
                    customData.designatedHitter = getDesignatedHitter(data)

                    // postValue hands the value to the main thread, so if two calls post before it
                    // runs, observers may only see the later result.
                    getCustomBaseballLiveData().postValue(customData)
                }

                else -> {
                    val defaultData = DefaultData()

                    defaultData.coaches = getCoachesList(data)
                    defaultData.squad = getSquad(data)

                    getDefaultLiveData().postValue(defaultData)
                }
            }
        }
    }

    /**
     * For American football, coaches come out in role blocks: head coach, offensive coordinator,
     * defensive coordinator, then coach, each block sorted by teamName. Coach-kind entries with
     * any other pos are dropped. Example: coach Z as head coach and coach A as plain coach gives
     * [Z, A], not alphabetical order. Other sports keep every coach-kind entry in one name-sorted
     * list.
     */
    private fun getCoachesList(list: ArrayList<Team>?): ArrayList<Team> {
        list?.let {
            return try {
                val arrayList = ArrayList<Team>()

                // The sport is read again here rather than passed in, so this branch follows
                // whatever SportWrapper reports at this moment.
                when (SportWrapper.getActiveSport()) {
                    Sport.AMERICAN_FOOTBALL -> {
                        arrayList.addAll(list.filter {
                            it.participantsKind == ParticipantKindEnum.COACH_KIND.id && it.pos == ParticipantPositionEnum.HEAD_COACH.id
                        }.sortedBy { it.teamName }) // Head coach

                        arrayList.addAll(list.filter {
                            it.participantsKind == ParticipantKindEnum.COACH_KIND.id && it.pos == ParticipantPositionEnum.OFFENSIVE_COORDINATOR.id
                        }.sortedBy { it.teamName }) // Offensive coordinator

                        arrayList.addAll(list.filter {
                            it.participantsKind == ParticipantKindEnum.COACH_KIND.id && it.pos == ParticipantPositionEnum.DEFENSIVE_COORDINATOR.id
                        }.sortedBy { it.teamName }) // Defensive coordinator

                        arrayList.addAll(list.filter {
                            it.participantsKind == ParticipantKindEnum.COACH_KIND.id && it.pos == ParticipantPositionEnum.COACH.id
                        }.sortedBy { it.teamName }) // Coach
                    }

                    else -> {
                        arrayList.addAll(
                            list.filter {
                                it.participantsKind == ParticipantKindEnum.COACH_KIND.id
                            }.sortedBy { it.teamName }
                        )
                    }
                }

                // The filtered lists hold the same Team objects as the input, so clearing number
                // here also changes those entries wherever else they are referenced.
                if (arrayList.isNotEmpty()) {
                    arrayList.forEach {
                        it.number = ""
                    }
                }
                arrayList
            } catch (e: Exception) {
                CrashlyticsWrapper.recordException(e)

                arrayListOf()
            }
        }

        // Reached only when the list is null.
        return arrayListOf()
    }

    /**
     * Keeps entries whose participantsKind equals 2, sorted by teamName; sortedBy is stable, so
     * equal names keep their input order.
     */
    private fun getSquad(list: ArrayList<Team>?): ArrayList<Team> {
        list?.let {
            return try {
                return ArrayList(
                    list.filter {
                        it.participantsKind == 2
                    }.sortedBy { it.teamName }
                )
            } catch (e: Exception) {
                CrashlyticsWrapper.recordException(e)

                arrayListOf()
            }
        }

        return arrayListOf()
    }

    /**
     * Matches on pos alone, without checking participantsKind, so any entry with the pitcher id is
     * included whatever its kind.
     */
    private fun getPitchers(list: ArrayList<Team>?): ArrayList<Team> {
        list?.let {
            return try {
                return ArrayList(
                    list.filter {
                        it.pos == PlayerType.PITCHER.id
                    }.sortedBy { it.teamName }
                )
            } catch (e: Exception) {
                CrashlyticsWrapper.recordException(e)

                arrayListOf()
            }
        }

        return arrayListOf()
    }

    /**
     * Same pattern as getPitchers, using the catcher id.
     */
    private fun getCatchers(list: ArrayList<Team>?): ArrayList<Team> {
        list?.let {
            return try {
                return ArrayList(
                    list.filter {
                        it.pos == PlayerType.CATCHER.id
                    }.sortedBy { it.teamName }
                )
            } catch (e: Exception) {
                CrashlyticsWrapper.recordException(e)

                arrayListOf()
            }
        }

        return arrayListOf()
    }

    /**
     * Same pattern, using the infield id only; no separate per-base ids are checked.
     */
    private fun getInfielders(list: ArrayList<Team>?): ArrayList<Team> {
        list?.let {
            return try {
                return ArrayList(
                    list.filter {
                        it.pos == PlayerType.INFIELD.id
                    }.sortedBy { it.teamName }
                )
            } catch (e: Exception) {
                CrashlyticsWrapper.recordException(e)

                arrayListOf()
            }
        }

        return arrayListOf()
    }

    /**
     * Merges four PlayerType ids into one list and sorts them together. For example, a left and a
     * right outfielder are interleaved by name, not grouped by field side.
     */
    private fun getOutfielders(list: ArrayList<Team>?): ArrayList<Team> {
        list?.let {
            return try {
                return ArrayList(
                    list.filter {
                        it.pos == PlayerType.OUTFIELD.id || it.pos == PlayerType.LEFT_OUTFIELD.id || it.pos == PlayerType.CENTER_OUTFIELD.id || it.pos == PlayerType.RIGHT_OUTFIELD.id
                    }.sortedBy { it.teamName }
                )
            } catch (e: Exception) {
                CrashlyticsWrapper.recordException(e)

                arrayListOf()
            }
        }

        return arrayListOf()
    }

    /**
     * Same pattern, using the designated hitter id; the result is a list, so several matching
     * entries are all kept.
     */
    private fun getDesignatedHitter(list: ArrayList<Team>?): ArrayList<Team> {
        list?.let {
            return try {
                return ArrayList(
                    list.filter {
                        it.pos == PlayerType.DESIGNATED_HITTER.id
                    }.sortedBy { it.teamName }
                )
            } catch (e: Exception) {
                CrashlyticsWrapper.recordException(e)

                arrayListOf()
            }
        }

        return arrayListOf()
    }
}
