/*
 * Turns epoch milliseconds, compact yyyyMMddHHmmss values and ISO-8601 strings into display text,
 * day boundaries and relative phrases such as minutes, hours or days ago. Most helpers take a
 * fresh Calendar from the locale-aware defaultCalendar getter and set its time. They then either
 * format it with a SimpleDateFormat built for that call or assemble zero-padded fields through
 * getFormattedDateTimeValue. The locale is read from LanguageWrapper on every access, so results
 * follow a language change without any cached state. Relative phrases come from string and plural
 * resources, and most parse failures are logged and mapped to a fallback value instead of thrown.
 */
package com.taltanix.bw.utils

import android.content.Context
import com.taltanix.bw.R
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.LanguageLocale
import com.mivenix.favourites.utils.DateUtils.convertTextFormatToUnixTime
import com.mivenix.favourites.utils.DateUtils.getDateWithPattern
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.utils.StringUtils
import com.mivenix.favourites.wrapper.LanguageWrapper
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    private const val TAG = "DateUtils"

    /**
     * A getter rather than a stored value, so each read returns the current LanguageWrapper locale
     * instead of one captured when the object was first used.
     */
    private val locale: Locale get() = LanguageWrapper.locale

    /**
     * Returns a new Calendar on every access, so each helper can set fields on its own instance
     * without disturbing other calls.
     */
    private val defaultCalendar: Calendar get() = Calendar.getInstance(locale)

    /**
     * Milliseconds between the device's default time zone and UTC at this moment, including any
     * daylight saving now in effect; a zone at UTC+3 gives 10800000.
     */
    private val timeZoneOffset: Long
        get() {
            val date = Date()
            return TimeZone.getDefault().getOffset(date.time).toLong()
        }

    /**
     * Packs the current local date and time into a Long whose decimal digits read yyyyMMddHHmmss,
     * so a time of 14:05:09 ends in 140509 and larger numbers are always later times.
     */
    fun getNowAsTextFormat(): Long {
        val calendar = defaultCalendar
        calendar.timeInMillis = System.currentTimeMillis()

        val formatter = SimpleDateFormat("yyyyMMddHHmmss", locale)
        return formatter.format(calendar.time).toLong()
    }

    /**
     * Converts the compact text to milliseconds through convertTextFormatToUnixTime and rebuilds
     * it as year-month-day. MONTH gets offset 1 because Calendar months start at 0, so the third
     * month prints as 03.
     */
    @JvmStatic
    fun getYYMMDD(textDate: String?): String {
        val calendar = defaultCalendar
        calendar.timeInMillis = convertTextFormatToUnixTime(textDate)

        return getFormattedDateTimeValue(calendar, Calendar.YEAR, 0) + "-" +
                getFormattedDateTimeValue(calendar, Calendar.MONTH, 1) + "-" +
                getFormattedDateTimeValue(calendar, Calendar.DAY_OF_MONTH, 0)
    }

    /**
     * Produces the full weekday and the day, short month and year in the current locale, then
     * passes the text through StringUtils.capitalizeFirstLetters.
     */
    @JvmStatic
    fun getFormattedDate(textDate: String?): String {
        val calendar = defaultCalendar
        calendar.timeInMillis = convertTextFormatToUnixTime(textDate)
        val formatter = SimpleDateFormat("EEEE, dd MMM yyyy", locale)

        return StringUtils.capitalizeFirstLetters(formatter.format(calendar.time))
    }

    @JvmStatic
    fun getFormattedDateTime(textDate: String?): String {
        return getDateWithPattern(convertTextFormatToUnixTime(textDate), "MMM dd, yyyy, HH:mm")
    }

    /**
     * The newline in the pattern puts day and month on one line and the year on the next.
     */
    @JvmStatic
    fun getFormattedDateTimeForPicker(textDate: String?): String {
        return getDateWithPattern(convertTextFormatToUnixTime(textDate), "dd MMM\nyyyy")
    }

    /**
     * Returns seven local-midnight timestamps centred on the selected day: three days before it,
     * the day itself and three days after it. A null argument centres the list on today, so a
     * Wednesday gives the midnights from Sunday through Saturday.
     */
    @JvmStatic
    fun getDaysForScoresChildFragments(timeOfSelectedFragment: Long?): ArrayList<Long> {
        val calendar = defaultCalendar

        val daysList = ArrayList<Long>()
        if (timeOfSelectedFragment != null) calendar.timeInMillis = timeOfSelectedFragment

        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        // Stepping by DAY_OF_YEAR lets Calendar carry across month and year boundaries, both for
        // this step back and for the loop below.
        calendar.add(Calendar.DAY_OF_YEAR, -3)

        for (i in 0..6) {
            daysList.add(calendar.timeInMillis)

            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        return daysList
    }

    /**
     * Clears the time-of-day fields, giving midnight in the default zone of the day that contains
     * time.
     */
    @JvmStatic
    fun getBeginningOfDay(time: Long): Long {
        val cal = defaultCalendar
        cal.timeInMillis = time
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    /**
     * Subtracts the current zone offset before formatting in the local zone, so the printed clock
     * is the UTC wall time of the input. At UTC+2, an input at local 00:00 prints as 22:00 of the
     * previous day, and the output carries no zone suffix.
     */
    @JvmStatic
    fun getDayFrom(localTime: Long): String {
        var correctedLocalTimeCertain = localTime
        correctedLocalTimeCertain -= timeZoneOffset
        val calendarFrom = defaultCalendar
        calendarFrom.timeInMillis = correctedLocalTimeCertain

        return calendarFrom.getSpecificPatternDateTimeValue()
    }

    /**
     * Applies the same UTC shift as getDayFrom, then adds one day minus one second to give the
     * inclusive end of a one-day window. A start that getDayFrom prints as T00:00:00 ends here at
     * T23:59:59.
     */
    @JvmStatic
    fun getDayTo(localTime: Long): String {
        var correctedLocalTimeCertain = localTime
        correctedLocalTimeCertain -= timeZoneOffset
        val calendarTo = defaultCalendar
        calendarTo.timeInMillis = correctedLocalTimeCertain
        calendarTo.timeInMillis = calendarTo.timeInMillis + TimeUnit.DAYS.toMillis(1) - 1 * 1000

        return calendarTo.getSpecificPatternDateTimeValue()
    }

    /**
     * Builds yyyy-MM-ddTHH:mm:ss from calendar fields, padding each part through
     * getFormattedDateTimeValue.
     */
    private fun Calendar.getSpecificPatternDateTimeValue(): String {
        val dateTimeValue = getFormattedDateTimeValue(this, Calendar.YEAR, 0) + "-" +
                getFormattedDateTimeValue(this, Calendar.MONTH, 1) + "-" +
                getFormattedDateTimeValue(this, Calendar.DAY_OF_MONTH, 0) + "T" +
                getFormattedDateTimeValue(this, Calendar.HOUR_OF_DAY, 0) + ":" +
                getFormattedDateTimeValue(this, Calendar.MINUTE, 0) + ":" +
                getFormattedDateTimeValue(this, Calendar.SECOND, 0)

        return dateTimeValue
    }

    // Reads a calendar field, adds the offset and pads single digits with a leading zero
    private fun getFormattedDateTimeValue(calendar: Calendar, valueType: Int, offset: Int): String {
        val value = calendar.get(valueType) + offset
        return if (value > 9) value.toString() else "0$value"
    }

    private fun getDate(time: Long, format: SimpleDateFormat): String {
        val calendar = defaultCalendar
        calendar.timeInMillis = time

        return format.format(calendar.time)
    }

    /**
     * Gives the two-digit day and short month, such as 05 Mar in an English locale, passed through
     * TextUtils.capitalizeAllWords.
     */
    @JvmStatic
    fun getDateDayMonth(time: Long): String {
        val format = SimpleDateFormat("dd MMM", locale)

        return TextUtils.capitalizeAllWords(getDate(time, format))
    }

    /**
     * Parses an ISO-8601 instant ending in Z and prints the unpadded day, short month and year. A
     * null input fails at the !! check and an unparsable one fails at parsing; both are logged and
     * the input is returned unchanged.
     */
    fun getSocialDate(date: String?): String? {
        return try {
            val time = Instant.parse(date!!)
            val calendar = defaultCalendar
            calendar.timeInMillis = time.toEpochMilli()

            val formatter = SimpleDateFormat("d MMM yyyy", locale)
            formatter.format(calendar.time)
        } catch (e: Exception) {
            LogUtils.e(TAG, "getSocialDate", e)

            date
        }
    }

    /**
     * The Long counterpart used by getHoursOrDaysAgo(Long). A null time fails inside the try, is
     * logged, and makes the method return null.
     */
    private fun getSocialDate(time: Long?): String? {
        return try {
            val calendar = defaultCalendar
            calendar.timeInMillis = time!!

            val formatter = SimpleDateFormat("d MMM yyyy", locale)
            formatter.format(calendar.time)
        } catch (e: Exception) {
            LogUtils.e(TAG, "getSocialDate", e)

            null
        }
    }

    /**
     * For instants less than seven days old, picks the largest whole unit with truncating
     * division: more than a day gives days, more than an hour gives hours, anything else gives
     * minutes. Older instants fall back to the date text from getSocialDate. A future instant also
     * passes the seven-day test and reaches the minutes branch with a negative count.
     */
    @JvmStatic
    fun getHoursOrDaysAgo(date: String?): String? {
        date ?: return null

        return try {
            val timeInMsFromDate = Instant.parse(date).toEpochMilli()
            if (System.currentTimeMillis() - timeInMsFromDate < TimeUnit.DAYS.toMillis(7)) {
                val day = TimeUnit.DAYS.toMillis(1)
                val hour = TimeUnit.HOURS.toMillis(1)
                val minute = TimeUnit.MINUTES.toMillis(1)
                val momentInMs = System.currentTimeMillis() - timeInMsFromDate

                when {
                    // The comparisons are strict, so exactly one day old falls to the hours branch
                    // and shows 24, while 30 hours shows 1 day.
                    momentInMs > day -> AppWrapper.getContext().getString(R.string.news_and_social_days_ago, (momentInMs / day).toString())
                    momentInMs > hour -> AppWrapper.getContext().getString(R.string.news_and_social_hours_ago, (momentInMs / hour).toString())

                    else -> AppWrapper.getContext().getString(R.string.news_and_social_minutes_ago, (momentInMs / minute).toString())
                }
            } else {
                getSocialDate(date)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "getHoursOrDaysAgo", e)

            date
        }
    }

    /**
     * Uses the same thresholds as the String overload but takes epoch milliseconds, and returns
     * null rather than the input when anything fails.
     */
    @JvmStatic
    fun getHoursOrDaysAgo(time: Long?): String? {
        if (time == null) return null

        return try {
            if (System.currentTimeMillis() - time < TimeUnit.DAYS.toMillis(7)) {
                val day = TimeUnit.DAYS.toMillis(1)
                val hour = TimeUnit.HOURS.toMillis(1)
                val minute = TimeUnit.MINUTES.toMillis(1)
                val currentTimeMillis = System.currentTimeMillis()

                when {
                    currentTimeMillis - time > day -> {
                        AppWrapper.getContext().getString(R.string.news_and_social_days_ago,
                                ((currentTimeMillis - time) / day).toString())
                    }
                    currentTimeMillis - time > hour -> {
                        AppWrapper.getContext().getString(R.string.news_and_social_hours_ago,
                                ((currentTimeMillis - time) / hour).toString())
                    }

                    else -> {
                        AppWrapper.getContext().getString(R.string.news_and_social_minutes_ago,
                                ((currentTimeMillis - time) / minute).toString())
                    }
                }
            } else {
                getSocialDate(time)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "getHoursOrDaysAgo", e)

            null
        }
    }

    /**
     * Puts the short weekday above the two-digit day. When the application language equals the SW
     * locale language, the listed weekday names are replaced with the shorter forms shown.
     */
    private fun getFormattedDate(timeInMillis: Long): String {
        val dayOfWeek = SimpleDateFormat("EEE\ndd", locale)
        var dayStr = dayOfWeek.format(Date(timeInMillis))

        if (LanguageWrapper.applicationLanguage == LanguageLocale.SW.language) {
            dayStr = dayStr.replace("Jumatatu", "J'tatu")
            dayStr = dayStr.replace("Jumanne", "J'nne")
            dayStr = dayStr.replace("Jumatano", "J'tano")
            dayStr = dayStr.replace("Alhamisi", "Alh")
            dayStr = dayStr.replace("Ijumaa", "Iju")
            dayStr = dayStr.replace("Jumamosi", "J'mosi")
            dayStr = dayStr.replace("Jumapili", "J'pili")
        }

        return dayStr
    }

    /**
     * Compares only the day of month and the month with now. A match gives the localized today
     * label above the two-digit day; any other value gets the weekday-and-day text from
     * getFormattedDate.
     */
    fun convertDate(timeInMillis: Long): String {
        val calendar = defaultCalendar
        val targetCalendar = defaultCalendar
        targetCalendar.timeInMillis = timeInMillis

        return if (calendar.get(Calendar.DAY_OF_MONTH) == targetCalendar.get(Calendar.DAY_OF_MONTH) &&
                calendar.get(Calendar.MONTH) == targetCalendar.get(Calendar.MONTH)) {
            val dayOfMonth = SimpleDateFormat("dd", locale)
            val day = dayOfMonth.format(Date(targetCalendar.timeInMillis))

            """
                ${LanguageWrapper.getLocaleString(R.string.today)}
                $day
                """.trimIndent()
        } else {
            getFormattedDate(targetCalendar.timeInMillis)
        }
    }

    /**
     * Parses the compact yyyyMMddHHmmss input as UTC and reformats it in the device zone with the
     * caller's pattern. With the device at UTC+1, an input ending in 120000 formatted as HH:mm
     * gives 13:00. Parse failures are logged and return an empty string, but the output pattern is
     * built before the try, so a bad pattern throws to the caller.
     */
    @JvmStatic
    fun hourFormat(output: String?, inputDate: String?): String {
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", locale)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        val sdfFinish = SimpleDateFormat(output, locale)
        return try {
            val date = sdf.parse(inputDate)
            sdfFinish.timeZone = TimeZone.getDefault()
            sdfFinish.format(date)
        } catch (e: Exception) {
            LogUtils.e(TAG, "hourFormat", e)

            ""
        }
    }

    /**
     * Splits the remaining time into days, hours and minutes by integer division and drops the
     * seconds, so 90061 seconds left gives 1 day, 1 hour and 1 minute. A null time gives an empty
     * string and a past time gives the fixed text 0:00:00:00. The days-free resource is used once
     * less than a full day remains.
     */
    @JvmStatic
    fun getTimeToMatchStart(context: Context, time: Long?): String {
        time ?: return ""

        val now = System.currentTimeMillis()
        if (now > time) return "0:00:00:00"
        val differenceInSeconds = (time - now) / 1000
        val oneHourInSeconds: Long = 60 * 60
        val oneDayInSeconds: Long = 24 * oneHourInSeconds

        val days = differenceInSeconds / oneDayInSeconds
        val hours = (differenceInSeconds - days * oneDayInSeconds) / oneHourInSeconds
        val minutes = ((differenceInSeconds - days * oneDayInSeconds) - (hours * oneHourInSeconds)) / 60

        return if (days > 0) {
            context.getString(R.string.time_to_match_start_ddhhmm, days.toString(), hours.toString(), minutes.toString())
        } else {
            context.getString(R.string.time_to_match_start_hhmm, hours.toString(), minutes.toString())
        }
    }

    /**
     * Unlike most helpers here, builds the Calendar with the system default locale rather than the
     * LanguageWrapper one.
     */
    private fun getFormattedTime(dateFormat: SimpleDateFormat, currentTimeMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis

        return dateFormat.format(calendar.time)
    }

    /**
     * Labels a timestamp as yesterday, today or tomorrow by comparing its dd-MMM text with the
     * same text for now and for now shifted one day each way. The year is not in the pattern, so
     * the same day and month in another year also matches. Any other timestamp returns its dd-MMM
     * text unchanged.
     */
    fun getRelativeDay(context: Context, currentTimeMillis: Long): String {
        val format = SimpleDateFormat("dd-MMM", Locale.getDefault())
        val yesterday = getFormattedTime(format, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
        val today = getFormattedTime(format, System.currentTimeMillis())
        val tomorrow = getFormattedTime(format, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))
        val timeString = getFormattedTime(format, currentTimeMillis)
        return when (timeString) {
            yesterday -> context.getString(R.string.yesterday)
            today -> context.getString(R.string.today)
            tomorrow -> context.getString(R.string.tomorrow)
            else -> timeString
        }
    }

    /**
     * Reads a dd/MM/yyyy date, takes midnight in UTC and returns Instant.toString, which has the
     * form yyyy-MM-ddT00:00:00Z. Invalid input prints the stack trace and returns null.
     */
    fun getDateInIsoFormat(dateString: String): String? {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        return try {
            LocalDate.parse(dateString, formatter)
                .atTime(LocalTime.MIDNIGHT)
                .atZone(ZoneId.of("Z"))
                .toInstant()
                .toString()

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Treats the parsed time as a UTC wall clock and measures it against the current UTC time.
     * Under 60 minutes gives minutes, under 24 hours gives hours, under one calendar month gives
     * days, and anything older gives months, each through a plural resource. There is no try, so
     * input that does not match the pattern throws to the caller.
     */
    fun getFormattedDateForCommentAdapters(context: Context, dateString: String?): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val localDateTime = LocalDateTime.parse(dateString, formatter)
        val currentTime = LocalDateTime.now(ZoneId.of("UTC"))

        val durationPassed = Duration.between(localDateTime, currentTime)
        val periodPassed = Period.between(localDateTime.toLocalDate(), currentTime.toLocalDate())

        val time =
            when {
                durationPassed.toMinutes() < 60 -> context.resources
                    .getQuantityString(R.plurals.user_comment_minutes_ago,
                        durationPassed.toMinutes().toInt(),
                        durationPassed.toMinutes())
                durationPassed.toHours() < 24 -> context.resources
                    .getQuantityString(R.plurals.user_comment_hours_ago,
                        durationPassed.toHours().toInt(),
                        durationPassed.toHours())
                // Period counts calendar dates rather than elapsed hours. A comment posted at
                // 23:00 and read at 01:00 two dates later is 26 hours old, yet it shows 2 days;
                // with total months below 1, the days field is the whole day count.
                periodPassed.toTotalMonths() < 1 -> context.resources
                    .getQuantityString(R.plurals.user_comment_days_ago,
                        periodPassed.days,
                        periodPassed.days)
                else -> context.resources
                    .getQuantityString(R.plurals.user_comment_months_ago,
                        periodPassed.toTotalMonths().toInt(),
                        periodPassed.toTotalMonths().toInt())
            }

        return time
    }

    /**
     * Gives the two-digit day of month in the current locale and default zone.
     */
    fun longToDayOfMonth(dateInMillis: Long): String {
        val dayOfMonth = SimpleDateFormat("dd", locale)

        return dayOfMonth.format(Date(dateInMillis))
    }

    /**
     * Returns the epoch milliseconds of an ISO-8601 instant. Null or unparsable input is logged
     * and returns 0, so callers cannot tell a failure from the epoch itself.
     */
    fun getTimeInMsFromDate(date: String?): Long {
        return try {
            Instant.parse(date).toEpochMilli()
        } catch (e: Exception) {
            LogUtils.e(TAG, "getTimeInMsFromDate", e)

            0
        }
    }
}
