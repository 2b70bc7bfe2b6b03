/*
 * Describes an offer query for one room over a date range.
 */
package com.meltero.ada.destinationshopkit.depot.model.offer

data class DepotOfferRequest(
    val roomId: String,
    val date: Date,
    val persons: List<DepotOfferVariantFilter>?
) {
    data class Date(val from: String, val to: String)
}
