/*
 * Describes the cart contents for one offer: its chosen variants, each with optional seats, an
 * optional seatsOnly flag and a list of personalization values.
 */
package com.meltero.ada.destinationshopkit.transport.request

import com.meltero.ada.destinationshopkit.model.PersonalizationValue

data class TransportCartRequest(
    val offerId: String,
    val variants: List<CartVariant>
) {
    data class CartVariant(
        val variantId: String,
        val ticketVariantId: String?,
        val seats: List<Seat>?,
        val seatsOnly: Boolean?,
        val personalization: List<PersonalizationValue>
    )

    /**
     * Identifies a seat by a required segment id, while carriage, row, group and seat name may all
     * be null.
     */
    data class Seat(
        val segmentId: Int,
        val carriageName: String?,
        val rowName: String?,
        val groupId: Int?,
        val seatName: String?
    )
}
