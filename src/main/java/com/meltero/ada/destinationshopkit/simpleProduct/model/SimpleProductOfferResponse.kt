/*
 * Holds the list of offers returned for a simple product.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.model

data class SimpleProductOfferResponse(val offers: List<SimpleProductOffer>)
