/*
 * Holds one Gson-deserialized ball-by-ball commentary entry for a cricket over. Its derived
 * properties classify the entry by the first value in scoreTypes and extract the whole-over part
 * of the over string.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.data.enums.BallByBallTypeEnum

import java.io.Serializable

/**
 * Open so it can be subclassed, and Serializable so it can be passed between Android components.
 */
open class BallByBall : Serializable {

    @SerializedName("balls")
    var balls: String? = null

    @SerializedName("batsman_name")
    var batsmanName: String? = null

    @SerializedName("batsman_score")
    var batsmanScore: String? = null

    @SerializedName("batsman_short_name")
    var batsmanShortName: String? = null

    @SerializedName("bowler_name")
    var bowlerName: String? = null

    @SerializedName("bowler_score")
    var bowlerScore: String? = null

    @SerializedName("bowler_short_name")
    var bowlerShortName: String? = null

    @SerializedName("commentary")
    var commentary: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("is_ball")
    var isBall: Int? = null

    @SerializedName("over")
    var over: String? = null

    @SerializedName("runs")
    var runs: Int? = null

    /**
     * Only the first element is ever read. Any later codes are ignored by scoreType and isWicket.
     */
    @SerializedName("score_types")
    var scoreTypes: List<Int>? = null

    val isPlainComment: Boolean
        get() = scoreType == BallByBallTypeEnum.PLAIN_COMMENT

    val isWicket: Boolean
        get() {
            // Repeats the scoreType logic locally. A null or empty list gives
            // UNKNOWN_BALL_BY_BALL_SCORE, which is never a wicket.
            val scoreType = if(scoreTypes != null && scoreTypes!!.isNotEmpty())
                BallByBallTypeEnum.fromId(scoreTypes!![0])
            else BallByBallTypeEnum.UNKNOWN_BALL_BY_BALL_SCORE
            // A wicket is either OUT or LEG_BYE_OUT. For example, scoreTypes [X, ...] is a wicket
            // only when fromId(X) returns one of those two.
            return scoreType == BallByBallTypeEnum.OUT ||  scoreType == BallByBallTypeEnum.LEG_BYE_OUT
        }

    val scoreType: BallByBallTypeEnum
    get() {
        return if(scoreTypes != null && scoreTypes!!.isNotEmpty())
                    BallByBallTypeEnum.fromId(scoreTypes!![0])
                else BallByBallTypeEnum.UNKNOWN_BALL_BY_BALL_SCORE
            }

    /**
     * For "12.3" this returns "12". For "12" (no dot) or null it returns null, not the whole
     * string.
     */
    fun getBaseOver(): String? {
        return if(over != null && over!!.contains("."))
                    over!!.split(".")[0]
               else null
    }
}
