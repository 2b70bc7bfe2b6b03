/*
 * Carries the type-specific data for a depot order item: where it sits (location, room) and the
 * permissions that come with it.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.meltero.ada.destinationshopkit.common.model.OptionObject

data class DepotSpecificV3(
    val depotInfo: RentalInfo,
    val permissions: List<Permission>
) : OrderItemTypeSpecificV3() {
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
