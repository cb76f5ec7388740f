/*
 * Event holder that carries a class reference, an optional id and a Stage.
 */
package com.taltanix.bw.data.models.bus

import com.taltanix.bw.data.models.api.main.Stage

class BusOnStatsStageChanged(
        val clazz: Class<*>,
        val id: String?,
        val stage: Stage,
)
