/*
 * Steps through dates one day at a time, from start up to and including endInclusive.
 */
package com.meltero.ada.destinationfoundationkit.date

import java.time.LocalDate

class LocalDateIterator(
    start: LocalDate,
    private val endInclusive: LocalDate
) : kotlin.collections.Iterator<LocalDate> {

    private var current: LocalDate = start

    override fun hasNext(): Boolean {
        return current <= endInclusive
    }

    override fun next(): LocalDate {
        // Returns the date before advancing it, so the first call yields start itself.
        return current.also {
            current = current.plusDays(1)
        }
    }
}
