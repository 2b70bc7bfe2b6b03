/*
 * Names the order item and mediaId that a permission removal targets.
 */
package com.meltero.ada.destinationshopkit.depot.model.permissions

data class DepotRemovePermissionRequest (
    val orderId: Long,
    val orderItemId: Long,
    val mediaId: String
)
