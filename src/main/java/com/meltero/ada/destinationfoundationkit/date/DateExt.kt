package com.meltero.ada.destinationfoundationkit.date

import android.util.Range
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

private val isSameDayFormat: SimpleDateFormat by lazy {
    (DateFormatter.dateWithoutPunctuationYearFirst.clone() as SimpleDateFormat).apply {
        timeZone = Calendar.getInstance().timeZone
    }
}

// / Gets all days in the same week as the given date.
// / - returns A list of dates for the week.
fun Date.getDaysInWeek(): List<Date> {
    val calendar = Calendar.getInstance()
    calendar.time = this
    val weekCalendar: Calendar = getBeginningOfDay(calendar)

    weekCalendar[Calendar.DAY_OF_WEEK] = weekCalendar.firstDayOfWeek
    return mutableListOf<Date>().apply {
        add(weekCalendar.time)
        for (i in 0..5) {
            weekCalendar.add(Calendar.DAY_OF_MONTH, 1)
            add(weekCalendar.time)
        }
    }
}

fun Date.getDaysInWeekOnlySameMonth(): List<Date> {
    val calendar = Calendar.getInstance()
    calendar.time = this
    val currentMonth = calendar[Calendar.MONTH]

    val daysOfWeek = getDaysInWeek()
    return daysOfWeek.filter {
        val calForDay = Calendar.getInstance()
        calForDay.time = it
        return@filter calForDay[Calendar.MONTH] == currentMonth
    }
}

fun Date.getLastWeek(): Range<Date> {
    val calendar = Calendar.getInstance()
    calendar.time = this
    val weekCalendar = getBeginningOfDay(calendar)

    weekCalendar[Calendar.DAY_OF_WEEK] = weekCalendar.firstDayOfWeek
    weekCalendar.add(Calendar.DAY_OF_MONTH, -7)
    val start = weekCalendar.time
    weekCalendar.add(Calendar.DAY_OF_MONTH, 7)
    val end = weekCalendar.time
    return Range(start, end)
}

fun Date.getMonthSpan(): Range<Date> {
    val calendar = Calendar.getInstance()
    calendar.time = this
    val monthCalendar = getBeginningOfDay(calendar)
    monthCalendar[Calendar.DAY_OF_MONTH] = 1
    val start = monthCalendar.time
    monthCalendar.add(Calendar.MONTH, 1)
    val end = monthCalendar.time
    return Range(start, end)
}

fun Date.getMonthSpanAsPair(): Pair<Date, Date> {
    val calendar = Calendar.getInstance()
    calendar.time = this
    val monthCalendar = getBeginningOfDay(calendar)
    monthCalendar[Calendar.DAY_OF_MONTH] = 1
    val start = monthCalendar.time
    monthCalendar.add(Calendar.MONTH, 1)
    val end = monthCalendar.time
    return Pair(start, end)
}

fun Date.getYearSpan(): Range<Date> {
    val calendar = Calendar.getInstance()
    calendar.time = this
    val yearCalendar = getBeginningOfDay(calendar)
    yearCalendar[Calendar.DAY_OF_YEAR] = 1
    val start = yearCalendar.time
    yearCalendar.add(Calendar.YEAR, 1)
    val end = yearCalendar.time
    return Range(start, end)
}

// / Checks if a date is the same day as this date.
// / - Parameter date: The date to compare.
// / - Parameter timeZone: TimeZone of calendar, default system calendar time zone.
// / - Returns `true` if dates are the same day.
fun Date.isSameDay(date: Date?, timeZone: TimeZone = Calendar.getInstance().timeZone): Boolean {
    if (date == null) return false
    if (abs(this.time - date.time) > TimeUnit.DAYS.toMillis(1)) return false
    if (this.time == date.time) return true

    val format = isSameDayFormat.clone() as SimpleDateFormat
    format.timeZone = timeZone
    return format.format(this) == format.format(date)
}

/**
 * Is this date equal to today.
 */
fun Date.isToday(): Boolean = Date().isSameDay(this)

/**
 * Is this date equal to tomorrow.
 */
fun Date.isTomorrow(): Boolean = Date().addTimeUnit(Calendar.DAY_OF_YEAR, 1).isSameDay(this)

/**
 * Adds the given amount to the given Calendar Unit.
 * E.g. `Date().addTimeUnit(Calendar.HOUR_OF_DAY, 1)`
 */
