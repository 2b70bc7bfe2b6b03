/*
 * Builds LocalDate ranges and converts dates into Date and Calendar objects set to the start of
 * that day in the system default time zone.
 */
package com.meltero.ada.destinationfoundationkit.extensions

import com.meltero.ada.destinationfoundationkit.date.LocalDateRange

import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

infix operator fun LocalDate.rangeTo(other: LocalDate): LocalDateRange =
    LocalDateRange(this, other)

val LocalDate.asDate: Date
    get() = java.util.Date.from(this.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())

@JvmName("asDateOf")
fun LocalDate.getAsDate(): Date = asDate

val LocalDate.asCalendar: Calendar
    get() {
        val theDate = asDate
        // Calendar.getInstance uses the default zone and locale, and its current time is then
        // replaced by the converted date.
        val calendar = Calendar.getInstance()
        calendar.setTime(theDate)
        return calendar
    }
