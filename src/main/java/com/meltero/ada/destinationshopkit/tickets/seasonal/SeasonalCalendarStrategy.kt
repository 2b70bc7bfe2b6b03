/*
 * Contract for choosing a suggested day; null means none, and now defaults to the current time.
 */
package com.meltero.ada.destinationshopkit.tickets.seasonal

import java.util.Date

interface SeasonalCalendarStrategy {
    fun suggestedDate(config: SeasonalCalendarConfig, now: Date = Date()): Date?
}
