/*
 * Coupon variant of OrderItemTypeSpecificV3, holding the coupon with its history per order item
 * plus the chosen options, whose raw type strings are turned into enums on demand.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.meltero.ada.destinationshopkit.common.model.CouponType
import com.meltero.ada.destinationshopkit.common.model.OptionType
import com.meltero.ada.destinationshopkit.common.model.Price

data class CouponSpecificV3(
        val coupon: Coupon,
        val options: List<Option>
): OrderItemTypeSpecificV3() {

    data class Coupon(
            val code: String?,
            val used: Boolean,
            val type: String,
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
         * A null type is passed on as an empty identifier, so fromIdentifier always receives a
         * string.
         */
        fun getCouponType() = CouponType.fromIdentifier(type ?: "")
    }

    data class Option(
            val id: String,
            val label: String,
            val value: Value
    )

    /**
     * The type field is private, so callers can read it only as an OptionType through
     * getOptionType.
     */
    data class Value(
            val label: String,
            val value: String?,
            private val type: String
    ) {
        fun getOptionType() = OptionType.fromIdentifier(type)
    }
}
