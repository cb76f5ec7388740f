package com.mivenix.favourites.data.enums

/**
 * Delays after which the SubscriptionWorker runs again:
 * SHORT after a failed call to the push server, REPEAT after a run that left work to check.
 */
enum class Delay(val seconds: Long) {
    SHORT(60),
    REPEAT(900)
}
