/*
 * Chooses World Cup styling from a stage's highlighted flag, which counts only when it equals 1,
 * and sets the matching background on a list layout.
 */
package com.taltanix.bw.helper

import android.widget.LinearLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Stage
import com.mivenix.favourites.ui.utils.LinearLayoutUtils
import com.mivenix.favourites.utils.DrawableUtils

object WorldCupHelper {

    const val SOCCER_WORLD_CUP_GROUP_STAGE = "005c23bd-4459-4985-a415-af82df42afc3"

    fun isHighlighted(stage: Stage?): Boolean {
        return stage != null && stage.highlighted == 1
    }

    fun setDetailBackground(llList: LinearLayout?, stage: Stage?) {
        if (llList != null && stage != null && stage.highlighted == 1) {
            // Uses the not-found background when the World Cup drawable is unavailable; null
            // inputs or unhighlighted stages change nothing.
            if (DrawableUtils.isExist(llList.context, R.drawable.background_world_cup))
                LinearLayoutUtils.setCustomBackgroundDrawable(llList, R.drawable.background_world_cup)
            else
                LinearLayoutUtils.setCustomBackgroundDrawable(llList, R.drawable.background_world_cup_not_found)
        }
    }
}
