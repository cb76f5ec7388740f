/*
 * Answers two date questions for the calendar: is a Calendar on the current local date, and is it
 * in a list of selected days.
 */
package com.applandeo.materialcalendarview.utils

import java.util.Calendar

object DayCalendarUtil {
    fun isToday(day: Calendar): Boolean {
        val today = Calendar.getInstance()
        // Compares only year, month and day of month, so the time of day is ignored.
        return today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == day.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH)
    }

    fun isDayInSelectedDays(day: Calendar, selectedDays: List<SelectedDay>): Boolean {
        for (selectedDay in selectedDays) if (selectedDay.calendar == day) return true

        return false
    }

}
