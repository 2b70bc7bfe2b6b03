/*
 * Requests to open a picker, carrying the ticket and the property id concerned.
 */
package com.meltero.ada.destinationshopkit.tickets

sealed class TicketAction {
    data class OpenMediumPicker(val ticket: TicketConfiguration, val propertyId: String) : TicketAction()
    data class OpenRoutesPicker(val ticket: TicketConfiguration, val propertyId: String) : TicketAction()
}
