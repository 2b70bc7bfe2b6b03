package com.meltero.ada.destinationticketui.ticket

import android.os.Bundle

import com.meltero.ada.destinationshopkit.tickets.TicketProperty

import java.util.Calendar

/**
 * This Class receives the selection callback upon selecting a time value in the [TimePickerDialog]
 * and uses it to update the ticket property using the provided [fragment] with the correct date
 * value.
 */
internal class TimeResultListener(
    private val calendar: Calendar,
    private val fragment: TicketFragment,
    private val property: TicketProperty
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, timeBundle: Bundle) {
        // Only hour and minute are changed; the date already held by the calendar is kept.
        calendar.set(Calendar.HOUR_OF_DAY, timeBundle.getInt("HOUR_RESPONSE_KEY"))
        calendar.set(Calendar.MINUTE, timeBundle.getInt("MINUTE_RESPONSE_KEY"))
        // The calendar time is read after both fields are set, so the property gets the combined
        // date and time.
        fragment.updateProperty(calendar.time, property.id)
    }
}
