package com.applandeo.materialcalendarview.exceptions

/**
 * An exception thrown when a range of days in CalendarView is invalid
 */
data class OutOfDateRangeException(override val message: String) : Exception(message)
