/*
 * Opens the first link of an odds value and reports it to analytics, but only under the
 * ODDS_LOGOS_LINKS remote config. One overload takes the value directly; the other picks it from a
 * row by index after guarding a null row, a null value list and an index past the end.
 */
package com.mivenix.odds.utils

import android.content.Context
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig
import com.mivenix.odds.data.enums.OddsScreen
import com.mivenix.odds.data.models.ApiOddsRow
import com.mivenix.odds.data.models.ApiOddsValue

object OddsLinkUtils {
    @JvmStatic
    fun openOddsLink(
        context: Context?,
        sport: Sport,
        screen: OddsScreen,
        matchId: String?,
        oddsRemoteConfig: OddsRemoteConfig,
        apiOddsValue: ApiOddsValue,
    ) {
        // With no context or no links nothing is opened and nothing is tracked.
        if (context == null || apiOddsValue.links.isEmpty()) return

        if (OddsRemoteConfig.ODDS_LOGOS_LINKS == oddsRemoteConfig) {
            val url = apiOddsValue.links[0].url
            // Tracking still runs when no app handled the link, because openUrl swallows its own
            // exceptions.
            OddsUrlUtils.openUrl(context, url)
            AnalyticsWrapper.trackOdds(
                sport.name,
                screen.name,
                matchId,
                apiOddsValue.valueId,
                url
            )
        }
    }

    @JvmStatic
    fun openOddsLink(
        context: Context?,
        sport: Sport,
        screen: OddsScreen,
        matchId: String?,
        oddsRemoteConfig: OddsRemoteConfig,
        oddsRow: ApiOddsRow?,
        index: Int,
    ) {
        // A row with 3 values and index 3 returns here, while index 2 opens the third value.
        if (context == null || oddsRow?.values == null || oddsRow.values!!.size <= index) return

        if (!oddsRow.values!![index].links.isEmpty()) {
            if (OddsRemoteConfig.ODDS_LOGOS_LINKS == oddsRemoteConfig) {
                // Only the first link is used even when the value carries several.
                val url = oddsRow.values!![index].links[0].url
                OddsUrlUtils.openUrl(context, url)
                AnalyticsWrapper.trackOdds(
                    sport.name,
                    screen.name,
                    matchId,
                    oddsRow.values!![index].valueId,
                    url
                )
            }
        }
    }
}
