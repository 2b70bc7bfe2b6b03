/*
 * Optional values mirroring a variant's restriction fields; requests list them as persons.
 */
package com.meltero.ada.destinationshopkit.depot.model.offer

data class DepotOfferVariantFilter(
    val mediaType: String?,
    val permissionType: String?,
    val rentalPeriod: String?,
    val depot: DepotRestriction?
)
