/*
 * Holds personalization data for an order item, with an optional traveller id.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

data class OrderItemPersonDataV5(
    val travellerId: String?,
    val personalization: PersonV5,
)
