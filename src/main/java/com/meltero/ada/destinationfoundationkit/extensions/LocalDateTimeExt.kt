/*
 * Derives day bounds and same-day checks from a LocalDateTime, and converts it to Date or Calendar
 * through the system default zone; the get-functions expose these properties to Java under their
 * JvmName names.
 */
package com.meltero.ada.destinationfoundationkit.extensions

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

val LocalDateTime.startOfDay: LocalDateTime
    get() = toLocalDate().atStartOfDay()

/**
 * Ends at LocalTime.MAX (23:59:59.999999999), the last instant of the same date.
 */
val LocalDateTime.endOfDay: LocalDateTime
    get() = toLocalDate().atTime(LocalTime.MAX)

/**
 * A null other gives false.
 */
fun LocalDateTime.isSameDay(other: LocalDateTime?): Boolean {
    return this.toLocalDate() == other?.toLocalDate()
}

val LocalDateTime.asDate: Date
    get() {
        return Date.from(atZone(ZoneId.systemDefault()).toInstant())
    }

@JvmName("endOfDayOf")
fun LocalDateTime.getEndOfDay(): LocalDateTime = endOfDay

@JvmName("asDateOf")
fun LocalDateTime.getAsDate(): Date = asDate

@JvmName("asCalendarOf")
fun LocalDateTime.getAsCalendar(): Calendar = asCalendar

val LocalDateTime.asCalendar: Calendar
    get() {
        val date = asDate
        val cal = Calendar.getInstance()
        cal.time = date
        return cal
    }
