/*
 * Optional dates and cutoff time read by the seasonal strategies, which supply their own fallbacks
 * for nulls.
 */
package com.meltero.ada.destinationshopkit.tickets.seasonal

import java.util.Date

data class SeasonalCalendarConfig(
    val startDate: Date?,
    val seasonStartDate: Date?,
    val seasonEndDate: Date?,
    val cutoffTime: String?
)
