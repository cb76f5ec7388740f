/*
 * The id may be null, while group is a required StatsPlayerGroupEnum value.
 */
package com.taltanix.bw.root.data.models.bus

import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum

class BusOnStatsPlayerChanged(
    val clazz: Class<*>,
    val id: String?,
    val group: StatsPlayerGroupEnum
)
