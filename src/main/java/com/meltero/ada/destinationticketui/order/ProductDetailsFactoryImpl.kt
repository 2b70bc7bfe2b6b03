/*
 * Resolves a ticket configuration URL to product details on the IO dispatcher by fetching the
 * ticket, taking its product ID, checking that the product exists and reading the ticket's first
 * asset as the image. A failure at any of these steps yields null instead of an exception.
 */
package com.meltero.ada.destinationticketui.order

import androidx.annotation.WorkerThread
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.repository.TicketRepository
import com.meltero.ada.destinationwidgetsui.util.TicketForConfigurationFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI

internal class ProductDetailsFactoryImpl(
    private val productRepository: ProductRepository,
    private val ticketRepository: TicketRepository,
    private val ticketForConfigurationFetcher: TicketForConfigurationFetcher =
        TicketForConfigurationFetcher(ticketRepository)
) : ProductDetailsFactory {

    @WorkerThread
    override suspend fun create(
        ticketConfigurationURL: URI
    ) = withContext(Dispatchers.IO) {
        val ticket = ticketForConfigurationFetcher.fetchTicket(ticketConfigurationURL)
            ?: return@withContext null
        val productId = ticket.productId ?: return@withContext null
        // Only the existence of the product matters here
        val product = productRepository.singleProduct(productId) ?: return@withContext null
        // A missing showProductInfoLink counts as false, and a ticket without assets gives a null
        // image.
        return@withContext ProductDetails(
            productId = productId,
            showProductInfoLink = ticket.showProductInfoLink ?: false,
            image = ticketRepository.assets(ticket.id).firstOrNull()?.url
        )
    }
}
