/*
 * Holds one read-only Class reference with no other fields.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnSeeAllH2H(val clazz: Class<*>)
