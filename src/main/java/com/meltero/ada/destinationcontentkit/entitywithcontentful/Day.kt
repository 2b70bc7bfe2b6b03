/*
 * Maps weekday names, java.time DayOfWeek values and dates onto one enum with a Monday-first
 * index. Each lookup scans values(), matching either the normalised identifier or the DayOfWeek
 * mapped by weekday.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationfoundationkit.date.getAsLocalDate
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

enum class Day(val identifier: String) {

    MONDAY("monday"),
    TUESDAY("tuesday"),
    WEDNESDAY("wednesday"),
    THURSDAY("thursday"),
    FRIDAY("friday"),
    SATURDAY("saturday"),
    SUNDAY("sunday");

    /**
     * Counts from MONDAY as 0 to SUNDAY as 6, so sorting by it puts Monday first; FRIDAY gives 4.
     */
    val order: Int
        get() {
            return when (this) {
                MONDAY -> 0
                TUESDAY -> 1
                WEDNESDAY -> 2
                THURSDAY -> 3
                FRIDAY -> 4
                SATURDAY -> 5
                SUNDAY -> 6
            }
        }

    val weekday: DayOfWeek
        get() {
            return when (this) {
                MONDAY -> DayOfWeek.MONDAY
                TUESDAY -> DayOfWeek.TUESDAY
                WEDNESDAY -> DayOfWeek.WEDNESDAY
                THURSDAY -> DayOfWeek.THURSDAY
                FRIDAY -> DayOfWeek.FRIDAY
                SATURDAY -> DayOfWeek.SATURDAY
                SUNDAY -> DayOfWeek.SUNDAY
            }
        }

    companion object {

        /**
         * The input is trimmed and lowercased before matching, so " Monday " gives MONDAY; any
         * unmatched text gives null.
         */
        fun from(identifier: String): Day? {
            return values().firstOrNull { it.identifier == identifier.trim().lowercase() }
        }

        /**
         * first cannot throw, because weekday maps all seven DayOfWeek values.
         */
        fun from(date: Date): Day {
            val weekday = date.getAsLocalDate().dayOfWeek
            return Day.values().first { it.weekday == weekday }
        }

        /**
         * The day depends on the given zone, so near midnight two zones can yield different days.
         */
        fun today(timeZoneId: ZoneId): Day {
            val today = LocalDate.now(timeZoneId).dayOfWeek
            return Day.values().first { it.weekday == today }
        }

    }

}
