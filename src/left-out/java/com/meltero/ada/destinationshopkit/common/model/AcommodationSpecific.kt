/*
 * Holds the accommodation details of an order item and builds them from either of two remote model
 * shapes through the overloaded fromRemote factories. Each factory maps the nested address and
 * location through their own fromRemote only when they are present. The hotel category is copied
 * unchanged.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.customer.v2.model.AcommodationSpecificV2
import com.meltero.ada.destinationshopkit.customer.v3.model.AcommodationSpecificV3

data class AcommodationSpecific(
    val address: OrderItemTypeSpecific.Address?,
    val date: OrderItemTypeSpecific.OrderItemDate?,
    val location: OrderItemTypeSpecific.Location?,
    val hotelCategory: String?
) : OrderItemTypeSpecific() {

    companion object {
        fun fromRemote(
            remote: AcommodationSpecificV2
        ): AcommodationSpecific {
            return AcommodationSpecific(
                address = remote.address?.let { Address.fromRemote(it) },
                date = OrderItemDate.fromRemote(remote.date),
                location = remote.location?.let { Location.fromRemote(it) },
                hotelCategory = remote.hotelCategory
            )
        }

        /**
         * The V3 source is mapped without any date, so date is always null for accommodations
         * built from it.
         */
        fun fromRemote(
            remote: AcommodationSpecificV3
        ): AcommodationSpecific {
            return AcommodationSpecific(
                address = remote.address?.let { Address.fromRemote(it) },
                date = null,
                location = remote.location?.let { Location.fromRemote(it) },
                hotelCategory = remote.hotelCategory
            )
        }
    }
}
