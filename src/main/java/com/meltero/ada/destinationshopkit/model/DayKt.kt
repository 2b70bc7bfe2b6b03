/*
 * Converts between Dates and "yyyy-MM-dd" strings in a chosen time zone; Day's create and toDate
 * call these.
 */
@file:JvmName("DayKt")

package com.meltero.ada.destinationshopkit.model

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal fun Date.dayFromDate(timeZone: TimeZone): String {
    val calendar = Calendar.getInstance().also { cal ->
        cal.timeInMillis = this.time
        // Setting the zone after the instant keeps the moment and recomputes fields in that zone.
        cal.timeZone = timeZone
    }
    val day = calendar[Calendar.DAY_OF_MONTH].toString().padStart(2, '0')
    // Calendar months start at 0, so January becomes "01".
    val month = (calendar[Calendar.MONTH] + 1).toString().padStart(2, '0')
    val year = calendar[Calendar.YEAR].toString()

    return "$year-$month-$day"
}

/**
 * Takes the device's local calendar day and returns midnight of that day in the target zone.
 */
internal fun Date.normalizeDayTimeZone(timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date = dayFromDate(TimeZone.getDefault()).dateFromDay(timeZone)

internal fun String.dateFromDay(timeZone: TimeZone): Date {
    return Day.dayDateFormat(timeZone).parse(this)
        ?: throw IllegalArgumentException("Date string should be in format \"yyyy-MM-dd\"")
}
