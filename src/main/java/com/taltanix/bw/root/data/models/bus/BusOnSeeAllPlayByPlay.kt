/*
 * Carries only an immutable Class reference, supplied at construction.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnSeeAllPlayByPlay(val clazz: Class<*>)
