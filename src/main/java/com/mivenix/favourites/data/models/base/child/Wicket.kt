/*
 * Holds one dismissal as read by Gson, with the batsman's, bowler's and fielder's ids, full and
 * short names, plus the over, runs and reason as strings. The raw type code is kept as an Int, and
 * wicketType maps it to WicketTypeEnum on each read.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.data.enums.WicketTypeEnum
import java.io.Serializable

class Wicket: Serializable {

    @SerializedName("fielder_short_name")
    var fielderShortName: String? = null

    @SerializedName("bowler_short_name")
    var bowlerShortName: String? = null

    @SerializedName("batsman_short_name")
    var batsmanShortName: String? = null

    @SerializedName("fielder_name")
    var fielderName: String? = null

    @SerializedName("fielder_id")
    var fielderId: String? = null

    @SerializedName("bowler_name")
    var bowlerName: String? = null

    @SerializedName("bowler_id")
    var bowlerId: String? = null

    @SerializedName("batsman_name")
    var batsmanName: String? = null

    @SerializedName("batsman_id")
    var batsmanId: String? = null

    @SerializedName("over")
    var over: String? = null

    @SerializedName("reason")
    var reason: String? = null

    @SerializedName("runs")
    var runs: String? = null

    @SerializedName("number")
    var number: Int? = null

    /**
     * May be null when the key is absent, and is passed unchanged to WicketTypeEnum.fromId.
     */
    @SerializedName("type")
    var type: Int? = null


    /**
     * Has no backing field, so Gson neither fills nor writes it, and it always reflects the
     * current value of type.
     */
    val wicketType: WicketTypeEnum
        get() = WicketTypeEnum.fromId(type)
}
