/*
 * Ticket-creation payload whose type defaults to PARKING, so callers supply only ticketId and a
 * locationId.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

data class TicketCreateParkingV5(
    val type: TicketCreateTypeV5 = TicketCreateTypeV5.PARKING,
    val ticketId: String,
    val typeSpecific: TypeSpecific
) {

    data class TypeSpecific(
        val locationId: String
    )
}
