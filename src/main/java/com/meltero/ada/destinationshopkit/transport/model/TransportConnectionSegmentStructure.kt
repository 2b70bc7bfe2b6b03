/*
 * Seat allocation for one segment of a connection. It has a required overall contingent and price,
 * with an optional per-carriage breakdown holding its own contingent, price, layout id and
 * suggested or booked seat identifiers.
 */
package com.meltero.ada.destinationshopkit.transport.model

import com.meltero.ada.destinationshopkit.common.model.Price

data class TransportConnectionSegmentStructure(
    val connectionId: String,
    val segmentId: Int,
    val seatContingent: SeatContingent,
    val carriages: List<Carriage>?,
    val travelDirection: String?,
    val seatPrice: Price
) {

    /**
     * The total count is always present, while the available count may be missing.
     */
    data class SeatContingent(
        val total: Int,
        val available: Int?
    )

    data class Carriage(
        val name: String,
        val description: String?,
        val seatContingent: SeatContingent?,
        val suggestedSeats: List<String>?,
        val bookedSeats: List<String>?,
        val seatLayoutId: String?,
        val seatPrice: Price?
    )
}
