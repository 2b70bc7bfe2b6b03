/*
 * Holds the transport-specific details of an order item as immutable data classes that Gson fills
 * from JSON. A required route carries stations, travel class, dates and optional segments.
 * Optional seat info, reduction, parent trip id and expiration time sit beside the route.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Extends OrderItemTypeSpecificV3, and its reduction reuses that parent's nested Reduction class.
 */
data class TransportSpecificV3(
    val route: TransportRouteTypeSpecific,
    val seatInfo: TransportSeatInfoTypeSpecific?,
    val reduction: OrderItemTypeSpecificV3.Reduction?,
    val parentTripId: String?,
    val expirationTime: Date?,
) : OrderItemTypeSpecificV3() {
    data class TransportRouteTypeSpecific(
        val type: RouteType,
        val departureStation: Station,
        val arrivalStation: Station,
        val travelClass: TravelClass,
        val travelType: TravelType?,
        val departureDate: Date,
        val arrivalDate: Date,
        val segments: List<OrderItemTransportV3Segment>?,
    ) {
        /**
         * SerializedName makes Gson map the JSON strings "route" and "connection" to these
         * constants. Segments reuse this same enum for their type.
         */
        enum class RouteType {
            @SerializedName("route")
            ROUTE,

            @SerializedName("connection")
            CONNECTION,
        }

        /**
         * Unlike the route's Date fields, segment dates stay as nullable raw strings, split into
         * outward and return pairs.
         */
        data class OrderItemTransportV3Segment(
            val type: RouteType,
            val id: String,
            val departureStation: Station,
            val arrivalStation: Station,
            val outwardDepartureDate: String?,
            val outwardArrivalDate: String?,
            val returnDepartureDate: String?,
            val returnArrivalDate: String?,
        ) {
            /**
             * Maps lowercase JSON mode names to constants, the same way RouteType does.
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
                TRAM,
            }
        }
    }

    /**
     * segmentId is the only non-null field; carriage, layout and seat may all be null.
     */
    data class TransportSeatInfoTypeSpecific(
        val segmentId: String,
        val carriageName: String?,
        val seatLayoutId: String?,
        val seatId: String?,
    )

    /**
     * TravelClass, TravelType and Station share the same nullable value and label pair.
     */
    data class TravelClass(
        val value: String?,
        val label: String?,
    )

    data class TravelType(
        val value: String?,
        val label: String?,
    )

    data class Station(
        val value: String?,
        val label: String?,
    )
}
