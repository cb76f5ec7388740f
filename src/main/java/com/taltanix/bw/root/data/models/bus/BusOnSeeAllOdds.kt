/*
 * Carries just a read-only Class reference, set once at construction.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnSeeAllOdds(val clazz: Class<*>)
