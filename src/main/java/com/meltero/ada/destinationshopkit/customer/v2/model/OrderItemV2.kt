package com.meltero.ada.destinationshopkit.customer.v2.model

import com.meltero.ada.destinationshopkit.common.model.Icon
import com.meltero.ada.destinationshopkit.common.model.Image
import com.meltero.ada.destinationshopkit.common.model.Price
import com.google.gson.annotations.SerializedName

/**
 * A ticket (internally called orderItem) for an order.
 *
 *  @property orderItemId The unique identifier of the order item.
 *  @property type The type of the order item.
 *  @property name The name of the order item.
 *  @property details Details of the order item.
 *  @property messages The messages for this product.
 *  @property price The price of the order item.
 *  @property tax The tax of the order item.
 *  @property quantities The quantities of the order item.
 *  @property image The image of the order item.
 *  @property icon The icon of the order item.
 *  @property state The state of the order item.
 *  @property options The options of the order item.
 *  @property permission The permission restriction of the order item.
 *  @property personData The personData of the order item.
 *  @property typeSpecific The type specific data of the order item.
 *  @property contentId The id for a content which belongs to the order item.
 **/
data class OrderItemV2(
    val orderItemId: Long,
    val type: ModelTypeV2,
    val name: String,
    val details: String?,
    val messages: List<MessageV2>?,
    val price: Price,
    val tax: Price,
    val quantities: QuantitiesV2,
    val image: Image?,
    val icon: Icon?,
    val state: StateV2?,
    val options: OptionsV2,
    val permission: PermissionInfoV2?,
    val personData: PersonV2?,
    val typeSpecific: OrderItemTypeSpecificV2?,
    val contentId: String?) {

    enum class ModelTypeV2 {
        @SerializedName("accessoire")
        accessoire,
        @SerializedName("apartment")
        apartment,
        @SerializedName("bus")
        bus,
        @SerializedName("cartransport")
        cartransport,
        @SerializedName("catering")
        catering,
        @SerializedName("default")
        default,
        @SerializedName("donation")
        donation,
        @SerializedName("event")
        event,
        @SerializedName("giftcard")
        giftcard,
        @SerializedName("hotel")
        hotel,
        @SerializedName("hiking")
        hiking,
        @SerializedName("insurance")
        insurance,
        @SerializedName("luggage")
        luggage,
        /**
         * Backticks are required because package is a Kotlin keyword.
         */
        @SerializedName("package")
        `package`,
        @SerializedName("packagetravel")
        packagetravel,
        @SerializedName("parking")
        parking,
        @SerializedName("parking-payment")
        parkingPayment,
        @SerializedName("railway")
        railway,
        @SerializedName("skipass")
        skipass,
        @SerializedName("skipass-depot")
        skipassDepot,
        @SerializedName("skipass-shipping")
        skipassShipping,
        @SerializedName("skirental")
        skirental,
        @SerializedName("skischool")
        skischool,
        @SerializedName("visitors-tax")
        visitorsTax,
        @SerializedName("depot")
        depot,
        @SerializedName("mountain-railwayv2")
        mountainRailwayV2,
        @SerializedName("daytripv2")
        daytripV2,
        @SerializedName("reservationv2")
        reservationV2,
        @SerializedName("coupon")
        coupon,
        unknown
    }

    /**
     * Gson matches these constants by their exact names. Any other state value deserializes to
     * null.
     */
    enum class StateV2 { unconfigured, blocked, cancelled }
}
