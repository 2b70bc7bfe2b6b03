/*
 * Turns parking order data from the V2, V3 and V5 remote models into one shared model and adds its
 * labelled lines to a checkout details list. The three fromRemote factories copy the fields one to
 * one. Only payments differ: V2 entries are changed to strings. addToCheckoutDetails reads the
 * order item's consumption date, and the other values come from this instance.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.customer.v2.model.ParkingSpecificV2
import com.meltero.ada.destinationshopkit.customer.v3.model.ParkingSpecificV3
import com.meltero.ada.destinationshopkit.customer.v5.model.ParkingSpecificV5
import kotlin.collections.listOf

data class ParkingSpecific(
    val location: OptionObject,
    val rentalPeriod: OptionObject?,
    val category: OptionObject?,
    val zone: OptionObject?,
    val licensePlate: String?,
    val balance: Price,
    val payments: List<String>?
) : OrderItemTypeSpecific() {

    /**
     * Appends label and value pairs joined by ": " in a fixed order. The zone comes first and only
     * when it is set, then the location. A date line follows only when the order item has a
     * consumption date, and the license plate line is always last.
     */
    override fun addToCheckoutDetails(orderItem: OrderItem, details: MutableList<XMLText>) {
        zone?.let { details.add(XMLText.Multiple(listOf(XMLText.Resource(R.string.Zone), XMLText.Text(it.label)), ": ")) }
        details.add(XMLText.Multiple(listOf(XMLText.Resource(R.string.Location), XMLText.Text(location.label)), ": "))

        orderItem.consumptionDate?.let {
            val startString = it.start.format(DateFormatter.localDateFormatter)
            val endString = it.end.format(DateFormatter.localDateFormatter)
            // The comparison is made on the formatted strings. If start and end format the same,
            // one Valid_On line is shown. Otherwise a "start - end" Duration line is shown.
            if (startString != endString) {
                details.add(XMLText.Multiple(listOf(XMLText.Resource(R.string.Duration), XMLText.Text("$startString - $endString")), ": "))
            } else {
                details.add(XMLText.Multiple(listOf(XMLText.Resource(R.string.Valid_On), XMLText.Text(startString)), ": "))
            }
        }

        // A missing plate shows the Unknown resource instead of dropping the line, so the plate
        // row is always added.
        val licensePlate = licensePlate?.let { XMLText.Text(it) } ?: XMLText.Resource(R.string.Unknown)
        details.add(XMLText.Multiple(listOf(XMLText.Resource(R.string.License_Plate), licensePlate), ": "))
    }

    companion object {

        /**
         * V2 payments are mapped element by element with toString because the shared model keeps
         * payments as strings; a null list stays null.
         */
        fun fromRemote(remote: ParkingSpecificV2) = ParkingSpecific(
            location = remote.location,
            rentalPeriod = remote.rentalPeriod,
            category = remote.category,
            zone = remote.zone,
            licensePlate = remote.licensePlate,
            balance = remote.balance,
            payments = remote.payments?.map { it.toString() }
        )

        /**
         * V3 and V5 payments are passed through unchanged, since their lists already fit the
         * List<String> field.
         */
        fun fromRemote(remote: ParkingSpecificV3) = ParkingSpecific(
            location = remote.location,
            rentalPeriod = remote.rentalPeriod,
            category = remote.category,
            zone = remote.zone,
            licensePlate = remote.licensePlate,
            balance = remote.balance,
            payments = remote.payments
        )

        fun fromRemote(remote: ParkingSpecificV5) = ParkingSpecific(
            location = remote.location,
            rentalPeriod = remote.rentalPeriod,
            category = remote.category,
            zone = remote.zone,
            licensePlate = remote.licensePlate,
            balance = remote.balance,
            payments = remote.payments
        )
    }
}
