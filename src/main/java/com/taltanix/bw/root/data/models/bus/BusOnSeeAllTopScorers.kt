/*
 * Holds a single immutable Class reference and nothing else.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnSeeAllTopScorers(val clazz: Class<*>)
