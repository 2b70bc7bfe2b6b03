/*
 * Catalog product with no type-specific data: typeSpecific is Void?, so it can only hold null, and
 * images, description and availability may all be absent.
 */
package com.meltero.ada.destinationshopkit.catalog.model

import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsAvailability

data class AccessoryProduct(
    override val id: String,
    override val typeSpecific: Void?,
    override val name: String,
    override val type: String,
    override val description: String?,
    override val images: List<CatalogProduct.ProductImage>?,
    override val price: Price,
    override val availability: LocalEventsAvailability?,
) : CatalogProduct<Void?>
