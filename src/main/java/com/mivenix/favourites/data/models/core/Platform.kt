/*
 * Exposes the build-configured platform code, throwing on first access if null.
 */
package com.mivenix.favourites.data.models.core

object Platform {
    @JvmField
    val ANDROID: Int = BuildConfig.PLATFORM!!
}
