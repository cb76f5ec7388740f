/*
 * Holds one event as parsed by Gson, with its teams, scores, round and status fields, and is
 * Serializable so it can be passed whole. Its derived checks look only at the first two teams'
 * names and at the overall status code.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Team
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import java.io.Serializable

data class Event(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("start")
    var start: String? = null,

    @SerializedName("end")
    var end: String? = null,

    @SerializedName("pids")
    val pids: List<Pid>?,

    @SerializedName("ut")
    val ut: Long?,

    @SerializedName("status")
    val status: Long?,

    @SerializedName("o_status")
    val oStatus: Int?,

    @SerializedName("elapsed_t")
    val elapsedT: Long?,

    @SerializedName("round")
    val round: String?,

    @SerializedName("total_rounds")
    val totalRounds: String?,

    @SerializedName("cov")
    val cov: Long?,

    @SerializedName("score")
    val score: List<String>?,

    @SerializedName("ft_score")
    val ftScore: List<String>?,

    @SerializedName("pen_score")
    val penScore: List<String>?,

    @SerializedName("teams")
    val teams: List<Team>?,

    @SerializedName("series")
    val series: List<Series>?
) : Serializable {
    /**
     * True when there are at least two teams and either of the first two has a non-empty name, so
     * names "A" and null give true; later teams are ignored.
     */
    val isNotEmpty: Boolean
        get() = if (teams.isNullOrEmpty() || teams.size < 2) false else teams[0].teamName.isNullOrEmpty().not() || teams[1].teamName.isNullOrEmpty().not()

    /**
     * Stricter than isNotEmpty: both of the first two names must be non-empty, so "A" and null
     * give false.
     */
    val isMatch: Boolean
        get() = if (teams.isNullOrEmpty() || teams.size < 2) false else teams[0].teamName.isNullOrEmpty().not() && teams[1].teamName.isNullOrEmpty().not()

    /**
     * Uses oStatus, not status, and passes it to MatchOverallStatus.fromId even when it is null.
     */
    fun finished(): Boolean = MatchOverallStatus.fromId(oStatus) == MatchOverallStatus.FINISHED
}
