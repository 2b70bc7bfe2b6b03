/*
 * Plain data classes that Gson can fill from JSON describe one transport order item, extending
 * OrderItemTypeSpecificV5 and nesting the route with its segments, the seat choice and value/label
 * pairs for station, class and travel type; nothing here runs logic.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class TransportSpecificV5(
    val route: TransportRouteTypeSpecific,
    val seatInfo: TransportSeatInfoTypeSpecific?,
    val reduction: OrderItemTypeSpecificV5.Reduction?,
    val parentTripId: String?,
    val expirationTime: Date?
) : OrderItemTypeSpecificV5() {

    data class TransportRouteTypeSpecific(
        val type: RouteType,
        val departureStation: Station,
        val arrivalStation: Station,
        val travelClass: TravelClass,
        val travelType: TravelType?,
        val departureDate: Date,
        val arrivalDate: Date,
        val segments: List<OrderItemTransportV5Segment>?
    ) {
        enum class RouteType {
            /**
             * Gson matches the lowercase annotation string rather than the constant name, so JSON
             * "route" becomes ROUTE.
             */
            @SerializedName("route")
            ROUTE,

            @SerializedName("connection")
            CONNECTION
        }

        /**
         * Segment dates stay raw strings, unlike the route's Date fields, so no date parsing
         * applies to them here.
         */
        data class OrderItemTransportV5Segment(
            val type: RouteType,
            val id: String,
            val departureStation: Station,
            val arrivalStation: Station,
            val outwardDepartureDate: String?,
            val outwardArrivalDate: String?,
            val returnDepartureDate: String?,
            val returnArrivalDate: String?
        ) {
            enum class Mode {
                /**
                 * Like RouteType, these constants map to the lowercase annotation strings.
                 */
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
     * Both fields are nullable, so a station can carry only a value or only a label.
     */
    data class Station(val value: String?, val label: String?)

    data class TravelClass(val value: String?, val label: String?)

    data class TravelType(val value: String?, val label: String?)

    data class TransportSeatInfoTypeSpecific(
        val segmentId: String,
        val carriageName: String?,
        val seatLayoutId: String?,
        val seatId: String?,
    )
}
