/*
 * Holds one mutable Class reference with no other data.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnTickerChanged(var clazz: Class<*>)
