package com.meltero.ada.destinationticketui.tracking

import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationticketui.order.TicketOrder
import com.meltero.ada.destinationtracking.logging.ECommerceItem

object ECommerceItemFactory {
    /**
     * Grouping relies on Offer equality. Items keep the order in which each distinct offer first
     * appears, and the quantity set here replaces whatever the per-offer item carries. An order
     * without offers yields an empty list.
     */
    fun create(ticketOrder: TicketOrder): ECommerceItem.ECommerceItems {
        // equal offers are merged into one item carrying their count as quantity
        val items = ticketOrder.offers.values
            .groupBy { it }
            .map { create(it.key).copy(quantity = it.value.size.toLong()) }

        return ECommerceItem.ECommerceItems(items)
    }

    private fun create(offer: TicketOrder.Offer): ECommerceItem {
        // The when is an expression, so it must cover every Offer subtype; a new subtype will not
        // compile until it gets a branch here.
        return when (offer) {
            is TicketOrder.Offer.Locker -> {
                // Variant is the locker's date range joined as "from - to"; reduction is the media
                // type's raw value, or null when there is none.
                ECommerceItem(
                    name = offer.variant.name,
                    sku = offer.variant.id,
                    currency = offer.variant.price.currency,
                    category = TicketFactory.TicketType.LOCKER.identifier,
                    variant = offer.variant.date.from + " - " + offer.variant.date.to,
                    itemPrice = offer.variant.price.value,
                    reduction = offer.mediaType?.rawValue,
                )
            }
            is TicketOrder.Offer.Parking -> {
                ECommerceItem(
                    name = offer.variant.name,
                    sku = offer.variant.id,
                    currency = offer.variant.price.currency,
                    category = TicketFactory.TicketType.PARKING.identifier,
                    itemPrice = offer.variant.price.value,
                )
            }
            is TicketOrder.Offer.LocalEvent -> {
                // Here the ticket type identifier goes into variant while category is the fixed
                // "event", and the variant's category label is reported as reduction.
                ECommerceItem(
                    name = offer.event.name,
                    sku = offer.event.id.toString(),
                    currency = offer.price.currency,
                    category = "event",
                    variant = TicketFactory.TicketType.LOCAL_EVENT.identifier,
                    reduction = offer.variant.category.label,
                    itemPrice = offer.price.value,
                )
            }
            is TicketOrder.Offer.FakeTicketOffer -> {
                ECommerceItem(
                    name = "fake_ticket",
                    sku = offer.offerId,
                    currency = offer.price.currency,
                    category = TicketFactory.TicketType.FAKE_EVENT.identifier,
                    itemPrice = offer.price.value,
                )
            }
            is TicketOrder.Offer.MountainRailway -> {
                // Name and sku come from the first variant of the first product that has any; when
                // none has one they fall back to empty strings. Price and currency always come
                // from the offer itself.
                val productVariant = offer.offers.firstOrNull { it.variants.isNotEmpty() }
                val variant = productVariant?.variants?.firstOrNull()
                ECommerceItem(
                    name = variant?.name ?: "",
                    sku = variant?.id ?: "",
                    currency = offer.price.currency,
                    category = TicketFactory.TicketType.MOUNTAIN_RAILWAY.identifier,
                    itemPrice = offer.price.value,
                    reduction = offer.reduction,
                )
            }
            is TicketOrder.Offer.Skipass -> {
                ECommerceItem(
                    name = offer.variant.name,
                    sku = offer.variant.id,
                    currency = offer.variant.price.currency,
                    category = TicketFactory.TicketType.SKIPASS.identifier,
                    itemPrice = offer.variant.price.value,
                    reduction = offer.reduction,
                )
            }
            is TicketOrder.Offer.PriorityBoarding -> {
                // Same variant lookup as for mountain railway, but on the nested offer.
                val productVariant = offer.offer.offers.firstOrNull { it.variants.isNotEmpty() }
                val variant = productVariant?.variants?.firstOrNull()
                ECommerceItem(
                    name = variant?.name ?: "",
                    sku = variant?.id ?: "",
                    currency = offer.price.currency,
                    category = TicketFactory.TicketType.PRIORITY_BOARDING.identifier,
                    itemPrice = offer.price.value,
                    reduction = offer.reduction,
                )
            }
            is TicketOrder.Offer.SimpleProduct -> {
                // Exhaustive over the SimpleProduct subtypes, so a new one needs its own category
                // here.
                val category = when (offer) {
                    is TicketOrder.Offer.SimpleProduct.Accessory -> TicketFactory.TicketType.ACCESSORY.identifier
                    is TicketOrder.Offer.SimpleProduct.Coupon -> TicketFactory.TicketType.COUPON.identifier
                }

                ECommerceItem(
                    name = offer.variant.name,
                    sku = offer.variant.id,
                    currency = offer.variant.price.currency,
                    category = category,
                    itemPrice = offer.variant.price.value,
                )
            }
        }
    }
}
