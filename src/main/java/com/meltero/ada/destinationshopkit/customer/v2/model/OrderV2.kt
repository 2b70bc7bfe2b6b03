/*
 * Models one customer order read through Gson: ids, addresses, items, a nested cost breakdown,
 * checkout add-ons and a state enum, with only orderDate parsed by the custom DayAndTimeAdapter.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

import com.meltero.ada.destinationshopkit.adapter.DayAndTimeAdapter
import com.meltero.ada.destinationshopkit.common.model.Address
import com.meltero.ada.destinationshopkit.common.model.Price
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class OrderV2(
    val orderId: Long,
    @JsonAdapter(DayAndTimeAdapter::class) val orderDate: Date?,
    val state: StateV2?,
    val billingAddress: Address?,
    val shippingAddress: Address?,
    val items: List<OrderItemV2>,
    val costs: CostsV2,
    val addons: List<CheckoutAddonV2>
) {
    data class CostsV2(
        val total: Price?,
        val tax: Price?,
        val subtotal: Price?,
        val shipping: Price?,
        val discount: Price?
    )

    enum class StateV2 {
        /**
         * Gson matches these constants by their exact lowercase names, so incoming state strings
         * must be spelled the same way to map onto a value.
         */
        pending, processing, complete, refunded, cancelled, onhold, unknown
    }

    data class CheckoutAddonV2(
        val type: String,
        val added: Boolean
    )
}
