/*
 * Wraps a single Long order id, the only field of this response.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

data class CreateTicketResponseV2(val orderId: Long)
