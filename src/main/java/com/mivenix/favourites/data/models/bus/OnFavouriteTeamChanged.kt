/*
 * Carries one mutable Class reference, given at construction, and nothing else.
 */
package com.mivenix.favourites.data.models.bus

class OnFavouriteTeamChanged(public var clazz: Class<*>)
