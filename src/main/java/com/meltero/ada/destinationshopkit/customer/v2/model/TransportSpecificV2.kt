/*
 * Models the transport-specific part of an order item as immutable data classes under
 * OrderItemTypeSpecificV2. The route holds stations, dates, travel class, an optional travel type,
 * its segments and an optional price, and it sits beside optional seat information and an optional
 * reduction. Station, TravelClass and TravelType share the same nullable value and label shape.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

import com.meltero.ada.destinationshopkit.common.model.Price
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Specific information for transport items.
 * Contains the route details, seat information and reductions that might apply.
 */
data class TransportSpecificV2(
    val route: TransportRouteTypeSpecific,
    val seatInfo: TransportSeatInfoTypeSpecific?,
    val reduction: OrderItemTypeSpecificV2.Reduction?
) : OrderItemTypeSpecificV2() {
    data class TransportRouteTypeSpecific(
        val departureStation: Station,
        val departureDate: Date,
        val arrivalStation: Station,
        val arrivalDate: Date,
        val travelClass: TravelClass,
        val travelType: TravelType?,
        val segments: List<OrderItemTransportV2Segment>,
        val price: Price?
    ) {
        /**
         * Each segment is one leg with its own stations, and all four times are optional strings,
         * so a segment may carry times for one direction only.
         */
        data class OrderItemTransportV2Segment(
            val id: Int,
            val departureStation: Station,
            val arrivalStation: Station,
            val outwardDepartureTime: String?,
            val outwardArrivalTime: String?,
            val returnDepartureTime: String?,
            val returnArrivalTime: String?
        ) {
            /**
             * Gson maps each constant to the lowercase string in its SerializedName, so JSON "bus"
             * reads as BUS.
             */
            enum class Mode {
                @SerializedName("train")
                TRAIN,
                @SerializedName("bus")
                BUS,
                @SerializedName("ship")
                SHIP,
                @SerializedName("subway")
                SUBWAY,
                @SerializedName("tram")
                TRAM
            }
        }
    }

    /**
     * Both value and label are nullable, so a station may arrive without either one.
     */
    data class Station(val value: String?, val label: String?)
    data class TravelClass(val value: String?, val label: String?)
    data class TravelType(val value: String?, val label: String?)

    /**
     * segmentId is a String, whereas OrderItemTransportV2Segment.id is an Int, so matching seat
     * info to a segment needs a conversion.
     */
    data class TransportSeatInfoTypeSpecific(
        val segmentId: String,
        val carriageName: String?,
        val seatLayoutId: String?,
        val seatId: String?
    )
}
