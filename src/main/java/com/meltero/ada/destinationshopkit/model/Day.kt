package com.meltero.ada.destinationshopkit.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Represents a date value in format of yyyy-MM-dd
 *
 * @property rawValue Raw value in format yyyy-MM-dd
 */
data class Day(
    val rawValue: String
) {
    /**
     * Returns the represented day as [Date] object.
     *
     * @param timeZone The human time zone with which the date is associated.
     */
    fun toDate(timeZone: TimeZone = CURRENT_TIME_ZONE): Date = rawValue.dateFromDay(timeZone)

    companion object {
        // Read once when the class loads, so later device time zone changes do not reach the
        // defaults.
        val CURRENT_TIME_ZONE: TimeZone = Calendar.getInstance().timeZone

        /**
         * Creates a [Day] from a provided date object. Time information will be erased.
         *
         * @param date [Date] containing a date value.
         * @param timeZone The human time zone with which the date is associated.
         */
        fun create(date: Date, timeZone: TimeZone = CURRENT_TIME_ZONE): Day = Day(date.dayFromDate(timeZone))

        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; it
        // is lenient by default.
        fun dayDateFormat(timeZone: TimeZone) = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { this.timeZone = timeZone }
    }
}
