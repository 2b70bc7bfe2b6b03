/*
 * Sealed base of the type-specific order item properties, extended by DepotSpecificV2 and
 * EventSpecificV2; its nested classes are shared value types such as addresses and date ranges.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

import java.util.Date

sealed class OrderItemTypeSpecificV2 {
    data class Address (val street: String, val countryId: String, val postcode: String, val city: String)

    data class MeetingPoint(
        val name: String,
        val beginTime: String
    )

    data class Reduction(
        val value : String?,
        val label : String?
    )

    data class Location(
        val id: String?,
        val name: String?
    )

    data class OrderItemDate(
        val from: Date,
        val to: Date
    )
}
