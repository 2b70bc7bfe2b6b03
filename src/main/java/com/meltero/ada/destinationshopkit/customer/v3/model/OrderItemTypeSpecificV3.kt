/*
 * Holds plain value types for order item details: a location, street address, date range, meeting
 * point and price reduction, nested inside a sealed class they do not extend.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import java.util.Date

sealed class OrderItemTypeSpecificV3 {
    data class Location(
        val id: String?,
        val name: String?
    )

    data class Address(
        val street: String,
        val countryId: String,
        val postcode: String,
        val city: String
    )

    data class OrderItemDate(
        val from: Date,
        val to: Date
    )

    data class MeetingPoint(
        val name: String,
        val beginTime: String
    )

    /**
     * Both fields are nullable strings, so a reduction may arrive without a value or a label.
     */
    data class Reduction(
        val value: String?,
        val label: String?
    )
}
