/*
 * Abstract, Gson-mapped model of a match, generic over the team type so subclasses can supply
 * their own team class. Status codes are stored as raw integers and turned into enums on each
 * read. The team list is read by position. A list of exactly two entries is home then away. A list
 * of four entries is two home players then two away players. Any other size, or a null list, makes
 * every team and player accessor return null.
 */
package com.mivenix.favourites.data.models.core

import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.data.enums.match.MatchStatus
import java.io.Serializable

abstract class CoreMatch<T : CoreTeam> : Serializable {

    @SerializedName("c_id")
    var countryId: String? = null
    @SerializedName("c_name")
    var countryName: String? = null
    @SerializedName("id")
    var matchId: String? = null
    /**
     * Raw overall status code, exposed to Java as a plain field. It stays 0 unless the JSON
     * supplies o_status, and matchOverallStatus decodes it.
     */
    @SerializedName("o_status")
    @JvmField
    var overallStatus: Int = 0
    @SerializedName("s_code")
    var sportCode: String? = null
    @SerializedName("s_id")
    var sportId: Int? = null
    @SerializedName("st_id")
    var stageId: String? = null
    @SerializedName("st_name")
    var stageName: String? = null
    /**
     * Raw status code, read through matchStatus rather than directly.
     */
    @SerializedName("status")
    @JvmField
    var status: Int = 0
    /**
     * Open so subclasses can override it with their own team type; entry order carries meaning for
     * the accessors below.
     */
    @SerializedName("teams")
    open var teams: List<T>? = null

    /**
     * Decoded through fromId on every access, so changing status is reflected at once.
     */
    val matchStatus: MatchStatus
        get() = MatchStatus.fromId(status)

    val matchOverallStatus: MatchOverallStatus
        get() = MatchOverallStatus.fromId(overallStatus)

    /**
     * Set only for the two-entry layout: a four-entry doubles list gives null here, so use
     * homePlayer1 for those.
     */
    val homeTeam: T?
        get() {
            return if (teams != null) {
                if (teams!!.size == 2) {
                    teams!![0]
                } else {
                    null
                }
            } else {
                null
            }
        }

    val awayTeam: T?
        get() {
            return if (teams != null) {
                if (teams!!.size == 2) {
                    teams!![1]
                } else {
                    null
                }
            } else {
                null
            }
        }

    /**
     * Index 0 is the first home side in both layouts, so this works for singles and doubles alike.
     */
    val homePlayer1: T?
        get() {
            return if (teams != null) {
                when {
                    teams!!.size == 2 -> teams!![0]
                    teams!!.size == 4 -> teams!![0]
                    else -> null
                }
            } else {
                null
            }
        }

    val homePlayer2: T?
        get() {
            return if (teams != null) {
                if (teams!!.size == 4) {
                    teams!![1]
                } else {
                    null
                }
            } else {
                null
            }
        }

    /**
     * Index depends on layout: for [A, B] it returns B, for [A, B, C, D] it returns C.
     */
    val awayPlayer1: T?
        get() {
            return if (teams != null) {
                when {
                    teams!!.size == 2 -> teams!![1]
                    teams!!.size == 4 -> teams!![2]
                    else -> null
                }
            } else {
                null
            }
        }

    /**
     * Only the four-entry layout has a second away player, at index 3.
     */
    val awayPlayer2: T?
        get() {
            return if (teams != null) {
                when {
                    teams!!.size == 4 -> if (teams!!.size == 4) {
                        teams!![3]
                    } else {
                        null
                    }
                    else -> null
                }
            } else {
                null
            }
        }
}
