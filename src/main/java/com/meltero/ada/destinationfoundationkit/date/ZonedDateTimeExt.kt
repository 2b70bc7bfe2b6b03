/*
 * Adds a calendar-day check and formatted weekday and hour:minute strings to ZonedDateTime.
 */
package com.meltero.ada.destinationfoundationkit.date

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun ZonedDateTime.isSameDay(localDate: LocalDate): Boolean =
    toLocalDate() == localDate

val ZonedDateTime.dayName: String
    get() = format(DateTimeFormatter.ofPattern("EEEE"))

/**
 * Renamed on the JVM because the getter of the dayName property already compiles to getDayName.
 */
@JvmName("dayNameOf")
fun ZonedDateTime.getDayName(): String = dayName

val ZonedDateTime.formattedTime: String
    get() = format(DateTimeFormatter.ofPattern("HH:mm"))
