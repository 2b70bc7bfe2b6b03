package com.meltero.ada.destinationshopkit.checkout.model

/**
 * Body of checkout/coupon.
 */
data class CouponRequest(
    val coupon: String
)
