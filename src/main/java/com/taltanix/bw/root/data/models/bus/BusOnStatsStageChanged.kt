/*
 * Stage uses the nested TeamStats.Stage type, and the id may be null.
 */
package com.taltanix.bw.root.data.models.bus

import com.taltanix.bw.root.data.models.stats.TeamStats

class BusOnStatsStageChanged(
    val clazz: Class<*>,
    val id: String?,
    val stage: TeamStats.Stage
)
