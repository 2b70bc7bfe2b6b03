/*
 * Carries the date, region and duration as plain strings, plus one filter request per person.
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

data class SkipassOfferRequestV2(
    val date: String,
    val region: String,
    val duration: String,
    val persons: List<SkipassOfferVariantFilterRequestV2>,
)
