/*
 * Returns polling intervals in milliseconds taken from remote config values. Each value is raised
 * to a floor of 10 seconds, so a missing or too-small setting cannot make polling faster than
 * that.
 */
package com.taltanix.bw.wrapper

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import java.util.concurrent.TimeUnit

object IntervalWrapper {

    /**
     * Floor for every getter: a remote value of 5000 ms returns 10000, while 30000 is returned as
     * it is.
     */
    private val DEFAULT_INTERVAL_MINIMUM = TimeUnit.SECONDS.toMillis(10)

    /**
     * These public defaults are not read by the getters below.
     */
    val DEFAULT_INTERVAL_SHORT = TimeUnit.SECONDS.toMillis(15)
    val DEFAULT_INTERVAL_MEDIUM = TimeUnit.SECONDS.toMillis(30)
    val DEFAULT_INTERVAL_LONG = TimeUnit.MINUTES.toMillis(5)

    fun getDefaultInterval(): Long {
        return if (RemoteConfigWrapper.intervalLong >= DEFAULT_INTERVAL_MINIMUM)
            RemoteConfigWrapper.intervalLong else DEFAULT_INTERVAL_MINIMUM
    }

    fun getIntervalForToday(): Long {
        return if (RemoteConfigWrapper.intervalMedium >= DEFAULT_INTERVAL_MINIMUM)
            RemoteConfigWrapper.intervalMedium else DEFAULT_INTERVAL_MINIMUM
    }

    fun getIntervalForLive(): Long {
        return if (RemoteConfigWrapper.intervalShort >= DEFAULT_INTERVAL_MINIMUM)
            RemoteConfigWrapper.intervalShort else DEFAULT_INTERVAL_MINIMUM
    }
}
