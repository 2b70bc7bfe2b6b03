/*
 * Carries the dates, region and duration used to look up skipass variants.
 */
package com.meltero.ada.destinationshopkit.skipass.requests

data class SkipassVariantsRequest(
    val dateFrom: String?,
    val dateTo: String?,
    val region: String,
    val duration: String
)
