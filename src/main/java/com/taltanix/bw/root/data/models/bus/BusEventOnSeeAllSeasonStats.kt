/*
 * Holds one settable Class reference; no further fields accompany it.
 */
package com.taltanix.bw.root.data.models.bus

class BusEventOnSeeAllSeasonStats(var clazz: Class<*>)
