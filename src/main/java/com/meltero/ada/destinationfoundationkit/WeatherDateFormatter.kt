/*
 * Turns weather date strings into Date or ZonedDateTime values. parse first tries ISO parsing with
 * a zone and falls back to format, which hands the text to one shared MultiDateFormatter built
 * from five SimpleDateFormat patterns, with or without offset, seconds or time.
 */
package com.meltero.ada.destinationfoundationkit

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale

import timber.log.Timber

class WeatherDateFormatter {

    companion object {

        /**
         * Returns null for null or blank input, and for text the formatter rejects with
         * ParseException after logging it.
         */
        fun format(dateString: String?): Date? {
            return if (dateString.isNullOrBlank()) {
                null
            } else {
                try {
                    dateFormatter.parse(dateString)
                } catch (e: ParseException) {
                    Timber.e(e)
                    null
                }
            }
        }

        fun parse(dateString: String?): ZonedDateTime? {
            return try {
                ZonedDateTime.parse(dateString)
            } catch (e: Exception) {
                try {
                    val date = format(dateString)
                    // Places the fallback result in the device's default zone; a null date makes
                    // ofInstant throw, and the catch below turns that into null.
                    ZonedDateTime.ofInstant(date?.toInstant(), ZoneId.systemDefault())
                } catch (e: Exception) {
                    null
                }
            }
        }

        val dateFormatter = MultiDateFormatter(listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.ROOT),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ROOT),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT),
            SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        ))

    }

}
