/*
 * Declares the state a simple-product ticket holds: the product id, its offers, the chosen variant
 * and the product variant responses. It also declares a hook, handleInitialOffer, that an
 * implementation uses to take in the first offer response and fill that state.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOffer
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferVariant
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductVariantResponse

interface SimpleProductTicket {
    var simpleProductId: String?
    var offers: List<SimpleProductOffer>?
    var variant: SimpleProductOfferVariant?
    var productVariants: List<SimpleProductVariantResponse>

    fun handleInitialOffer(offerResponse: SimpleProductOfferResponse)
}
