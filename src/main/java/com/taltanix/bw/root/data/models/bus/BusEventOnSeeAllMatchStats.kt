/*
 * Holds a single mutable Class reference with no other data attached.
 */
package com.taltanix.bw.root.data.models.bus

class BusEventOnSeeAllMatchStats(var clazz: Class<*>)
