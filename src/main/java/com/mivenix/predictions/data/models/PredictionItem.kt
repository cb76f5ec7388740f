/*
 * Pairs a view type and match id with a prediction, giving each item a random id that takes part
 * in equality and hashing.
 */
package com.mivenix.predictions.data.models

import java.io.Serializable
import java.util.Objects
import java.util.Random

class PredictionItem(var type: Type?, var matchId: String?, var prediction: Prediction?) :
    Serializable {

    var id: Long = Random().nextLong()

    private var team1: String? = null

    private var team2: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val that = other as PredictionItem

        // matchId is left out, and Prediction has no equals of its own, so predictions match only
        // when they are the same object; two items built from the same data differ unless the id
        // is copied.
        return (id == that.id && type == that.type && team1 == that.team1 && team2 == that.team2 && prediction == that.prediction)
    }

    override fun hashCode(): Int {
        return Objects.hash(id, type, team1, team2, prediction)
    }

    enum class Type(val value: Int) : Serializable {
        VIEW_TYPE_PREDICTION_VOTE(1);

        companion object {
            /**
             * Linear search over entries: 1 gives VIEW_TYPE_PREDICTION_VOTE and any other number
             * gives null.
             */
            fun fromInteger(id: Int): Type? {
                for (type in entries) {
                    if (type.value == id) {
                        return type
                    }
                }
                return null
            }
        }
    }
}
