/*
 * Names the two accumulator kinds a betting-tools option can take.
 */
package com.taltanix.bw.data.enums.bettingtools

enum class BettingToolsAccaEnum {
    ACCUMULATOR, ACCUMULATOR_BIG
}
