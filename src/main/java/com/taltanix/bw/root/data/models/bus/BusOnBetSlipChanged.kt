/*
 * Pairs a read-only Class reference with a required BetSlipEnum value and an updateAdapter flag.
 */
package com.taltanix.bw.root.data.models.bus

import com.taltanix.bw.root.data.enums.BetSlipEnum

class BusOnBetSlipChanged(
    val clazz: Class<*>,
    val betSlipEnum: BetSlipEnum,
    val updateAdapter: Boolean
)
