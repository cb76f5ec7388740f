/*
 * Holds one read-only Class reference and nothing more.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnSeeAllForms(val clazz: Class<*>)
