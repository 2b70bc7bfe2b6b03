/*
 * Builds product details from a ticket configuration URL, or returns null.
 */
package com.meltero.ada.destinationticketui.order

import java.net.URI

interface ProductDetailsFactory {
    suspend fun create(ticketConfigurationURL: URI): ProductDetails?
}
