/*
 * Plain enum of three bet slip states with no attached data or behaviour.
 */
package com.taltanix.bw.root.data.enums

enum class BetSlipEnum {
    ADDED,
    REMOVED,
    FULL,
}
