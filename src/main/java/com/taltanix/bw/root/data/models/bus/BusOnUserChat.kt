/*
 * Pairs a Class reference with a required show flag, both read-only.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnUserChat(
    val clazz: Class<*>,
    val show: Boolean
)
