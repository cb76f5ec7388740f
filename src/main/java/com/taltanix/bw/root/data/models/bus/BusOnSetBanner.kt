/*
 * Carries a Class reference and a required showBanner flag, both read-only.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnSetBanner(
    val clazz: Class<*>,
    val showBanner: Boolean
)
