/*
 * Holds only a Class reference, declared var so it can be reassigned.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnSwipeRefresh(var clazz: Class<*>)
