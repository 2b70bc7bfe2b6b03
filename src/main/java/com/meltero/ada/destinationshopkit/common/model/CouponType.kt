/*
 * Maps coupon kinds to string identifiers and back, never failing on an unrecognised string.
 */
package com.meltero.ada.destinationshopkit.common.model

enum class CouponType(val identifier: String) {
    UNSPECIFIED("unspecified"),
    PRODUCT("product"),
    FIXED("fixed"),
    VARIABLE("variable");

    companion object {
        fun fromIdentifier(identifier: String): CouponType {
            for (type in entries) {
                if (type.identifier == identifier) {
                    return type
                }
            }
            // Matching is exact and case-sensitive only, so "Fixed" yields UNSPECIFIED.
            return UNSPECIFIED
        }
    }
}
