package com.meltero.ada.destinationshopkit.catalog.model

import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsAvailability

/**
 * A product of the shop catalog; T is the type-specific data of its kind.
 */
interface CatalogProduct<T> {
    val id: String
    val typeSpecific: T
    val name: String
    val type: String
    val description: String?
    val images: List<ProductImage>?
    val price: Price
    val availability: LocalEventsAvailability?

    data class ProductImage(
        val url: String
    )
}
