/*
 * Turns PlayByPlay data into display pieces. filterScoringEvents keeps only events that have
 * scoring sub-events, and getPlayByPlayTitle builds a localized heading. The heading's word order
 * depends on the sport, and both orders join an ordinal from getInningNumber with periodType
 * capitalized through StringUtils. getInningNumber reads 1 to 13 from string resources and appends
 * a suffix resource for any other value.
 */
@file:JvmName("PlayByPlayKt")

package com.taltanix.bw.data.models

import android.content.Context
import com.taltanix.bw.R
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.StringUtils
import java.util.ArrayList

/**
 * Builds new events rather than changing the input. Each event with at least one sub-event whose
 * isScoring is 1 is copied with only those sub-events. Events with none, or with a null list, are
 * dropped, and a null events list gives an empty result.
 */
fun filterScoringEvents(playByPlay: PlayByPlay): ArrayList<Event> {
    val filteredEvents = arrayListOf<Event>()
    playByPlay.events?.forEach { event ->
        val filteredSubEvents = event.events?.filter { it.isScoring == 1 }
        if (!filteredSubEvents.isNullOrEmpty()) {
            val newEvent = event.copy(events = filteredSubEvents as ArrayList<SubEvent>)
            filteredEvents.add(newEvent)
        }
    }
    return filteredEvents
}

fun getPlayByPlayTitle(context: Context, sport: Sport, playByPlay: PlayByPlay): String {
    return when(sport) {
        // These three sports put the number first, as in the period-2 ordinal then the type. Every
        // other sport puts the type first.
        Sport.BASKETBALL,
        Sport.AMERICAN_FOOTBALL,
        Sport.ICE_HOCKEY -> getPeriodNumberFirst(context, playByPlay)

        else -> getPeriodTypeFirst(context, playByPlay)
    }
}

private fun getPeriodNumberFirst(context: Context, playByPlay: PlayByPlay): String {
    return "${getInningNumber(context, playByPlay.periodNumber)} ${StringUtils.capitalizeFirstLetters(playByPlay.periodType)}"
}

private fun getPeriodTypeFirst(context: Context, playByPlay: PlayByPlay): String {
    return "${StringUtils.capitalizeFirstLetters(playByPlay.periodType)} ${getInningNumber(context, playByPlay.periodNumber)}"
}

fun getInningNumber(context: Context, inning: Int?): String {
    return when (inning) {
        1 -> context.getString(R.string.play_by_play_inning_01)
        2 -> context.getString(R.string.play_by_play_inning_02)
        3 -> context.getString(R.string.play_by_play_inning_03)
        4 -> context.getString(R.string.play_by_play_inning_04)
        5 -> context.getString(R.string.play_by_play_inning_05)
        6 -> context.getString(R.string.play_by_play_inning_06)
        7 -> context.getString(R.string.play_by_play_inning_07)
        8 -> context.getString(R.string.play_by_play_inning_08)
        9 -> context.getString(R.string.play_by_play_inning_09)
        10 -> context.getString(R.string.play_by_play_inning_10)
        11 -> context.getString(R.string.play_by_play_inning_11)
        12 -> context.getString(R.string.play_by_play_inning_12)
        13 -> context.getString(R.string.play_by_play_inning_13)
        else -> {
            val defaultValue = context.getString(R.string.play_by_play_inning_th)
            "$inning$defaultValue"
        }
    }
}
