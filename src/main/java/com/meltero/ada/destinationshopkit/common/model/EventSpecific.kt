/*
 * Maps V2, V3 and V5 event payloads to one model holding type and category, and writes their
 * labels and the consumption days into the checkout details.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.customer.v2.model.EventSpecificV2
import com.meltero.ada.destinationshopkit.customer.v3.model.EventSpecificV3
import com.meltero.ada.destinationshopkit.customer.v5.model.EventSpecificV5

data class EventSpecific(
    val type: IntOptionObject,
    val category: IntOptionObject
) : OrderItemTypeSpecific() {

    /**
     * Adds up to four entries in a fixed order: type label, category label, start day, end day;
     * with no consumption date only the two labels are added.
     */
    override fun addToCheckoutDetails(orderItem: OrderItem, details: MutableList<XMLText>) {
        details.add(XMLText.Text(type.label))
        details.add(XMLText.Text(category.label))
        // Each end is checked on its own, so when the start is missing or asDate gives null, the
        // end day is still added.
        orderItem.consumptionDate?.start?.asDate?.let {
            details.add(XMLText.Text(DateFormatter.dayFrom(it)))
        }
        orderItem.consumptionDate?.end?.asDate?.let {
            details.add(XMLText.Text(DateFormatter.dayFrom(it)))
        }
    }

    companion object {

        fun fromRemote(remote: EventSpecificV2) =
            EventSpecific(
                type = remote.type,
                category = remote.category
            )

        fun fromRemote(remote: EventSpecificV3) =
            EventSpecific(type = remote.type, category = remote.category)

        fun fromRemote(remote: EventSpecificV5) =
            EventSpecific(type = remote.type, category = remote.category)
    }
}
