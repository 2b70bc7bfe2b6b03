/*
 * Maps accommodation order-item data from three remote API shapes (V2, V3 and V5) into one common
 * model, and adds its stay dates to checkout details. The fromRemote overloads are the entry
 * points: the nested address and location are converted only when they are present, and only the
 * V2 overload keeps a date. At checkout, addToCheckoutDetails uses the order item's consumption
 * dates first and falls back to the stored date range.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.customer.v2.model.AcommodationSpecificV2
import com.meltero.ada.destinationshopkit.customer.v3.model.AcommodationSpecificV3
import com.meltero.ada.destinationshopkit.customer.v5.model.AcommodationSpecificV5

import java.util.Date

data class AccommodationSpecific(
        val address: OrderItemTypeSpecific.Address?,
        val date: OrderItemTypeSpecific.OrderItemDate?,
        val location: OrderItemTypeSpecific.Location?,
        val hotelCategory: String?
): OrderItemTypeSpecific() {

    companion object {
        /**
         * Only this overload maps a date. A null remote.date is passed straight to
         * OrderItemDate.fromRemote rather than being checked here.
         */
        fun  fromRemote(remote: AcommodationSpecificV2): AccommodationSpecific {
            return AccommodationSpecific(
                    address = remote.address?.let { OrderItemTypeSpecific.Address.fromRemote(it) },
                    date = OrderItemTypeSpecific.OrderItemDate.fromRemote(remote.date),
                    location = remote.location?.let { OrderItemTypeSpecific.Location.fromRemote(it) },
                    hotelCategory = remote.hotelCategory
            )
        }

        /**
         * Date is set to null here, so at checkout only the order item's consumption dates can
         * supply the start and end.
         */
        fun  fromRemote(remote: AcommodationSpecificV3): AccommodationSpecific {
            return AccommodationSpecific(
                    address = remote.address?.let { OrderItemTypeSpecific.Address.fromRemote(it) },
                    date = null,
                    location = remote.location?.let { OrderItemTypeSpecific.Location.fromRemote(it) },
                    hotelCategory = remote.hotelCategory
            )
        }

        fun  fromRemote(remote: AcommodationSpecificV5): AccommodationSpecific {
            return AccommodationSpecific(
                    address = remote.address?.let { OrderItemTypeSpecific.Address.fromRemote(it) },
                    date = null,
                    location = remote.location?.let { OrderItemTypeSpecific.Location.fromRemote(it) },
                    hotelCategory = remote.hotelCategory
            )
        }
    }

    /**
     * Appends up to two formatted day entries to details, start first and then end. Nothing is
     * added for a side that resolves to null.
     */
    override fun addToCheckoutDetails(
            orderItem: OrderItem,
            details: MutableList<XMLText>
    ) {
        val consDate = orderItem.consumptionDate
        // The consumption start wins. If that chain yields null, date.from is used instead.
        val startDate: Date? = consDate?.start?.asDate ?: date?.from
        if (startDate != null) {
            details.add(XMLText.Text(DateFormatter.dayFrom(startDate)))
        }
        // End is resolved on its own, in the same way as start. A missing start still allows an
        // end entry.
        val endDate: Date? = consDate?.end?.asDate ?: date?.to
        if (endDate != null) {
            details.add(XMLText.Text(DateFormatter.dayFrom(endDate)))
        }
    }
}