fun Date.addTimeUnit(calendarUnit: Int, amount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(calendarUnit, amount)
    return calendar.time
}

fun Date.getAsLocalDate(): LocalDate {
    return toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
}

fun Date.getAsLocalDateTime(): LocalDateTime {
    return toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
}

val Date.asLocalDate: LocalDate @JvmName("asLocalDate") get() = getAsLocalDate()
val Date.asLocalDateTime: LocalDateTime @JvmName("asLocalDateTime") get() = getAsLocalDateTime()
val Date.startOfDay: Date @JvmName("startOfDay") get() = getStartOfDay()
val Date.endOfDay: Date @JvmName("endOfDay") get() = getEndOfDay()
val Date.startOfMonth: Date @JvmName("startOfMonth") get() = getStartOfMonth()
val Date.endOfMonth: Date @JvmName("endOfMonth") get() = getEndOfMonth()
val Date.formattedDayString: String @JvmName("formattedDayString") get() = getFormattedDayString()
val Date.daysInWeekOnlySameMonth: List<Date> @JvmName("daysInWeekOnlySameMonth") get() = getDaysInWeekOnlySameMonth()
val String.iso8601TimezoneString: String? @JvmName("iso8601TimezoneString") get() = getIso8601TimezoneString()

/**
 * Returns a date at the start of day, i.e. 00:00:00:00
 */
fun Date.getStartOfDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    getBeginningOfDay(calendar)
    return calendar.time
}

private fun getBeginningOfDay(calendar: Calendar): Calendar {
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar
}

/**
 * Gets end of day
 */
fun Date.getEndOfDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = getStartOfDay()
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    calendar.add(Calendar.SECOND, -1)
    return calendar.time
}

/**
 * Gets start of week
 */
fun Date.getStartOfWeek(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
    return calendar.time.getStartOfDay()
}

/**
 * Gets start of month
 */
fun Date.getStartOfMonth(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.DAY_OF_MONTH] = 1
    return calendar.time.getStartOfDay()
}

/**
 * Gets end of date month
 */
fun Date.getEndOfMonth(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    return calendar.time.getEndOfDay()
}

/**
 * Formats the date as yyyy-MM-dd with the default locale.
 * e.g. 2018-01-20
 */
fun Date.getFormattedDayString(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)
}

/**
 * Determines if this date is after or at the same time as a given date.
 * - Parameter compareDate: The date to compare.
 * - Returns: true if this date is after or equal to compareDate.
 */
fun Date.afterOrSameTimeAs(compareDate: Date): Boolean {
    return this.time >= compareDate.time
}

fun Date.getFormattedTime(): String {
    return SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)
}

fun Range<Date>.getSecondsBetween(): Int {
    return ((upper.time - lower.time) / 1000).toInt()
}

fun Range<Date>.inRange(date: Date): Boolean {
    return date.time >= lower.time && date.time < upper.time
}

fun Range<Date>.clamped(limit: Range<Date>): Range<Date> {
    val lower = Date(max(lower.time, limit.lower.time))
    val upper = Date(min(upper.time, limit.upper.time))
    val check = lower.before(upper)
    if (!check) {
        return this
    }
    return Range(lower, upper)
}

fun Range<Date>.monthsBetween(): Int {
    val localFrom: LocalDate = lower.getAsLocalDate()
    val localTo: LocalDate = upper.getAsLocalDate()
    return (12 * (localTo.year - localFrom.year) + (localTo.monthValue - localFrom.monthValue))
}

fun OffsetDateTime.getFormattedTime(): String {
    return this.format(DateTimeFormatter.ofPattern("HH:mm"))
}

fun String.getIso8601TimezoneString(): String? {
    // Check for 'Z' (UTC) at the end
    if (last() == 'Z') return "Z"

    // Find the last occurrence of '+' or '-'; an offset like "+01:00" takes the last six characters
    val lastIndex = lastIndexOfAny(charArrayOf('+', '-'))
    if (lastIndex >= 0 && lastIndex == length - 6) return substring(length - 6)

    return null
}

fun String?.toLocalTime(formatter: DateTimeFormatter): LocalTime? {
    return try {
        this?.let { LocalTime.parse(it, formatter) }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}

fun String.getStripIso8601Timezone(): String? {
    val timezoneIdentifier = getIso8601TimezoneString() ?: return null
    return this.replace(timezoneIdentifier, "")
}
