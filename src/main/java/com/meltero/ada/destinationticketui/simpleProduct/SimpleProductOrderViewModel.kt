package com.meltero.ada.destinationticketui.simpleProduct

import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOffer
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferVariant
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.config.AccessoryProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.CouponProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SimpleProductTicketConfiguration

/**
 * Accessory configurations are complete when every non-static-text property has a value; coupons
 * always are; any other type never is.
 */
fun SimpleProductTicketConfiguration.isCompleteForOffer() =
    when (this) {
        is AccessoryProductTicketConfiguration -> properties.filterNot { it.inputType == TicketFieldInputType.STATIC_TEXT }
            .firstOrNull { it.value == null } == null
        is CouponProductTicketConfiguration -> true
        else -> false
    }

// Without a selection, only the first variant of the first offer is returned
fun SimpleProductOfferResponse.filterOffers(selectedVariants: List<Pair<String, String>>): List<Pair<SimpleProductOffer, SimpleProductOfferVariant>> =
    if (selectedVariants.isEmpty()) {
        val offer = offers.firstOrNull()
        val variant = offer?.variants?.firstOrNull()

        if (offer != null && variant != null) {
            listOf(offer to variant)
        } else {
            emptyList()
        }
    } else {
        // Each offer contributes at most its first matching variant, and offers without a match
        // are dropped. One matching pair is enough for a variant to match.
        offers.flatMap { offer ->
            offer.variants.firstOrNull { variant ->
                selectedVariants.any { variant.containsDimension(it.first, it.second) }
            }?.let { Pair(offer, it) }?.let { listOf(it) } ?: emptyList()
        }
    }

/**
 * Variants without dimensions never match.
 */
fun SimpleProductOfferVariant.containsDimension(name: String, value: String) =
    dimensions.takeIf { it.isNotEmpty() }?.any { dimension ->
        dimension.name == name && dimension.options.any { option -> option.value == value }
    } == true

/**
 * Only string values are kept, e.g. variants "size" and "color" with size "M" and color unset give
 * [("size", "M")].
 */
val SimpleProductTicketConfiguration.selectedProductVariants: List<Pair<String, String>>
    get() = productVariants.map { it.name }.mapNotNull { name ->
        propertyValue(name)?.let { it as? String }?.let {
            Pair(name, it)
        }
    }
