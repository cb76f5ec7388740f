/*
 * Carries one mutable Class reference, given at construction, and nothing else.
 */
package com.mivenix.favourites.data.models.bus

class OnFavouriteStageChanged(var clazz: Class<*>)
