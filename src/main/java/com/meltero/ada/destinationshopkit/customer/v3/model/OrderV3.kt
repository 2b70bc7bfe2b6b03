/*
 * Models a customer order as read by Gson, with order state, addresses, line items, cost totals,
 * addons and coupon discounts. Nested types group the costs, addons and discounts.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.meltero.ada.destinationshopkit.adapter.DayAndTimeAdapter
import com.meltero.ada.destinationshopkit.common.model.Address
import com.meltero.ada.destinationshopkit.common.model.Price
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class OrderV3(
    val orderId: String,
    @JsonAdapter(DayAndTimeAdapter::class)
    val orderDate: Date?,
    val state: StateV3?,
    val billingAddress: Address?,
    val shippingAddress: Address?,
    val items: List<OrderItemV3>,
    val costs: CostsV3,
    val addons: List<CheckoutAddonV3>,
    val discounts: List<Discount>?
) {

    data class CheckoutAddonV3(
        val id: String,
        val type: String,
        val added: Boolean
    )

    /**
     * Gson matches enum constants by name, so these lowercase names must equal the incoming state
     * strings exactly.
     */
    enum class StateV3 {
        pending,
        processing,
        complete,
        refunded,
        cancelled,
        onhold
    }

    data class CostsV3(
        val total: Price?,
        val tax: Price?,
        val subtotal: Price?,
        val shipping: Price?,
        val discount: Price?
    )

    data class Discount(
        val value: Price,
        val typeSpecific: CouponTypeSpecific
    )

    data class CouponTypeSpecific(
        val couponCode: String
    )
}
