/*
 * Resolves app color resources through the context from AppWrapper: menu colors come back as ints,
 * legend colors as strings from getColorAsString. The league-id constants sit next to the
 * per-league legend getters of matching names, but nothing here maps an id to a color. Each access
 * looks the resource up again; nothing is cached.
 */
package com.taltanix.bw.utils

import androidx.core.content.ContextCompat
import com.taltanix.bw.R
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.utils.ColorUtils.getColorAsString

object ColorUtils {

    // region CONSTANTS
    const val RELEGATION_LEAGUE_ID = 2
    /**
     * Plain ids that nothing in this object reads; matching them to the getters below is left to
     * callers.
     */
    const val RELEGATION_PLAY_OFF_LEAGUE_ID = 6
    const val CHAMPIONS_LEAGUE_ID = 3
    const val EUROPE_LEAGUE_ID = 8
    const val EUROPE_CONFERENCE_LEAGUE_QUALIFICATION_ID = 68
    // endregion

    // region VARIABLES
    val colorMenuSelected = R.color.menu_color_selected
    /**
     * These are resource ids, not colors; the getters below resolve them.
     */
    val colorMenuUnselected = R.color.menu_color_unselected
    // endregion

    val getColorMenuSelected: Int
        get() = ContextCompat.getColor(AppWrapper.getContext(), colorMenuSelected)
    /**
     * A getter, so every read resolves the color again with the current AppWrapper context.
     */
    val getColorMenuUnselected: Int
        get() = ContextCompat.getColor(AppWrapper.getContext(), colorMenuUnselected)

    fun getLegendColors(): Array<String> {

        // Position matters to whoever indexes this array; three entries repeat single getters
        // below: orange at index 5 (play-off), blue_light at 1 (Europe League) and blue_dark at 2
        // (conference qualification).
        return arrayOf(

            getColorAsString(AppWrapper.getContext(), R.color.legend_color_green_dark),
            getColorAsString(AppWrapper.getContext(), R.color.legend_color_blue_light),
            getColorAsString(AppWrapper.getContext(), R.color.legend_color_blue_dark),
            getColorAsString(AppWrapper.getContext(), R.color.legend_color_red_dark),
            getColorAsString(AppWrapper.getContext(), R.color.legend_color_yellow),
            getColorAsString(AppWrapper.getContext(), R.color.legend_color_orange),
            getColorAsString(AppWrapper.getContext(), R.color.legend_color_grey),
            getColorAsString(AppWrapper.getContext(), R.color.legend_color_black),

            )

    }

    fun getLegendColorForRelegation(): String {
        // Uses red_light, unlike the red_dark entry in getLegendColors.
        return getColorAsString(AppWrapper.getContext(), R.color.legend_color_red_light)
    }

    fun getLegendColorForRelegationPlayOff(): String {
        return getColorAsString(AppWrapper.getContext(), R.color.legend_color_orange)
    }

    fun getLegendColorForChampionsLeague(): String {
        return getColorAsString(AppWrapper.getContext(), R.color.legend_color_green_light)
    }

    fun getLegendColorForEuropeLeague(): String {
        return getColorAsString(AppWrapper.getContext(), R.color.legend_color_blue_light)
    }

    fun getLegendColorForEuropeConferenceLeagueQualification(): String {
        return getColorAsString(AppWrapper.getContext(), R.color.legend_color_blue_dark)
    }

}
