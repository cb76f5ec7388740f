/*
 * Bundles a fixed Class reference with two read-only flags, openDrawer and upload, all required.
 */
package com.taltanix.bw.root.data.models.bus

class BusEventOnUserChanged(
    val clazz: Class<*>,
    val openDrawer: Boolean,
    val upload: Boolean
)
