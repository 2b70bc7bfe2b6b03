/*
 * Describes one order item as read from JSON with Gson, using the @SerializedName annotations on
 * its enum constants. Nested enums give the item's model type and state. Other nested values are
 * separate V3 types, and several fields may be absent and are nullable.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.meltero.ada.destinationshopkit.common.model.Icon
import com.meltero.ada.destinationshopkit.common.model.Image
import com.meltero.ada.destinationshopkit.common.model.Price
import com.google.gson.annotations.SerializedName

/**
 * price and tax are separate Price values, and quantities, options and the item id are declared
 * non-null.
 */
data class OrderItemV3(
        val orderItemId: String,
        val type: ModelTypeV3,
        val name: String,
        val details: String?,
        val messages: List<MessageV3>?,
        val price: Price,
        val tax: Price,
        val quantities: QuantitiesV3,
        val image: Image?,
        val icon: Icon?,
        val state: StateV3?,
        val options: OptionsV3,
        val permission: PermissionInfoV3?,
        val personData: PersonV3?,
        val typeSpecific: OrderItemTypeSpecificV3?,
        val contentId: String?
) {

    enum class ModelTypeV3 {
        @SerializedName(value = "accessoire") accessoire,
        @SerializedName(value = "apartment") apartment,
        @SerializedName(value = "bus") bus,
        @SerializedName(value = "cartransport") cartransport,
        @SerializedName(value = "catering") catering,
        @SerializedName(value = "coupon") coupon,
        @SerializedName(value = "daytrip") daytrip,
        @SerializedName(value = "default") default,
        @SerializedName(value = "depot") depot,
        @SerializedName(value = "donation") donation,
        @SerializedName(value = "event") event,
        @SerializedName(value = "generic") generic,
        @SerializedName(value = "hotel") hotel,
        @SerializedName(value = "hiking") hiking,
        @SerializedName(value = "insurance") insurance,
        @SerializedName(value = "luggage") luggage,
        @SerializedName(value = "mountain-railway") mountainRailway,
        /**
         * Backticks are needed because package is a Kotlin keyword. The wire value is also
         * "package".
         */
        @SerializedName(value = "package") `package`,
        @SerializedName(value = "packagetravel") packagetravel,
        @SerializedName(value = "parking") parking,
        @SerializedName(value = "parking-payment") parkingPayment,
        @SerializedName(value = "railway") railway,
        @SerializedName(value = "reservation") reservation,
        @SerializedName(value = "sbb") sbb,
        @SerializedName(value = "skipass") skipass,
        @SerializedName(value = "skipass-depot") skipassDepot,
        @SerializedName(value = "skipass-shipping") skipassShipping,
        @SerializedName(value = "skirental") skirental,
        @SerializedName(value = "skischool") skischool,
        @SerializedName(value = "visitors-tax") visitorsTax,
        unknown
    }

    /**
     * No constant is annotated, so JSON values must equal the constant names exactly. The state
     * field that uses this enum is nullable.
     */
    enum class StateV3 {
        unconfigured,
        blocked,
        cancelled,
        error
    }

}
