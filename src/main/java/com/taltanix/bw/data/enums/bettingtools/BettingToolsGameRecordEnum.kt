/*
 * Names the two game-record outcomes, losses and wins, for betting tools.
 */
package com.taltanix.bw.data.enums.bettingtools

enum class BettingToolsGameRecordEnum {
    LOSSES, WINS
}
