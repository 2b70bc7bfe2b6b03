/*
 * Holds a day trip's child order items, built from V2, V3 or V5 remote models by converting each
 * child through OrderItem.fromRemote, and adds the trip's consumption days to checkout details.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.content.res.Resources
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.customer.v2.model.DayTripSpecificV2
import com.meltero.ada.destinationshopkit.customer.v3.model.DayTripSpecificV3
import com.meltero.ada.destinationshopkit.customer.v5.model.DayTripSpecificV5

data class DayTripSpecific(val children: List<OrderItem>) :
    OrderItemTypeSpecific() {
    companion object {
        /**
         * Children keep the remote order, and an empty remote list gives an empty DayTripSpecific.
         */
        fun fromRemote(remote: DayTripSpecificV2, resources: Resources): DayTripSpecific =
            DayTripSpecific(remote.children.map { OrderItem.fromRemote(it, resources) })

        fun fromRemote(remote: DayTripSpecificV3, resources: Resources): DayTripSpecific =
            DayTripSpecific(remote.children.map { OrderItem.fromRemote(it, resources) })

        fun fromRemote(remote: DayTripSpecificV5, resources: Resources): DayTripSpecific =
            DayTripSpecific(remote.children.map { OrderItem.fromRemote(it, resources) })
    }

    /**
     * Reads the passed orderItem rather than children, and appends start before end, each only
     * when asDate gives a non-null date.
     */
    override fun addToCheckoutDetails(orderItem: OrderItem, details: MutableList<XMLText>) {
        // A trip that starts and ends on the same day adds two identical entries.
        orderItem.consumptionDate?.start?.asDate?.let {
            details.add(XMLText.Text(DateFormatter.dayFrom(it)))
        }

        orderItem.consumptionDate?.end?.asDate?.let {
            details.add(XMLText.Text(DateFormatter.dayFrom(it)))
        }
    }
}
