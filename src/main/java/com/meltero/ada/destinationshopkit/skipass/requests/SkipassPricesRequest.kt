/*
 * Skipass price query without guestcard context; the same fields appear nested in the guestcard
 * price request's TypeSpecific block.
 */
package com.meltero.ada.destinationshopkit.skipass.requests

data class SkipassPricesRequest(
    val dateFrom: String,
    val dateTo: String?,
    val region: String,
    val duration: String,
    val filters: Filters?
) {
    data class Filters(
        val age: Int?,
        val media: String?,
        val reduction: String?
    )
}
