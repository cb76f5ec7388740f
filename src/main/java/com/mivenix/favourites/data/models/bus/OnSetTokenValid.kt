/*
 * Pairs a mutable Class reference with a mutable boolean named valid.
 */
package com.mivenix.favourites.data.models.bus

class OnSetTokenValid(public var clazz: Class<*>, public var valid: Boolean)
