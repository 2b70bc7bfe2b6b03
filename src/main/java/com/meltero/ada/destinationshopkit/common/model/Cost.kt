/*
 * Gathers an order's price breakdown into one model that does not depend on the API version, built
 * from the V2, V3 or V5 remote cost type.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.customer.v2.model.OrderV2
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderV3
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderV5

/**
 * Every part is nullable, and a null from the remote type is copied through unchanged.
 */
data class Cost(
    val total: Price?,
    val subtotal: Price?,
    val tax: Price?,
    val shipping: Price?,
    val discount: Price?
) {
    companion object {
        /**
         * Copies the five Price fields directly without conversion, so the remote fields already
         * hold Price values.
         */
        fun fromRemote(cost: OrderV2.CostsV2): Cost {
            return Cost(
                total = cost.total,
                subtotal = cost.subtotal,
                tax = cost.tax,
                shipping = cost.shipping,
                discount = cost.discount
            )
        }

        /**
         * Same field-for-field copy as the V2 overload.
         */
        fun fromRemote(cost: OrderV3.CostsV3): Cost {
            return Cost(
                total = cost.total,
                subtotal = cost.subtotal,
                tax = cost.tax,
                shipping = cost.shipping,
                discount = cost.discount
            )
        }

        /**
         * Same field-for-field copy for the V5 cost type.
         */
        fun fromRemote(cost: OrderV5.CostsV5): Cost {
            return Cost(
                total = cost.total,
                subtotal = cost.subtotal,
                tax = cost.tax,
                shipping = cost.shipping,
                discount = cost.discount
            )
        }
    }
}
