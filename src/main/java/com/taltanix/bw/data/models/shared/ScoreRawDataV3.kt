/*
 * Gson-filled score payload of featured matches and stages; private setters stop outside code from
 * reassigning either list.
 */
package com.taltanix.bw.data.models.shared

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage

class ScoreRawDataV3 {

    @SerializedName("featured_matches")
    var featuredMatches: ArrayList<Match>? = null
        private set

    /**
     * The JSON key matches fills stages, not Match objects.
     */
    @SerializedName("matches")
    var stages: ArrayList<Stage>? = null
        private set
}
