/*
 * Turns StageDrawRawData into what a bracket-style list needs: match type ids, the round types of
 * one chosen draw, and a flat list of adapter items. Each public method accepts Any?, returns an
 * empty list when the value is not StageDrawRawData, and reports exceptions to Crashlytics instead
 * of throwing. getMatchTypes and getRoundTypes prune invalid event pairs from the raw data in
 * place before reading it, so convert sees pruned events only if one of them ran first on the same
 * object. Events are handled in pairs, even index as top and odd index as bottom.
 */
package com.taltanix.bw.io.convert

import android.util.Log
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.child.Draw
import com.taltanix.bw.data.models.child.Event
import com.taltanix.bw.data.models.shared.StageDrawRawData
import com.taltanix.bw.ui.adapter.recyclerview.StageDrawRecyclerAdapter
import com.taltanix.bw.utils.NumberUtils
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

/**
 * Singleton converter for [StageDrawRecyclerAdapter]
 */
object StageDrawConverter {

	private const val TAG = "StageDrawConverter"
	private const val wrongText = "Bye"

	/**
	 * Scans each draw's events two at a time. A pair (j, j+1) is removed when either head event
	 * has an empty team list, or when all four team names equal the bye text. A trailing unpaired
	 * event is removed only if its team list is empty.
	 */
	private fun removeInvalidMatches(draws: List<Draw?>) {
		for (i in 0 until draws.size) {
			if (draws[i] != null) {
				val events = draws[i]!!.events

				if (!events.isNullOrEmpty()) {
					val invalidMatchList: MutableList<ArrayList<Event>> = ArrayList()

					var j = 0
					while (j < events.size) {
						if (j + 1 < events.size) {
							val first = events[j]
							val last = events[j + 1]

							// A pair is dropped when either side has an empty team list, or when all four teams are byes
							if (!(first[0].teams?.isEmpty() == true || last[0].teams?.isEmpty() == true)) {
								// A null team list on either side keeps the pair. Reading indices
								// 0 and 1 expects two teams, and one team throws, which
								// removeInvalidMatchesV2 catches.
								if (first[0].teams != null && last[0].teams != null) {
									val firstTeam1: Team = first[0].teams!![0]
									val firstTeam2: Team = first[0].teams!![1]

									val lastTeam1: Team = last[0].teams!![0]
									val lastTeam2: Team = last[0].teams!![1]

									if (wrongText == firstTeam1.teamName
										&& wrongText == firstTeam2.teamName
										&& wrongText == lastTeam1.teamName
										&& wrongText == lastTeam2.teamName
									) {
										invalidMatchList.add(first)
										invalidMatchList.add(last)
									}
								}
							} else {
								invalidMatchList.add(first)
								invalidMatchList.add(last)
							}
						} else {
							val last = events[j]

							if (last[0].teams!!.isEmpty()) {
								invalidMatchList.add(last)
							}
						}
						// Stepping by two keeps pairs aligned with the top and bottom rows in
						// convert. For example, five events give pairs (0,1) and (2,3), then 4
						// alone.
						j += 2
					}

					if (invalidMatchList.isNotEmpty()) {
						LogUtils.d(TAG, "removeInvalidMatches", invalidMatchList.size.toString())
						// Removal waits until the scan ends so j keeps indexing the unchanged
						// list.
						draws[i]!!.events!!.removeAll(invalidMatchList.toSet())
					}
				}
			}
		}
	}

	/**
	 * One exception stops pruning of every later draw, and it is recorded rather than rethrown.
	 */
	private fun removeInvalidMatchesV2(data: StageDrawRawData) {
		try {
			if (data.draw.isNullOrEmpty()) return

			for (draw in data.draw!!) {
				if (draw.draws.isNullOrEmpty()) continue
				removeInvalidMatches(draw.draws!!)
			}
		} catch (e: Exception) {
			CrashlyticsWrapper.recordException(e)
		}
	}

	/**
	 * Get match type list
	 *
	 * @param value [StageDrawRawData]
	 * @return [List] of match type ids
	 */
	fun getMatchTypes(value: Any?): List<Int> {
		val matchTypes = arrayListOf<Int>()
		try {
			if (value == null || value !is StageDrawRawData) return matchTypes

			removeInvalidMatchesV2(value)

			if (value.draw.isNullOrEmpty()) return matchTypes

			for (draw in value.draw!!) {
				// Draws with a null eTypeId are skipped, so positions in this list can differ from
				// the index later passed into value.draw.
				draw.eTypeId?.let { matchTypes.add(it) }
			}
		} catch (e: Exception) {
			CrashlyticsWrapper.recordException(e)
		}
		return matchTypes
	}

