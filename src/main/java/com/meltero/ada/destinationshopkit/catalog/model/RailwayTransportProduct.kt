/*
 * Catalog product whose TypeSpecific class, the generic argument of CatalogProduct, holds origin
 * and destination stations, tariff and trip-type options, reductions and a validity string.
 */
package com.meltero.ada.destinationshopkit.catalog.model

import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderItemTypeSpecificV2
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsAvailability
import com.meltero.ada.destinationshopkit.transport.model.TransportStation

data class RailwayTransportProduct(
    override val id: String,
    override val typeSpecific: TypeSpecific,
    override val name: String,
    override val type: String,
    override val description: String?,
    override val images: List<CatalogProduct.ProductImage>,
    override val price: Price,
    override val availability: LocalEventsAvailability?,
) : CatalogProduct<RailwayTransportProduct.TypeSpecific> {

    /**
     * from and to are lists, so one product can carry several origin and destination stations;
     * validity is kept as an unparsed string.
     */
    data class TypeSpecific(
        val from: List<TransportStation>,
        val to: List<TransportStation>,
        val tariffs: List<Tariff>,
        val tripTypes: List<TripType>,
        val reductions: List<OrderItemTypeSpecificV2.Reduction>,
        val validity: String,
    ) {
        /**
         * Tariff and TripType share one shape, a label paired with a value, both plain strings.
         */
        data class Tariff(
            val label: String,
            val value: String,
        )

        data class TripType(
            val label: String,
            val value: String,
        )
    }
}
