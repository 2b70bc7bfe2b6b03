/*
 * Holds the input of a transport offer query: outward and return ids plus a list of per-person
 * variant filters.
 */
package com.meltero.ada.destinationshopkit.transport.request

data class TransportOfferRequest(
    val outwardIds: List<String>,
    val returnIds: List<String>,
    val persons: List<OfferVariantFilter>,
) {
    data class OfferVariantFilter(
        val age: Int?,
        val media: String?,
        val reduction: String?,
        val seat: SeatRestriction?
    ) {
        /**
         * Only connectionId and segmentId are required; a null carriage, row, group or seat leaves
         * that part open.
         */
        data class SeatRestriction(
            val connectionId: String,
            val segmentId: Int,
            val carriageName: String?,
            val rowName: String?,
            val groupId: Int?,
            val seatName: String?
        )
    }
}
