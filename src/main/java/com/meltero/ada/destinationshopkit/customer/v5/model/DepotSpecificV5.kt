/*
 * Depot variant of order item type data, holding the rental placement and the granted permissions.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import com.meltero.ada.destinationshopkit.common.model.OptionObject

data class DepotSpecificV5(
    val depotInfo: RentalInfo,
    val permissions: List<Permission>
) : OrderItemTypeSpecificV5() {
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
