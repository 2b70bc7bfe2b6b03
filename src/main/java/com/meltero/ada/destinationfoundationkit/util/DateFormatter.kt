/*
 * Converts between date/time values and strings in many fixed formats, including a lenient
 * multi-format parser built from one pattern of optional sections. DateTimeFormatter fields are
 * immutable and can be shared freely. The SimpleDateFormat fields are mutable shared state:
 * dayFrom and localeDayAndTime lock on their instance before formatting. The nested UTC object
 * pins two ISO 8601 SimpleDateFormats to GMT and hands both to MultiDateFormatter.
 */
package com.meltero.ada.destinationfoundationkit.util

import com.meltero.ada.destinationfoundationkit.MultiDateFormatter
import com.meltero.ada.destinationfoundationkit.date.asLocalDate

import java.time.DateTimeException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatter {

    /**
     * Each bracket is an optional section: the parser tries them in order and skips any that fails
     * without consuming input. The pattern offers date alternatives, then an optional 'T' time
     * with an optional fraction, then offset or zone forms. Example: for "2024-03-05", [yyyyMMdd]
     * fails at the dash, [yyyy-MM-dd] matches, and every later section fails at end of input and
     * is skipped.
     */
    private const val DATE_PATTERN =
        "[yyyyMMdd]" +
            "[yyyy-MM-dd]" +
            "[yyyy-M-d]" +
            "[yyyy-DDD]" +
            "[dd.MM.yyyy]" +
            "[dd-MM-yyyy]" +
            "['T'" +
            "[HHmmss]" +
            "[HHmm]" +
            "[HH:mm:ss]" +
            "[HH:mm]" +
            "[.SSSSSSSSS]" +
            "[.SSSSSS]" +
            "[.SSS]" +
            "[.SS]" +
            "[.S]" +
            "]" +
            "[OOOO]" +
            "[O]" +
            "[z]" +
            "[XXXXX]" +
            "[XXXX]" +
            "['['VV']']"

    /**
     * Locale.getDefault() is read once, when the object is initialized, so later locale changes
     * are not picked up by these SimpleDateFormat fields.
     */
    val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val dateWithoutPunctuationYearFirst = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    val localDateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    val localeDayAndTime = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
    private val threeLetterMonth = DateTimeFormatter.ofPattern("d MMM u")
    val isoTime = DateTimeFormatter.ISO_TIME
    /**
     * No time zone is set, so this formats in the JVM default zone captured at creation.
     */
    val iso8601noTimeZone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val datTimeZoneFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val dateFormatterFullMonthName = DateTimeFormatter.ofPattern("dd MMMM yyyy")
    /**
     * The zone comes from the default Calendar when the object is initialized, not from each call.
     */
    val dayInCurrentTimeZoneAndLocale: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = Calendar.getInstance().timeZone
        }
    /**
     * ofPattern without a locale uses the default format locale for day, month and zone names.
     */
    val fullDateTimeFormatter = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy")
    /**
     * Feed times: formats a LocalDateTime without offset and an OffsetDateTime with one; parses
     * either.
     */
    val belberoFeedDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX]")
    /**
     * Alternatives are tried in order, and the literal 'Z' form comes before the numeric-offset Z
     * form. Example: "2024-03-05T10:00:00.000Z" matches the first section, which reads the Z as
     * text and yields no offset.
     */
    val commonDateTimeFormatter =
        DateTimeFormatter.ofPattern(
            "[yyyy-MM-dd'T'HH:mm:ss.SSS'Z']" +
                "[yyyy-MM-dd'T'HH:mm:ss.SSSZ]" +
                "[yyyy-MM-dd'T'HH:mm:ss'Z']" +
                "[yyyy-MM-dd'T'HH:mm:ss]" +
                "[yyyy-MM-dd HH:mm:ss]"
        )

    /**
     * This function tries to parse a given string to a proper [ZonedDateTime].
     * The string must contain a date; the time and time zone components can be missing.
     * If no time zone is given, the default time zone will be used instead.
     * If no time is given, midnight will be used instead.
     *
     * @return A [ZonedDateTime] if the parsing was successful.
     *
     * @throws DateTimeParseException if the parsing was unsuccessful.
     */
    @Throws(DateTimeParseException::class)
    fun parseGracefully(string: String): ZonedDateTime {
        // A new formatter is built from the pattern on every call.
        val formatter = DateTimeFormatter.ofPattern(DATE_PATTERN)
        // parseBest returns the first query that succeeds: a zone or offset gives ZonedDateTime, a
        // date plus time gives LocalDateTime, and a bare date gives LocalDate.
        val accessor =
            formatter.parseBest(
                string,
                ZonedDateTime::from,
                LocalDateTime::from,
                LocalDate::from
            )
        return when (accessor) {
            is ZonedDateTime -> accessor
            is LocalDateTime -> accessor.atZone(ZoneId.systemDefault())
            is LocalDate -> LocalTime.MIDNIGHT.atDate(accessor).atZone(ZoneId.systemDefault())
            else -> throw DateTimeParseException(
                "Could not parse given string into date", string, 0
            )
        }
    }

    fun localeDay(date: Date): String {
        return localDateFormatter.format(date.asLocalDate)
    }

    @Throws(DateTimeException::class)
    fun parseLocalDate(input: String): LocalDate {
        // Time and zone parts are accepted but dropped. Example: "2024-03-05T10:15" matches the
        // [HH:mm] time section and yields 2024-03-05.
        val formatter = DateTimeFormatter.ofPattern(DATE_PATTERN)
        return formatter.parse(input, LocalDate::from)
    }

    fun shortDayWithFullYear(value: ZonedDateTime): String {
        val date = value.toLocalDate()
        return shortDayWithFullYear(date)
    }

    fun shortDayWithFullYear(value: LocalDate): String {
        // A new formatter is built on each call. Its output matches localDateFormatter.
        return value.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
    }

    fun dayFrom(date: Date): String {
        // The lock is held because SimpleDateFormat keeps mutable state that all callers share.
        return synchronized(day) {
            day.format(date)
        }
    }

    fun localeDayAndTime(date: Date): String {
        return synchronized(localeDayAndTime) {
            localeDayAndTime.format(date)
        }
    }

    fun threeLetterMonth(value: ZonedDateTime): String {
        // Only the date fields are used. The month abbreviation depends on the default locale: 5
        // Mar 2024 under English.
        return threeLetterMonth.format(value)
    }

    /**
     * Both formats are fixed to GMT. The first needs a literal Z, and the second accepts a numeric
     * offset such as +02:00.
     */
    object UTC {
        private val iso8601First: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }

        private val iso8601Second: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }

        val iso8601 = MultiDateFormatter(listOf(iso8601First, iso8601Second))
    }

    fun getDayDotAbbrMonthFullYearFormatter(locale: Locale = Locale.getDefault()): SimpleDateFormat {
        // Each call returns a new instance, so the caller owns it and needs no lock.
        return SimpleDateFormat("d. MMM yyyy", locale)
    }
}
