/*
 * Turns an order's items into an ECommerceItems list for tracking, optionally limited to some item
 * ids. create copies each item's name, id, price, ordered quantity and type name. It gets the
 * variant from the private helper, which picks a field by the item's type-specific subtype and
 * recurses into day trip children.
 */
package com.meltero.ada.destinationshopkit.logging

import com.meltero.ada.destinationshopkit.common.model.AccommodationSpecific
import com.meltero.ada.destinationshopkit.common.model.CouponSpecific
import com.meltero.ada.destinationshopkit.common.model.DayTripSpecific
import com.meltero.ada.destinationshopkit.common.model.DepotSpecific
import com.meltero.ada.destinationshopkit.common.model.EventSpecific
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItemTypeSpecific
import com.meltero.ada.destinationshopkit.common.model.ParkingSpecific
import com.meltero.ada.destinationshopkit.common.model.SkiRentalSpecific
import com.meltero.ada.destinationshopkit.common.model.SkiSchoolSpecific
import com.meltero.ada.destinationshopkit.common.model.SkipassSpecific
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationtracking.logging.ECommerceItem

object ECommerceItemFactory {
    fun create(order: Order, orderItemIds: List<String> = emptyList()): ECommerceItem.ECommerceItems {
        // An empty id list keeps every item; ids that match no item are skipped, and repeated ids
        // never duplicate an item.
        val orderItems = order.items.filter { orderItemIds.isEmpty() || orderItemIds.contains(it.orderItemId) }
        return orderItems.map {
            // The category is the enum constant's name, and the Int ordered quantity is widened to
            // Long.
            ECommerceItem(
                itemName = it.name,
                itemId = it.orderItemId,
                currency = it.price.currency,
                price = it.price.value,
                quantity = it.quantities.ordered.toLong(),
                itemCategory = it.type.name,
                itemVariant = eCommerceVariantFromOrderItemType(it.typeSpecific)
            )
        }.let { ECommerceItem.ECommerceItems(it) }
    }

    private fun eCommerceVariantFromOrderItemType(typeSpecific: OrderItemTypeSpecific?): String? {
        // A ski rental with no dates yields " - ". A day trip joins its children's non-null
        // variants with "; ", so children with "A", none and "B" give "A; B", and no children give
        // "". Any other subtype throws IllegalStateException, which escapes create.
        return when (typeSpecific) {
            // Items without type-specific data get no variant.
            null -> null
            is SkipassSpecific -> typeSpecific.reduction?.value
            is EventSpecific -> typeSpecific.category.value.toString()
            is SkiRentalSpecific -> "${typeSpecific.date?.from ?: ""} - ${typeSpecific.date?.to ?: ""}"
            is SkiSchoolSpecific -> typeSpecific.location
            is AccommodationSpecific -> typeSpecific.hotelCategory
            is DepotSpecific -> typeSpecific.depotInfo.location.value
            is ParkingSpecific -> typeSpecific.location.value
            is CouponSpecific -> typeSpecific.coupon.code
            is TransportSpecific -> typeSpecific.reduction?.value
            is DayTripSpecific -> typeSpecific.children.mapNotNull { eCommerceVariantFromOrderItemType(it.typeSpecific) }
                .joinToString("; ")
            else -> throw IllegalStateException("${typeSpecific::class.java.canonicalName} not supported. Please update ${this::class.java.canonicalName}!")
        }
    }
}
