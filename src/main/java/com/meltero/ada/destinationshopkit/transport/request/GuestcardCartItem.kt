/*
 * Wraps the transport cart payloads for one permission id; category defaults to "transport".
 */
package com.meltero.ada.destinationshopkit.transport.request

data class GuestcardCartItem(
    val category: String = "transport",
    val permissionId: Int,
    val payload: List<TransportCartRequest>
)
