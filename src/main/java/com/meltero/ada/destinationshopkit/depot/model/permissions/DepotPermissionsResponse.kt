/*
 * Wraps a permission list with optional min and max; every field may be null.
 */
package com.meltero.ada.destinationshopkit.depot.model.permissions

data class DepotPermissionsResponse(
    val min: Int?,
    val max: Int?,
    val permissions: List<DepotPermission>?
)
