/*
 * The day value is a non-null Long and must always be provided.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnScoresDateChanged(
    val clazz: Class<*>,
    val day: Long
)
