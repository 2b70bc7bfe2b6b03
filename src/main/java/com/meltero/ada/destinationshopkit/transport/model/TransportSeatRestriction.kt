/*
 * Holds one seat restriction: only the segment and connection IDs are required, and the finer
 * location fields may be null.
 */
package com.meltero.ada.destinationshopkit.transport.model

data class TransportSeatRestriction(
    val segmentId: String,
    val carriageName: String?,
    val rowName: String?,
    val groupId: Int?,
    val seatName: String?,
    val connectionId: String
)
