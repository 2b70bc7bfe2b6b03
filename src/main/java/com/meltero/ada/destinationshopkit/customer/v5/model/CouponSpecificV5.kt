/*
 * Models a coupon as one OrderItemTypeSpecificV5 subtype: the coupon, with an optional history of
 * past entries, plus a list of options, where raw type strings become enum values through computed
 * properties.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import com.meltero.ada.destinationshopkit.common.model.CouponType
import com.meltero.ada.destinationshopkit.common.model.OptionType
import com.meltero.ada.destinationshopkit.common.model.Price

data class CouponSpecificV5(
    val coupon: Coupon,
    val options: List<Option>
) : OrderItemTypeSpecificV5() {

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
         * Computed on each read; a null type is passed on as an empty string, so fromIdentifier
         * never receives null.
         */
        val couponType: CouponType
            get() = CouponType.fromIdentifier(type.orEmpty())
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
         * The raw type stays private, so callers only see this lookup result, which is recomputed
         * on every read.
         */
        val optionType: OptionType
            get() = OptionType.fromIdentifier(type)
    }
}
