/*
 * Response holding only the identifier of the created ticket, as a non-null string.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

data class CreateTicketResponseV5(
    val ticketId: String
)
