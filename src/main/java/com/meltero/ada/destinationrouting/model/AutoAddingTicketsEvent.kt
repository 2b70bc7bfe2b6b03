/*
 * Groups several preselected ticket entries into one event object.
 */
package com.meltero.ada.destinationrouting.model

data class AutoAddingTicketsEvent(
    val tickets: Collection<AddTicketPreselectedData>
)
