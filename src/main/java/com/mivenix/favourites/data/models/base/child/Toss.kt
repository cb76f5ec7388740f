/*
 * Maps the toss from JSON and turns its integer codes into caller-supplied text.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Toss(
    @SerializedName("team_pos")
    val teamPos: Int? = null,
    @SerializedName("choice")
    val choice: Int? = null
) : Serializable {

    /**
     * teamPos 0 gives homeTeamName, 1 gives awayTeamName, and any other or null value gives null.
     */
    fun getTossArgument1(homeTeamName:String?,awayTeamName: String?) : String?{
        return when(teamPos){
            0 -> homeTeamName
            1 -> awayTeamName
            else -> null
        }
    }

    /**
     * choice 0 returns bat, 1 returns field, otherwise null.
     */
    fun getTossArgument2(bat:String,field: String) : String?{
        return when(choice){
            0 -> bat
            1 -> field
            else -> null
        }
    }
}
