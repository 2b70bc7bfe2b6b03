/*
 * Depot-specific order item properties: a rental location and room, an optional depot, and a list
 * of permissions.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

import com.meltero.ada.destinationshopkit.common.model.OptionObject

data class DepotSpecificV2(
    val depotInfo: RentalInfo,
    val permissions: List<Permission>
) : OrderItemTypeSpecificV2() {
    /**
     * Location and room are required, but depot may be null.
     */
    data class RentalInfo(
        val location: OptionObject,
        val room: OptionObject,
        val depot: OptionObject?
    )

    data class Permission(
        val id: String,
        val name: String,
        val type: String,
        val securityCode: String?
    )
}
