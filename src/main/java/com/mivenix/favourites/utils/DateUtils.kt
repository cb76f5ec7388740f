/*
 * Converts and formats timestamps using a fresh default-zone Calendar on every access, so no
 * calendar state is shared between calls. Compact 14-digit strings in the form yyyyMMddHHmmss are
 * turned into epoch millis, which getRFC3339Date then formats and URL-encodes. Two identical
 * routines render a countdown to a future instant. Display formatting uses the frontend locale
 * from LanguageWrapper, which is read anew on each call.
 */
package com.mivenix.favourites.utils

import android.net.Uri
import com.mivenix.favourites.wrapper.LanguageWrapper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object DateUtils {
    private val defaultCalendar: Calendar
        get() = Calendar.getInstance()

    /**
     * Zeroes the hour, minute and second fields. Milliseconds are dropped by integer division
     * instead, so a time with 345 ms left over loses those 345 ms. isToday compares two such
     * values.
     */
    fun getBeginningOfDay(millis: Long): Long {
        val calendar = defaultCalendar
        calendar.timeInMillis = millis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        return calendar.timeInMillis / 1000 * 1000
    }

    @JvmStatic
    fun convertTextFormatToUnixTime(date: String?): Long {
        // Input that is null or not exactly 14 characters yields 0. Non-digit text throws
        // NumberFormatException.
        if (date != null && date.length == 14) {
            val year: String = date.substring(0, 4)
            val month: String = date.substring(4, 6)
            val day: String = date.substring(6, 8)
            val hours: String = date.substring(8, 10)
            val minutes: String = date.substring(10, 12)
            val seconds: String = date.substring(12, 14)
            val calendar = defaultCalendar
            calendar.set(Calendar.YEAR, year.toInt())
            // Calendar months are zero-based, so the textual "01" is stored as 0.
            calendar.set(Calendar.MONTH, month.toInt() - 1)
            calendar.set(Calendar.DAY_OF_MONTH, day.toInt())
            calendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
            calendar.set(Calendar.MINUTE, minutes.toInt())
            calendar.set(Calendar.SECOND, seconds.toInt())
            calendar.set(Calendar.MILLISECOND, 0)
            // The fields were read as local time, and adding the zone offset at that instant
            // shifts the result back. For example, in a UTC+2 zone the reading is two hours early,
            // so adding two hours makes the digits count as UTC wall time.
            calendar.timeInMillis = calendar.timeInMillis + calendar.timeZone.getOffset(calendar.timeInMillis)
            return calendar.timeInMillis
        }
        return 0
    }

    fun isToday(date: Long): Boolean {
        return (getBeginningOfDay(System.currentTimeMillis())
                == getBeginningOfDay(date))
    }

    @JvmStatic
    fun getRFC3339Date(date: String?): String {
        val unixDate = convertTextFormatToUnixTime(date)
        // Invalid input arrives here as 0, which formats as the epoch. The text uses the default
        // locale and time zone and is then percent-encoded, so characters such as ':' and '+' are
        // safe in a URL.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        return Uri.encode(dateFormat.format(Date(unixDate)))
    }

    @JvmStatic
    fun getTimeFromNowToValue(value: Long?): String {
        var d: Long
        var h: Long
        var m: Long
        var s: Long
        if (value == null) {
            return ""
        }
        val now = System.currentTimeMillis()
        return if (now > value) {
            "0:00:00:00"
        } else {
            var diff = (value - now) / 1000
            d = diff / 3600 / 24
            diff -= d * 24 * 3600
            h = diff / 3600
            m = (diff - h * 3600) / 60
            s = diff - (h * 3600 + m * 60)
            val d_s = "$d"
            val h_s: String = if (h > 9) "$h" else "0$h"
            val m_s: String = if (m > 9) "$m" else "0$m"
            val s_s: String = if (s > 9) "$s" else "0$s"
            if (d > 0) {
                "$d_s:$h_s:$m_s:$s_s"
            } else "$h_s:$m_s:$s_s"
        }
    }

    @JvmStatic
    operator fun get(value: Long?): String {
        var d: Long
        var h: Long
        var m: Long
        var s: Long
        if (value == null) {
            return ""
        }
        val now = System.currentTimeMillis()
        return if (now > value) {
            "0:00:00:00"
        } else {
            var diff = (value - now) / 1000
            d = diff / 3600 / 24
            diff -= d * 24 * 3600
            h = diff / 3600
            m = (diff - h * 3600) / 60
            s = diff - (h * 3600 + m * 60)
            val d_s = "$d"
            val h_s: String = if (h > 9) "$h" else "0$h"
            val m_s: String = if (m > 9) "$m" else "0$m"
            val s_s: String = if (s > 9) "$s" else "0$s"
            if (d > 0) {
                "$d_s:$h_s:$m_s:$s_s"
            } else "$h_s:$m_s:$s_s"
        }
    }

    private val locale: Locale
        private get() = LanguageWrapper.localeForFrontend

    private fun getDate(date: Long, dateFormat: SimpleDateFormat): String {
        val calendar = defaultCalendar
        calendar.timeInMillis = date
        return dateFormat.format(calendar.time)
    }

    @JvmStatic
    fun getTime(date: Long): String {
        // Uses a 24-hour clock, so half past two in the afternoon is shown as 14:30.
        val dateFormat = SimpleDateFormat("HH:mm", locale)
        return getDate(date, dateFormat)
    }

    @JvmStatic
    fun getDateWithPattern(date: Long, pattern: String): String {
        val dateFormat = SimpleDateFormat(pattern, locale)
        return getDate(date, dateFormat)
    }
}
