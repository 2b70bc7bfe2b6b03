/*
 * Result of creating a ticket, carrying just the order id as a Long.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

data class CreateTicketResponseV3(
        val orderId: Long
)
