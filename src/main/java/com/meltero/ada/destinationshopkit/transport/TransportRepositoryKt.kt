/*
 * Normalises a date for connection requests: it is raised to at least minDate (default now), then
 * set to 12:00:00 GMT, or to 23:59:59 GMT for an afternoon on or before minDate's day.
 */
@file:JvmName("TransportRepositoryKt")

package com.meltero.ada.destinationshopkit.transport

import com.meltero.ada.destinationfoundationkit.date.asLocalDate

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.math.max

fun Date.connectionRequestAdjustedDate(minDate: Date = Date()): Date {
    val outputDate = Date()
    outputDate.time = max(time, minDate.time)

    val calendar = Calendar.getInstance()
    calendar.setTime(outputDate)
    val hourOfDay = calendar[Calendar.HOUR_OF_DAY]

    // The hour is read in the default zone, but the fields are then set in GMT on the GMT calendar
    // day, and milliseconds are kept.
    calendar.timeZone = TimeZone.getTimeZone("GMT")

    if (asLocalDate <= minDate.asLocalDate && hourOfDay >= 12) {
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
    } else {
        calendar[Calendar.HOUR_OF_DAY] = 12
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
    }

    return calendar.time
}
