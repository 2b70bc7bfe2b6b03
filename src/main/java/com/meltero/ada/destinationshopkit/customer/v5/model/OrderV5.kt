/*
 * Models an order as Gson reads it, with the order date parsed through DayAndTimeAdapter and
 * nested types for costs, addons, state and coupon discounts.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import com.meltero.ada.destinationshopkit.adapter.DayAndTimeAdapter
import com.meltero.ada.destinationshopkit.common.model.Address
import com.meltero.ada.destinationshopkit.common.model.Price
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class OrderV5(
    val id: String,
    @JsonAdapter(DayAndTimeAdapter::class)
    val date: Date?,
    val state: StateV5?,
    val billingAddress: Address?,
    val shippingAddress: Address?,
    val items: List<OrderItemV5>,
    val costs: CostsV5,
    val addons: List<CheckoutAddonV5>,
    val discounts: List<Discount>?
) {
    data class CostsV5(
        val total: Price?,
        val tax: Price?,
        val subtotal: Price?,
        val shipping: Price?,
        val discount: Price?
    )

    data class CheckoutAddonV5(
        val id: String,
        val type: String,
        val added: Boolean
    )

    /**
     * The constants are lowercase so that Gson's default enum mapping matches them to the state
     * strings by exact name.
     */
    enum class StateV5 {
        pending, processing, complete, refunded, cancelled, onhold
    }

    data class CouponTypeSpecific(
        val couponCode: String
    )

    /**
     * Each discount pairs its amount with the coupon code behind it; the discounts list itself may
     * be null, unlike items and addons.
     */
    data class Discount(
        val value: Price,
        val typeSpecific: CouponTypeSpecific
    )
}
