/*
 * Decides whether the second standings level is shown: hidden for American football and cricket,
 * hidden for one specific stage, and shown otherwise.
 */
package com.taltanix.bw.helper

import com.mivenix.favourites.data.enums.Sport

object StandingButtonHelper {

    fun showLevel2(sport: Sport, stageId: String?): Boolean {
        var show = true
        if (sport == Sport.AMERICAN_FOOTBALL || sport == Sport.CRICKET) {
            show = false
        }
        // This one stage never shows the second level
        if (stageId == "005c23bd-4459-4985-a415-af82df42afc3") {
            show = false
        }
        return show
    }
}
