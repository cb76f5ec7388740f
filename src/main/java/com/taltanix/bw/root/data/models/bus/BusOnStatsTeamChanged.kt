/*
 * The stageId may be null, while group is a required StatsTeamGroupEnum value.
 */
package com.taltanix.bw.root.data.models.bus

import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum

class BusOnStatsTeamChanged(
    val clazz: Class<*>,
    val stageId: String?,
    val group: StatsTeamGroupEnum
)
