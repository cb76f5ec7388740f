/*
 * Wraps the match list read from the "matches" key. @JvmField exposes it to Java as a public
 * field, with no getter or setter.
 */
package com.taltanix.bw.data.models.h2h

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.api.main.Match

import java.io.Serializable
import java.util.ArrayList

data class Head2Head(
    @JvmField
    @SerializedName("matches")
    var matches: ArrayList<Match> = ArrayList()
): Serializable
