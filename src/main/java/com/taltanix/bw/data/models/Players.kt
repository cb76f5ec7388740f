/*
 * Wraps the Gson-parsed "players" array; the list stays null when that key is absent.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Player
import java.util.ArrayList

data class Players(
    @SerializedName("players") val players: ArrayList<Player>? = null
)
