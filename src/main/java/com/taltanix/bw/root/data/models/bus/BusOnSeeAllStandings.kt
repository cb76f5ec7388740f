/*
 * Holds a single read-only Class reference and no further data.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnSeeAllStandings(val clazz: Class<*>)
