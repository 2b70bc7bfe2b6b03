/*
 * Request body for creating a parking ticket: a ticket id plus the parking location id.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

data class TicketCreateParkingV2(
        val type: TicketCreateTypeV2 = TicketCreateTypeV2.PARKING,
        val ticketId: String,
        val typeSpecific: TypeSpecific
) {
    data class TypeSpecific(
            val locationId: String
    )
}