	/**
	 * Get round type list
	 *
	 * @param value [StageDrawRawData]
	 * @return [List] of round types
	 */
	fun getRoundTypes(value: Any?, index: Int?): List<Int> {
		val roundTypes = arrayListOf<Int>()
		try {
			if (value == null || value !is StageDrawRawData || value.draw == null) return roundTypes

			removeInvalidMatchesV2(value)

			// index is a position in value.draw. A null or out-of-range index throws and yields an
			// empty list.
			if (value.draw!![index!!].draws.isNullOrEmpty()) return roundTypes

			for (draw in value.draw!![index].draws!!) {
				// Only rounds that still have events after pruning are listed.
				if (draw.roundType != null && draw.events != null && draw.events!!.isNotEmpty()) {
					roundTypes.add(draw.roundType!!)
				}
			}
		} catch (e: Exception) {
			CrashlyticsWrapper.recordException(e)
		}
		return roundTypes
	}

	/**
	 * Convert [StageDrawRawData] to flat [ArrayList] of [StageDrawRecyclerAdapter.Item].
	 *
	 * @param value [StageDrawRawData]
	 * @return [ArrayList] of [StageDrawRecyclerAdapter.Item]
	 */
	fun convert(value: Any?, stageId: String, roundType: Int?, index: Int?): ArrayList<StageDrawRecyclerAdapter.Item> {
		val eventsList = arrayListOf<StageDrawRecyclerAdapter.Item>()

		try {
			if (value != null && value is StageDrawRawData && value.draw != null) {
				// No pruning happens here. A null draws list throws, so the caller gets an empty
				// list with no spacer.
				val drawRawData = value.draw!![index!!].draws!!

				for (data in drawRawData) {
					if (data.events.isNullOrEmpty()) continue
					if (data.roundType != roundType) continue
					val events = data.events!!
					for ((i, event) in events.withIndex()) {
						Log.d(TAG, "convert: #$i ${event.getOrNull(0)?.teams?.getOrNull(0)?.teamName} | ${event.getOrNull(0)?.teams?.getOrNull(1)?.teamName} ${event.size}")
						// Odd i is the bottom of a pair. It is shown only when its first event
						// isNotEmpty, and always with arrow TWO.
						if (NumberUtils.isOdd(i)) {
							if (event.isNotEmpty() && event[0].isNotEmpty) {
								eventsList.add(
									getEvent(
										event,
										StageDrawRecyclerAdapter.Type.VIEW_TYPE_EVENT_BOTTOM,
										StageDrawRecyclerAdapter.RightArrow.TWO
									)
								)
							}
						} else {
							// A top row gets ONE unless a non-empty bottom follows. With three
							// events, index 2 has no partner and gets ONE.
							var rightArrow = StageDrawRecyclerAdapter.RightArrow.ONE
							if ((i + 1) < events.size) {
								val nextEvent = events[i + 1]
								if (nextEvent.isNotEmpty() && nextEvent[0].isNotEmpty) {
									rightArrow = StageDrawRecyclerAdapter.RightArrow.TWO
								}
							}
							eventsList.add(getEvent(event, StageDrawRecyclerAdapter.Type.VIEW_TYPE_EVENT_TOP, rightArrow))
						}
					}
				}
			}
			// The spacer is appended even when value is not StageDrawRawData, so such input yields
			// a one-item list.
			eventsList.add(getSpacer())
		} catch (e: Exception) {
			CrashlyticsWrapper.recordException(e)
		}

		return eventsList
	}

	private fun getEvent(
		events: ArrayList<Event>,
		type: StageDrawRecyclerAdapter.Type,
		rightArrow: StageDrawRecyclerAdapter.RightArrow
	): StageDrawRecyclerAdapter.Item {
		return StageDrawRecyclerAdapter.Item(events, type, rightArrow)
	}

	private fun getSpacer(): StageDrawRecyclerAdapter.Item {
		// A spacer has no events, only its view type.
		return StageDrawRecyclerAdapter.Item(null, StageDrawRecyclerAdapter.Type.VIEW_TYPE_SPACER, StageDrawRecyclerAdapter.RightArrow.ONE)
	}
}
