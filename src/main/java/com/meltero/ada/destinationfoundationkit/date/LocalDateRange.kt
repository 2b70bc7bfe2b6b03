/*
 * Pairs two dates as a closed range that can be walked day by day through LocalDateIterator and
 * shown as a short day-and-month label.
 */
package com.meltero.ada.destinationfoundationkit.date

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlin.ranges.ClosedRange

class LocalDateRange(
    override val start: LocalDate,
    override val endInclusive: LocalDate
) : ClosedRange<LocalDate>, Iterable<LocalDate> {

    override fun iterator(): Iterator<LocalDate> {
        return LocalDateIterator(start, endInclusive)
    }

    fun toDayMonthString(): String {
        val startDay = start.dayOfMonth
        val endDay = endInclusive.dayOfMonth

        // Month names follow the device's default locale at the time of the call.
        val startMonth = start.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        val endMonth = endInclusive.month.getDisplayName(TextStyle.FULL, Locale.getDefault())

        // Only month names are compared: 3 March to 7 March gives "3-7 March", and 3 March to 7
        // April gives "3 March - 7 April".
        return if (startMonth == endMonth) {
            "$startDay-$endDay $startMonth"
        } else {
            "$startDay $startMonth - $endDay $endMonth"
        }
    }
}
