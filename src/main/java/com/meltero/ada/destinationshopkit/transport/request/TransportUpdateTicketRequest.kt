/*
 * Names an order, an order item and an offer, plus a list of TransportCartRequest cart variants.
 */
package com.meltero.ada.destinationshopkit.transport.request

data class TransportUpdateTicketRequest(val orderId: String,
                                        val orderItemId: String,
                                        val offerId: String,
                                        val variants: List<TransportCartRequest.CartVariant>)
