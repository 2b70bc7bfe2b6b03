/*
 * Describes a price query over a date range for one region and duration. The per-person filters
 * are optional and may be null.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

internal data class SkipassPriceRequestV5(
    val dateFrom: String,
    val dateTo: String,
    val region: String,
    val duration: String,
    val filters: Filters?
) {
    data class Filters(
        val travellerId: String?,
        val birthdate: String?,
        val media: String?,
        val reduction: String?,
        val reductionLevel: String?
    )
}
