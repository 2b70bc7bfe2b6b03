/*
 * Holds one order in a version-neutral shape and builds it from the V2, V3 and V5 remote order
 * models. Each fromRemote overload copies the date and addresses directly, and converts state,
 * items and costs through the OrderState, OrderItem and Cost factories. A null remote state gives
 * a null state. Resources are passed only to item conversion. The V3 and V5 overloads also take
 * the first discount's value and coupon code, while V2 leaves both null.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.content.res.Resources
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderV2
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderV3
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderV5
import java.util.Date

data class Order(
    val orderId: String,
    val orderDate: Date?,
    val state: OrderState?,
    val billingAddress: Address?,
    val shippingAddress: Address?,
    val items: List<OrderItem>,
    val cost: Cost,
    val discountPrice: Price? = null,
    val couponCode: String? = null
) {
    companion object {
        /**
         * The V2 orderId goes through toString, and no discount data is read, so discountPrice and
         * couponCode keep their null defaults.
         */
        fun fromRemote(remote: OrderV2, resources: Resources) = Order(
            orderId = remote.orderId.toString(),
            orderDate = remote.orderDate,
            state = remote.state?.let { OrderState.fromRemote(it) },
            billingAddress = remote.billingAddress,
            shippingAddress = remote.shippingAddress,
            items = remote.items.map { OrderItem.fromRemote(it, resources) },
            cost = Cost.fromRemote(remote.costs),
        )
        fun fromRemote(remote: OrderV3, resources: Resources): Order {
            // Only the first discount is used; a null or empty list leaves both discountPrice and
            // couponCode null.
            val discount = remote.discounts?.firstOrNull()
            return Order(
                orderId = remote.orderId,
                orderDate = remote.orderDate,
                state = remote.state?.let { OrderState.fromRemote(it) },
                billingAddress = remote.billingAddress,
                shippingAddress = remote.shippingAddress,
                items = remote.items.map { OrderItem.fromRemote(it, resources) },
                cost = Cost.fromRemote(remote.costs),
                discountPrice = discount?.value,
                couponCode = discount?.typeSpecific?.couponCode
            )
        }
        /**
         * Same mapping as the V3 overload, except that the order id and date come from the V5 id
         * and date fields.
         */
        fun fromRemote(remote: OrderV5, resources: Resources): Order {
            val discount = remote.discounts?.firstOrNull()
            return Order(
                orderId = remote.id,
                orderDate = remote.date,
                state = remote.state?.let { OrderState.fromRemote(it) },
                billingAddress = remote.billingAddress,
                shippingAddress = remote.shippingAddress,
                items = remote.items.map { OrderItem.fromRemote(it, resources) },
                cost = Cost.fromRemote(remote.costs),
                discountPrice = discount?.value,
                couponCode = discount?.typeSpecific?.couponCode
            )
        }
    }
}
