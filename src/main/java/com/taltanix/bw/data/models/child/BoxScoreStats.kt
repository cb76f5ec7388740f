/*
 * Holds one row of box-score statistics as Gson reads it from JSON, mapping each stat key to its
 * own nullable text field. Each property carries an @SerializedName with the exact JSON key. That
 * lets keys that are not legal Kotlin identifiers, such as "+/-", "3PT", "C-ATT", "FO%", "IN 20"
 * and "SV%", land in fields like pm, pt, caat, fo, in20 and svp. Every value is kept as a String
 * and never parsed here. Any arithmetic, sorting or formatting therefore has to convert the text
 * first and cope with values that are not plain numbers. A key absent from the payload leaves its
 * field null. Because every field has a default, Kotlin also gives the class a no-argument
 * constructor, so an empty JSON object yields an instance with every field null.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

data class BoxScoreStats(
                             @SerializedName("+/-")
                             val pm   : String? = null,
                             @SerializedName("3PT")
                             val pt   : String? = null,
                             @SerializedName("A")
                             val a    : String? = null,
                             @SerializedName("AB")
                             val ab   : String? = null,
                             @SerializedName("AST")
                             val ast  : String? = null,
                             @SerializedName("AVG")
                             val avg  : String? = null,
                             @SerializedName("BB")
                             val bb   : String? = null,
                             @SerializedName("BLK")
                             val blk  : String? = null,
                             @SerializedName("DREB")
                             val dreb : String? = null,
                             @SerializedName("C-ATT")
                             val caat : String? = null,
                             @SerializedName("CAR")
                             val car  : String? = null,
                             @SerializedName("ER")
                             val er   : String? = null,
                             @SerializedName("ERA")
                             val era  : String? = null,
                             @SerializedName("FF")
                             val ff   : String? = null,
                             @SerializedName("FG")
                             val fg   : String? = null,
                             @SerializedName("FO%")
                             val fo   : String? = null,
                             @SerializedName("FT")
                             val ft   : String? = null,
                             @SerializedName("FUM")
                             val fum  : String? = null,
                             @SerializedName("G")
                             val g    : String? = null,
                             @SerializedName("GA")
                             val ga   : String? = null,
                             @SerializedName("GVA")
                             val gva  : String? = null,
                             @SerializedName("H")
                             val h    : String? = null,
                             @SerializedName("HITS")
                             val hits : String? = null,
                             @SerializedName("HR")
                             val hr   : String? = null,
                             @SerializedName("IN 20")
                             val in20 : String? = null,
                             @SerializedName("INT")
                             val int  : String? = null,
                             @SerializedName("IP")
                             val ip   : String? = null,
                             @SerializedName("K")
                             val k    : String? = null,
                             @SerializedName("LONG")
                             val long : String? = null,
                             @SerializedName("LOST")
                             val lost : String? = null,
                             @SerializedName("MIN")
                             val min  : String? = null,
                             @SerializedName("OBP")
                             val obp  : String? = null,
                             @SerializedName("OPS")
                             val ops  : String? = null,
                             @SerializedName("OREB")
                             val oreb : String? = null,
                             @SerializedName("P")
                             val p    : String? = null,
                             @SerializedName("PD")
                             val pd   : String? = null,
                             @SerializedName("PF")
                             val pf   : String? = null,
                             @SerializedName("PIM")
                             val pim  : String? = null,
                             @SerializedName("PPTOI")
                             val pptoi: String? = null,
                             @SerializedName("PTS")
                             val pts  : String? = null,
                             @SerializedName("PUNTS")
                             val punts: String? = null,
                             @SerializedName("QB-H")
                             val qbh  : String? = null,
                             @SerializedName("R")
                             val r    : String? = null,
                             @SerializedName("REC")
                             val rec  : String? = null,
                             @SerializedName("RET")
                             val ret  : String? = null,
                             @SerializedName("RBI")
                             val rbi  : String? = null,
                             @SerializedName("REB")
                             val reb  : String? = null,
                             @SerializedName("RTG")
                             val rtg  : String? = null,
                             @SerializedName("SA")
                             val sa   : String? = null,
                             @SerializedName("SACK")
                             val sack : String? = null,
                             @SerializedName("SLG")
                             val slg  : String? = null,
                             @SerializedName("SOG")
                             val sog  : String? = null,
                             @SerializedName("SOLO")
                             val solo : String? = null,
                             @SerializedName("STL")
                             val stl  : String? = null,
                             @SerializedName("SV")
                             val sv   : String? = null,
                             @SerializedName("SV%")
                             val svp  : String? = null,
                             @SerializedName("TB")
                             val tb   : String? = null,
                             @SerializedName("TD")
                             val td   : String? = null,
                             @SerializedName("TFL")
                             val tfl  : String? = null,
                             @SerializedName("TGTS")
                             val tgts : String? = null,
                             @SerializedName("TKA")
                             val tka  : String? = null,
                             @SerializedName("TO")
                             val to   : String? = null,
                             @SerializedName("TOI")
                             val toi  : String? = null,
                             @SerializedName("TOT")
                             val tot  : String? = null,
                             @SerializedName("XP")
                             val xp   : String? = null,
                             @SerializedName("YDS")
                             val yds  : String? = null
) {
}
