/*
 * Callback told which match and vote a successful vote request recorded.
 */
package com.mivenix.predictions.interfaces

interface VotePredictionInterface {
    fun voted(matchId:String, vote: String)
}
