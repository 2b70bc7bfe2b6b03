/*
 * Pairs an optional list of dates with a disabled flag.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

import java.util.Date

data class LocalEventsAvailabilityDates(
    val dates: List<Date>?,
    val disabled: Boolean
)
