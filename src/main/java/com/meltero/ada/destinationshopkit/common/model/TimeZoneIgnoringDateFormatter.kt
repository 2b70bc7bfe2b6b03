package com.meltero.ada.destinationshopkit.common.model

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Reads the wall-clock date and time of an ISO-8601 string as written, dropping its offset.
 */
internal object TimeZoneIgnoringDateFormatter {
    fun date(string: String): LocalDateTime? = try {
        OffsetDateTime.parse(string).toLocalDateTime()
    } catch (e: DateTimeParseException) {
        null
    }
}

internal val LocalDateTime.formattedTimeWithOutTimezone: String
    get() = format(DateTimeFormatter.ofPattern("HH:mm"))

internal val LocalDateTime.formattedDateTimeWithOutTimezone: String
    get() = format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
