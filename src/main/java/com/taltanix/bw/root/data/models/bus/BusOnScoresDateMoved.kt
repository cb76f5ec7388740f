/*
 * Here day is a nullable Long, unlike the non-null day in BusOnScoresDateChanged.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnScoresDateMoved(
    val clazz: Class<*>,
    val day: Long?
)
