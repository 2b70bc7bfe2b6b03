/*
 * Mirrors the schema enum DateRangeFilterType, with DATE and OPENING_HOURS, plus a local UNKNOWN__
 * fallback.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class DateRangeFilterType(val rawValue: String) {
    DATE("DATE"),

    OPENING_HOURS("OPENING_HOURS"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType =
            EnumType(name = "DateRangeFilterType", values = listOf("DATE", "OPENING_HOURS"))

        /**
         * Unmatched input such as "WEEKDAY" returns UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): DateRangeFilterType =
            values().find { it.rawValue == rawValue }
                ?: UNKNOWN__

        /**
         * Leaves out UNKNOWN__, matching the schema list above.
         */
        fun knownValues(): Array<DateRangeFilterType> = arrayOf(DATE, OPENING_HOURS)
    }
}
