/*
 * Groups three restriction lists, by rental period, media type and permission type, into one
 * value.
 */
package com.meltero.ada.destinationshopkit.depot.model.variants

data class DepotVariantDimensions(
    val rentalPeriodRestrictions: List<DepotRentalPeriodRestrictions>,
    val mediaTypeRestrictions: List<DepotMediaTypeRestrictions>,
    val permissionTypeRestrictions: List<DepotPermissionTypeRestrictions>
)
