/*
 * Describes a ski rental order item by its location and an optional from/to date. It is built from
 * the V2, V3 or V5 remote models, and the nested Location and OrderItemDate helpers convert the
 * parts. Only the V2 conversion keeps a date. For V3 and V5, checkout dates come solely from the
 * order item's consumption date.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.common.model.OrderItemTypeSpecific.Location
import com.meltero.ada.destinationshopkit.common.model.OrderItemTypeSpecific.OrderItemDate
import com.meltero.ada.destinationshopkit.customer.v2.model.SkiRentalSpecificV2
import com.meltero.ada.destinationshopkit.customer.v3.model.SkiRentalSpecificV3
import com.meltero.ada.destinationshopkit.customer.v5.model.SkiRentalSpecificV5

data class SkiRentalSpecific(
    val location: Location,
    val date: OrderItemDate?
) : OrderItemTypeSpecific() {
    companion object {
        /**
         * Converts both location and date through the nested fromRemote helpers.
         */
        fun fromRemote(remote: SkiRentalSpecificV2): SkiRentalSpecific {
            return remote.run {
                SkiRentalSpecific(
                    location = Location.fromRemote(location),
                    date = OrderItemDate.fromRemote(date)
                )
            }
        }

        /**
         * The date is set to null, so the fallback in addToCheckoutDetails has nothing to use.
         */
        fun fromRemote(remote: SkiRentalSpecificV3): SkiRentalSpecific {
            return remote.run {
                SkiRentalSpecific(
                    location = Location.fromRemote(location),
                    date = null
                )
            }
        }

        fun fromRemote(remote: SkiRentalSpecificV5): SkiRentalSpecific {
            return remote.run {
                SkiRentalSpecific(
                    location = Location.fromRemote(location),
                    date = null
                )
            }
        }
    }
    /**
     * Appends up to three text lines, in order: the location name, the start day and the end day;
     * a line is skipped when its value is null. Each bound prefers the order item's
     * consumptionDate and falls back to date, independently of the other bound. For example, a
     * consumption start with a null consumption end and a set date.to gives the start from
     * consumptionDate and the end from date.to.
     */
    override fun addToCheckoutDetails(orderItem: OrderItem, details: MutableList<XMLText>) {
        location.name?.let {
            details.add(XMLText.Text(it))
        }

        (orderItem.consumptionDate?.start?.asDate ?: date?.from)?.let {
            details.add(XMLText.Text(DateFormatter.dayFrom(it)))
        }
        (orderItem.consumptionDate?.end?.asDate ?: date?.to)?.let {
            details.add(XMLText.Text(DateFormatter.dayFrom(it)))
        }
    }
}
