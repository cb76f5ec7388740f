/*
 * Builds clock-style time text and checks elapsed-time limits.
 */
package com.mivenix.favourites.utils

import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object TimeUtils
{
    // Based on nanoTime, so it suits measuring intervals but is not a wall-clock time.
    @JvmStatic
    val currentTimeInMicroSeconds: Long
        get() = TimeUnit.NANOSECONDS.toMicros(System.nanoTime())

    // Takes seconds: 3725 gives "1:02:05", 700 gives "11:40", 125 gives "2:05"; null gives an
    // empty string.
    fun getFormattedDuration(duration: Long?): String
    {
        return if(duration != null)
        {
            if (duration >= 3600)
                String.format(
                        "%d:%02d:%02d",
                        duration / 3600,
                        (duration % 3600) / 60,
                        duration % 60)
            else if(duration > 600)
                String.format(
                        "%02d:%02d",
                        (duration % 3600) / 60,
                        (duration % 60))
            else
                String.format(
                        "%1d:%02d",
                        (duration % 3600) / 60,
                        (duration % 60))
        } else
        {
            ""
        }
    }

    // Shows minutes as hours and minutes, e.g. 135 gives "2:15".
    fun getFormattedMinutes(minutes: Int?): String
    {
        return if(minutes != null)
        {
            String.format(
                "%1d:%02d",
                minutes/60,
                minutes%60)
        } else
        {
            ""
        }
    }

    // Compares against wall-clock milliseconds, so lastTime and limit must both be in
    // milliseconds.
    fun isLimitPassed(lastTime: Long, limit: Long): Boolean
        = lastTime + limit < System.currentTimeMillis()
}
