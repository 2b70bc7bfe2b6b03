/*
 * Describes one offer's chosen variants, and each variant carries its personalization values as id
 * and value pairs.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.model

data class SimpleProductCartRequest(
    val offerId: String,
    val variants: List<CartRequestVariant>
) {
    /**
     * Each selected variant has its own personalization list.
     */
    data class CartRequestVariant(
        val variantId: String,
        val personalization: List<SimpleProductCartPersonalization>
    ) {
        data class SimpleProductCartPersonalization(
            val id: String,
            val value: String
        )
    }
}
