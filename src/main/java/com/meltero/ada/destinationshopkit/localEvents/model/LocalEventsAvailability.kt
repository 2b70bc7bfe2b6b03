/*
 * Holds an availability window with optional start, end and dates.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

import java.util.Date

data class LocalEventsAvailability(
    val start: Date?,
    val end: Date?,
    val dates: LocalEventsAvailabilityDates?
)
