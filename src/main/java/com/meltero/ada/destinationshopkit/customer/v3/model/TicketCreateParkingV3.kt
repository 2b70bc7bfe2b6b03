/*
 * Data for creating a parking ticket; type defaults to PARKING, so callers supply only ticketId
 * and locationId.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

data class TicketCreateParkingV3(
	val type: TicketCreateTypeV3 = TicketCreateTypeV3.PARKING,
	val ticketId: String,
	val typeSpecific: TypeSpecific
) {
	data class TypeSpecific(
		val locationId: String
	)
}
