/*
 * Coupon variant of OrderItemTypeSpecificV2 that pairs one coupon with a list of labelled options.
 * A coupon may carry a history of per-order-item coupon snapshots. History coupons and option
 * values turn their raw type strings into CouponType and OptionType through getters.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

import com.meltero.ada.destinationshopkit.common.model.CouponType
import com.meltero.ada.destinationshopkit.common.model.OptionType
import com.meltero.ada.destinationshopkit.common.model.Price

data class CouponSpecificV2(
    val coupon: Coupon,
    val options: List<Option>
) : OrderItemTypeSpecificV2() {

    data class Coupon(
        val code: String,
        val used: Boolean,
        val type: String?,
        val history: List<History>?
    )

    data class History(
        val orderItemId: String,
        val coupon: HistoryCoupon
    )

    data class HistoryCoupon(
        val code: String,
        val used: Boolean,
        val type: String?,
        val price: Price?
    ) {
        /**
         * Computed again on every read; a null type is passed as an empty string, so
         * fromIdentifier alone decides the result.
         */
        val couponType: CouponType
            get() = CouponType.fromIdentifier(type ?: "")
    }

    data class Option(
        val id: String,
        val label: String,
        val value: Value
    )

    data class Value(
        val label: String,
        val value: String?,
        private val type: String
    ) {
        /**
         * type is private, so callers can read it only through this mapping.
         */
        val optionType: OptionType
            get() = OptionType.fromIdentifier(type)
    }
}
