/*
 * Adds an ISO-8601-style duration such as P1Y2M3WT4H5M6S to a Date. It walks the designators in
 * order and passes each amount to addTimeUnit with the matching Calendar field, so the additions
 * pile up one after another.
 */
package com.meltero.ada.destinationticketui.util

import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import java.util.Calendar
import java.util.Date

object DateIntervalParser {

    /**
     * Keys are lowercase, so designators match in either case. 'm' means month here and minute in
     * the time map, chosen by whether it falls after T.
     */
    private val periodMapping: Map<Char, Int> = mapOf('y' to Calendar.YEAR, 'm' to Calendar.MONTH, 'w' to Calendar.WEEK_OF_YEAR, 'd' to Calendar.DAY_OF_YEAR)
    private val timeIntervalMapping: Map<Char, Int> = mapOf('h' to Calendar.HOUR_OF_DAY, 'm' to Calendar.MINUTE, 's' to Calendar.SECOND)

    /*
    Intervals are made up like this:
    P1Y2M3WT4H5M6S
     */
    @Throws(IllegalArgumentException::class)
    fun addIntervalToDate(date: Date, intervalString: String?): Date {
        if (intervalString.isNullOrBlank()) {
            return date
        }

        if (!intervalString.startsWith('P')) {
            throw IllegalArgumentException("IntervalString `$intervalString` is not valid")
        }

        var resultDate = date
        var number = ""
        val workingIntervalString = intervalString.removePrefix("P")
        // timeStart indexes the string that still has its P, and iterator counts from 1 over the
        // stripped string, so iterator equals the index in the string with its P. In P1Y2M3WT4H, T
        // is at 7 and H at 9, so H uses the time fields.
        val timeStart = intervalString.indexOf('T').takeIf { it >= 0 } ?: intervalString.length
        var iterator = 0
        workingIntervalString.forEach { char ->
            iterator++

            if (char.isDigit()) {
                number += char
            } else {
                // A digit run too long for Int gives 0 and is skipped. So are zero amounts,
                // letters with no digits before them such as T, and letters absent from both maps.
                val amount = number.toIntOrNull() ?: 0
                if (amount != 0 && number != "T") {
                    val calendarField = if (iterator > timeStart) timeIntervalMapping[char.lowercaseChar()] else periodMapping[char.lowercaseChar()]
                    if (calendarField != null) {
                        resultDate = resultDate.addTimeUnit(calendarField, amount)
                    }
                }

                number = ""
            }
        }

        return resultDate
    }
}
