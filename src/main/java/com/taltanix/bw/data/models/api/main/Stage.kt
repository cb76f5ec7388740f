/*
 * A Gson-mapped, Java-serializable model of one competition stage, filled from short JSON keys
 * such as "st_id" and "c_name". Many flags arrive as integers, and the helper methods turn them
 * into booleans by testing for 1. Other helpers report whether optional lists hold data.
 * shouldBeExpanded also reads the active sport and the favourites store, so its answer can change
 * after the object is built.
 */
package com.taltanix.bw.data.models.api.main

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.shared.TopScorer
import com.taltanix.bw.data.models.standings.TableLeague
import com.taltanix.bw.root.data.models.stats.StageStats
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import java.io.Serializable

/**
 * stageId is read from either "st_id" or "id"; if both keys appear, Gson keeps the one it reads
 * last.
 */
data class Stage(@SerializedName(value = "st_id", alternate = ["id"]) var stageId: String? = null,
                 @SerializedName("st_code") var stageCode: String? = null,
                 @SerializedName("st_name") var stageName: String? = null,
                 @SerializedName("st_order") var stageOrder: Int? = null,
                 @SerializedName("c_id") var countryId: String? = null,
                 @SerializedName("c_name") var countryName: String? = null,
                 @SerializedName("s_id") var sportId: Int? = null,
                 @SerializedName("s_code") var sportCode: String? = null,
                 @SerializedName("matches") val matches: ArrayList<Match>? = null,
                 @SerializedName("L") val league: TableLeague? = null,
                 @SerializedName("T") val topScorers: ArrayList<TopScorer>? = null,
                 @SerializedName("estats") var tStats: ArrayList<StageStats>? = null,
                 @SerializedName("epstats") var pStats: ArrayList<StageStats>? = null,
                 @SerializedName("highlighted") var highlighted: Int = 0,
                 @SerializedName("countryCodes") val countryCodes: List<String>? = null,
                 @SerializedName("has_draw") var hasDraw: Int? = null,
                 @SerializedName("season") var season: String? = null,

                 @SerializedName("start")
                 var start: String? = null,

                 @SerializedName("end")
                 var end: String? = null,

                 @SerializedName("pid")
                 var pid: Long? = null,

                 @SerializedName("type")
                 var type: Int = 0,

                 @SerializedName("isPopular")
                 var isPopular: Int = 0,

                 @SerializedName("isPopularVisible")
                 var isPopularVisible: Int = 1

                  ) : Serializable {

    val noTable: Int = 1

    val empty: String = ""

    // Because this property is declared in the class body rather than the constructor, the
    // data-class equals, hashCode, toString and copy ignore it, as they do
    // shouldBeExpandedAsDefault.
    var isFavourite = false

    var shouldBeExpandedAsDefault = false

    // Only the value 1 means true; null, 0 or any other number gives false.
    fun hasDraw(): Boolean {
        return hasDraw == 1
    }

    fun hasStandings(): Boolean {
        return (noTable != 0 || league == null || league.tables == null || league.tables.isEmpty()).not()
    }

    // Returns false both when the list is null and when it is empty, and the same holds for the
    // two stats checks below.
    fun hasTopScorers(): Boolean {
        return topScorers.isNullOrEmpty().not()
    }

    fun hasPlayerStats(): Boolean {
        return pStats.isNullOrEmpty().not()
    }

    fun hasTeamStats(): Boolean {
        return tStats.isNullOrEmpty().not()
    }

    fun isPopularStage(): Boolean {
        return isPopular == 1
    }

    /*
        Stage is expanded when it is popular, a favourite of the active sport,
        or listed for the given country code
     */
    fun shouldBeExpanded(countryCode: String?): Boolean {
        // If countryCodes is null, the safe call yields null, which is not equal to true, so that
        // branch gives false.
        return isPopular == 1 || FavouritesWrapper.isStageFavourite(SportWrapper.getActiveSport(), stageId) || countryCodes?.contains(countryCode) == true
    }

    fun isValid(): Boolean = stageId != null && countryName != null && stageName != null

    // Kotlin string templates print a null field as "null", so a missing season gives, for
    // example, "Spain Liga null".
    fun getTitleWithSeason(): String {
        return "$countryName $stageName $season"
    }

    @Deprecated(message = "Not valid for two line layouts")
    fun getUnifiedStageTitle(): String {
        return "$countryName : $stageName"
    }
}
