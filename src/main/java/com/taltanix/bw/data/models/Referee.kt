/*
 * Holds a referee's name and country as parsed by Gson, with participantKind defaulting to -1 when
 * unset.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.data.enums.ParticipantKindEnum
import java.io.Serializable

data class Referee(
    @SerializedName("name") var name: String = "",
    @SerializedName("kn") var participantKind: Int = -1,
    @SerializedName("cid") var countryId: String = "",
    @SerializedName("cname") var countryName: String = ""
) : Serializable {
    /**
     * Looks up the numeric kind through ParticipantKindEnum.fromId again on every call.
     */
    fun getParticipantKindType() = ParticipantKindEnum.fromId(participantKind)
}
