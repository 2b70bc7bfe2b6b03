/*
 * Turns a ticket order into analytics e-commerce items. The public create groups the order's
 * offers by equality and sends one offer from each group through the private create. It then sets
 * that item's quantity to the group's size. The private create picks name, id, currency, price and
 * category fields for each Offer subtype. Its when is an expression without an else branch, so the
 * compiler requires every subtype to be covered. The object holds no state.
 */
package com.meltero.ada.destinationticketui.tracking

import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationticketui.order.TicketOrder
import com.meltero.ada.destinationtracking.logging.ECommerceItem

object ECommerceItemFactory {
    /**
     * Only the map's values are used. Grouping relies on the Offer's equals and hashCode, and
     * groupBy keeps first-seen order. Example: offers [A, B, A] give items [A with quantity 2, B
     * with quantity 1]. An order with no offers gives an empty item list.
     */
    fun create(ticketOrder: TicketOrder): ECommerceItem.ECommerceItems {
        // equal offers are merged into one item carrying their count as quantity
        val items = ticketOrder.offers.values
            .groupBy { it }
            .map { create(it.key).copy(quantity = it.value.size.toLong()) }

        return ECommerceItem.ECommerceItems(items)
    }

    /**
     * Builds the item for one offer and leaves quantity at its default, because the caller
     * replaces it with the group size.
     */
    private fun create(offer: TicketOrder.Offer): ECommerceItem {
        return when (offer) {
            is TicketOrder.Offer.Locker -> {
                // The variant field is the date range joined as "from - to". The second category
                // is the media type's raw value, or null when there is no media type.
                ECommerceItem(
                    itemName = offer.variant.name,
                    itemId = offer.variant.id,
                    currency = offer.variant.price.currency,
                    itemCategory = TicketFactory.TicketType.LOCKER.identifier,
                    itemVariant = offer.variant.date.from + " - " + offer.variant.date.to,
                    price = offer.variant.price.value,
                    itemCategory2 = offer.mediaType?.rawValue,
                )
            }
            is TicketOrder.Offer.Parking -> {
                ECommerceItem(
                    itemName = offer.variant.name,
                    itemId = offer.variant.id,
                    currency = offer.variant.price.currency,
                    itemCategory = TicketFactory.TicketType.PARKING.identifier,
                    price = offer.variant.price.value,
                )
            }
            is TicketOrder.Offer.LocalEvent -> {
                // The category is the literal "event" and the ticket type identifier goes into the
                // variant field instead. The numeric event id is turned into a string, and the
                // price comes from the offer, not from the variant.
                ECommerceItem(
                    itemName = offer.event.name,
                    itemId = offer.event.id.toString(),
                    currency = offer.price.currency,
                    itemCategory = "event",
                    itemVariant = TicketFactory.TicketType.LOCAL_EVENT.identifier,
                    itemCategory2 = offer.variant.category.label,
                    price = offer.price.value,
                )
            }
            is TicketOrder.Offer.FakeTicketOffer -> {
                // The name is a fixed text and the id comes from the offer itself, since this
                // branch reads no variant.
                ECommerceItem(
                    itemName = "fake_ticket",
                    itemId = offer.offerId,
                    currency = offer.price.currency,
                    itemCategory = TicketFactory.TicketType.FAKE_EVENT.identifier,
                    price = offer.price.value,
                )
            }
            is TicketOrder.Offer.MountainRailway -> {
                // Takes the first product offer that has any variants and uses its first variant.
                // If there is none, the name and id become empty strings, while currency and price
                // still come from the offer.
                val productVariant = offer.offers.firstOrNull { it.variants.isNotEmpty() }
                val variant = productVariant?.variants?.firstOrNull()
                ECommerceItem(
                    itemName = variant?.name ?: "",
                    itemId = variant?.id ?: "",
                    currency = offer.price.currency,
                    itemCategory = TicketFactory.TicketType.MOUNTAIN_RAILWAY.identifier,
                    price = offer.price.value,
                    itemCategory2 = offer.reduction,
                )
            }
            is TicketOrder.Offer.Skipass -> {
                ECommerceItem(
                    itemName = offer.variant.name,
                    itemId = offer.variant.id,
                    currency = offer.variant.price.currency,
                    itemCategory = TicketFactory.TicketType.SKIPASS.identifier,
                    price = offer.variant.price.value,
                    itemCategory2 = offer.reduction,
                )
            }
            is TicketOrder.Offer.PriorityBoarding -> {
                // Same variant lookup as the mountain railway branch, but it goes through the
                // nested offer.offer. An empty result gives an empty name and id.
                val productVariant = offer.offer.offers.firstOrNull { it.variants.isNotEmpty() }
                val variant = productVariant?.variants?.firstOrNull()
                ECommerceItem(
                    itemName = variant?.name ?: "",
                    itemId = variant?.id ?: "",
                    currency = offer.price.currency,
                    itemCategory = TicketFactory.TicketType.PRIORITY_BOARDING.identifier,
                    price = offer.price.value,
                    itemCategory2 = offer.reduction,
                )
            }
            is TicketOrder.Offer.SimpleProduct -> {
                // A nested exhaustive when that maps each SimpleProduct subtype to its own ticket
                // type identifier.
                val category = when (offer) {
                    is TicketOrder.Offer.SimpleProduct.Accessory -> TicketFactory.TicketType.ACCESSORY.identifier
                    is TicketOrder.Offer.SimpleProduct.Coupon -> TicketFactory.TicketType.COUPON.identifier
                }

                ECommerceItem(
                    itemName = offer.variant.name,
                    itemId = offer.variant.id,
                    currency = offer.variant.price.currency,
                    itemCategory = category,
                    price = offer.variant.price.value,
                )
            }
        }
    }
}
