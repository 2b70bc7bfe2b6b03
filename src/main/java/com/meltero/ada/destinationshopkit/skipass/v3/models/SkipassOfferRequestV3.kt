/*
 * Bundles an offer query's date, region, duration and per-person filters.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

data class SkipassOfferRequestV3(
    val date: String,
    val region: String,
    val duration: String,
    val persons: List<SkipassOfferVariantFilterRequestV3>
)
