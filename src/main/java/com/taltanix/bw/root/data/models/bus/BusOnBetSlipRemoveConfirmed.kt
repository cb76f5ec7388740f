/*
 * Holds one read-only Class reference and carries no further data.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnBetSlipRemoveConfirmed(val clazz: Class<*>)
