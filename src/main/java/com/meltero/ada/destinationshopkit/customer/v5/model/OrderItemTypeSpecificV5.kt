/*
 * Nests plain value holders for order item details under one sealed type; each is a data class, so
 * equality and copies follow its declared fields.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import java.util.Date

sealed class OrderItemTypeSpecificV5 {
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

    data class Reduction(
        val value: String?,
        val label: String?
    )

    /**
     * Both bounds are required here, unlike Location and Reduction, where every field may be null.
     */
    data class OrderItemDate(
        val from: Date,
        val to: Date
    )

    data class MeetingPoint(
        val name: String,
        val beginTime: String
    )
}
