/*
 * Calendar validator that admits a date only when it is inside the range and passes the day-list
 * rule.
 */
package com.meltero.ada.destinationticketui.order.transport

import android.util.Range
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsAvailabilityDates
import java.util.Date

internal class CalendarSelectionValidator(
    private val range: Range<Date>,
    private val dates: LocalEventsAvailabilityDates,
    private val days: List<Date>
) : SelectionValidator() {

    override fun isDateSelectable(date: Date): Boolean {
        // When dates.disabled is true, days lists excluded dates; otherwise it lists the only
        // allowed ones, matched by Date equality.
        return range.contains(date) &&
                if (dates.disabled) !days.contains(date) else days.contains(date)
    }
}
