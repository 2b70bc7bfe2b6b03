/*
 * Bundles a date, region, duration and per-person filters into one offer query.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

data class SkipassOfferRequestV5(
    val date: String,
    val region: String,
    val duration: String,
    val persons: List<SkipassOfferVariantFilterRequestV5>,
)
