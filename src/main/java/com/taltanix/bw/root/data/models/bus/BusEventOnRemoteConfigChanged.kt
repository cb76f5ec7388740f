/*
 * Carries one Class reference and nothing else; declaring it var lets holders reassign it.
 */
package com.taltanix.bw.root.data.models.bus

class BusEventOnRemoteConfigChanged(var clazz: Class<*>)
