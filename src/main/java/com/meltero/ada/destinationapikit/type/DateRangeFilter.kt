/*
 * Immutable data class pairing a DateRangeFilterType with a DateRangeType value.
 */
package com.meltero.ada.destinationapikit.type

data class DateRangeFilter(
    val type: DateRangeFilterType,
    val value: DateRangeType,
)
