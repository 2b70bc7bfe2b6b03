/*
 * Converts V2, V3 and V5 remote transport order-item models into one version-independent model,
 * and adds its consumption dates to checkout details. Each nested type has one companion
 * fromRemote overload per remote version. The outer fromRemote calls route, segment, station,
 * class and type converters in turn, so one call converts a whole remote object. Overloads with
 * the same name are chosen by the static type of the remote argument. Apart from
 * addToCheckoutDetails, the types only hold values and share no state.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.getAsDate
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.customer.v2.model.TransportSpecificV2
import com.meltero.ada.destinationshopkit.customer.v3.model.TransportSpecificV3
import com.meltero.ada.destinationshopkit.customer.v5.model.TransportSpecificV5

import java.util.Date

/**
 * Type-specific payload of an order item for transport. The route is required, and reduction stays
 * null when the remote object carries none.
 */
data class TransportSpecific(
    val route: TransportRouteTypeSpecific, val reduction: OrderItemTypeSpecific.Reduction?
) : OrderItemTypeSpecific() {
    /**
     * Appends up to two day-formatted text entries to the caller's list, start first and then end,
     * after any entries already there. Each entry is skipped on its own when consumptionDate, that
     * bound, or its getAsDate result is null. For example, if the start parses but the end does
     * not, exactly one entry is added. The dates come from the order item's consumptionDate, not
     * from the route's departureDate or arrivalDate.
     */
    override fun addToCheckoutDetails(orderItem: OrderItem, details: MutableList<XMLText>) {
        orderItem.consumptionDate?.start?.getAsDate()?.let {
            details.add(XMLText.Text(DateFormatter.dayFrom(it)))
        }
        orderItem.consumptionDate?.end?.getAsDate()?.let {
            details.add(XMLText.Text(DateFormatter.dayFrom(it)))
        }

    }

    companion object {
        /**
         * The three overloads have the same body and differ only in the remote version they
         * accept. Reduction.fromRemote runs only when the remote reduction is non-null.
         */
        fun fromRemote(remote: TransportSpecificV2): TransportSpecific {
            return TransportSpecific(TransportRouteTypeSpecific.fromRemote(remote.route), remote.reduction?.let { Reduction.fromRemote(it) })
        }

        fun fromRemote(remote: TransportSpecificV3): TransportSpecific {
            return TransportSpecific(TransportRouteTypeSpecific.fromRemote(remote.route), remote.reduction?.let { Reduction.fromRemote(it) })
        }

        fun fromRemote(remote: TransportSpecificV5): TransportSpecific {
            return TransportSpecific(TransportRouteTypeSpecific.fromRemote(remote.route), remote.reduction?.let { Reduction.fromRemote(it) })
        }
    }

    /**
     * Route of a transport item. Stations, dates and travel class are required, travel type may be
     * absent, and segments is never null after conversion.
     */
    data class TransportRouteTypeSpecific(
        val departureStation: Station,
        val departureDate: Date,
        val arrivalStation: Station,
        val arrivalDate: Date,
        val travelClass: TravelClass,
        val travelType: TravelType?,
        val segments: List<OrderItemTransportSegment>
    ) {
        companion object {
            /**
             * Departure and arrival dates are stored as the same Date values the remote model
             * holds, not as new Date objects. Travel type is converted only when present. V2
             * segments are mapped directly with no null fallback.
             */
            fun fromRemote(remote: TransportSpecificV2.TransportRouteTypeSpecific): TransportRouteTypeSpecific {
                return TransportRouteTypeSpecific(
                    departureStation = Station.fromRemote(remote.departureStation),
                    departureDate = remote.departureDate,
                    arrivalStation = Station.fromRemote(remote.arrivalStation),
                    arrivalDate = remote.arrivalDate,
                    travelClass = TravelClass.fromRemote(remote.travelClass),
                    travelType = remote.travelType?.let { TravelType.fromRemote(it) },
                    segments = remote.segments.map { OrderItemTransportSegment.fromRemote(it) })
            }

            /**
             * Unlike V2, a null segments list here becomes an empty list, so callers can iterate
             * the route's segments without a null check.
             */
            fun fromRemote(remote: TransportSpecificV3.TransportRouteTypeSpecific): TransportRouteTypeSpecific {
                return TransportRouteTypeSpecific(
                    departureStation = Station.fromRemote(remote.departureStation),
                    departureDate = remote.departureDate,
                    arrivalStation = Station.fromRemote(remote.arrivalStation),
                    arrivalDate = remote.arrivalDate,
                    travelClass = TravelClass.fromRemote(remote.travelClass),
                    travelType = remote.travelType?.let { TravelType.fromRemote(it) },
                    segments = remote.segments?.map { OrderItemTransportSegment.fromRemote(it) }
                        ?: emptyList()
                )
            }

            /**
             * Same mapping as the V3 overload, including the empty-list fallback when segments are
             * null.
             */
            fun fromRemote(remote: TransportSpecificV5.TransportRouteTypeSpecific): TransportRouteTypeSpecific {
                return TransportRouteTypeSpecific(
                    departureStation = Station.fromRemote(remote.departureStation),
                    departureDate = remote.departureDate,
                    arrivalStation = Station.fromRemote(remote.arrivalStation),
                    arrivalDate = remote.arrivalDate,
                    travelClass = TravelClass.fromRemote(remote.travelClass),
                    travelType = remote.travelType?.let { TravelType.fromRemote(it) },
                    segments = remote.segments?.map { OrderItemTransportSegment.fromRemote(it) }
                        ?: emptyList()
                )
            }
        }

        /**
         * One leg of a route. All four times are kept as the remote strings, with no parsing or
         * format check, and each may be null independently.
         */
        data class OrderItemTransportSegment(
            val id: String,
            val departureStation: Station,
            val arrivalStation: Station,
            val outwardDepartureTime: String?,
            val outwardArrivalTime: String?,
            val returnDepartureTime: String?,
            val returnArrivalTime: String?
        ) {
            companion object {
                /**
                 * The remote id is turned into a string with toString. The V2 time fields map
                 * one-to-one onto the fields of the same name.
                 */
                fun fromRemote(remote: TransportSpecificV2.TransportRouteTypeSpecific.OrderItemTransportV2Segment): OrderItemTransportSegment {
                    return OrderItemTransportSegment(
                        id = remote.id.toString(),
                        departureStation = Station.fromRemote(remote.departureStation),
                        arrivalStation = Station.fromRemote(remote.arrivalStation),
                        outwardDepartureTime = remote.outwardDepartureTime,
                        outwardArrivalTime = remote.outwardArrivalTime,
                        returnDepartureTime = remote.returnDepartureTime,
                        returnArrivalTime = remote.returnArrivalTime
                    )
                }

                /**
                 * V3 names its fields with Date (outwardDepartureDate and so on). Their strings
                 * are copied unchanged into the matching Time fields here.
                 */
                fun fromRemote(remote: TransportSpecificV3.TransportRouteTypeSpecific.OrderItemTransportV3Segment): OrderItemTransportSegment {
                    return OrderItemTransportSegment(
                        id = remote.id,
                        departureStation = Station.fromRemote(remote.departureStation),
                        arrivalStation = Station.fromRemote(remote.arrivalStation),
                        outwardDepartureTime = remote.outwardDepartureDate,
                        outwardArrivalTime = remote.outwardArrivalDate,
                        returnDepartureTime = remote.returnDepartureDate,
                        returnArrivalTime = remote.returnArrivalDate
                    )
                }

                /**
                 * Same field mapping as the V3 overload: each remote Date field is copied
                 * unchanged into the matching Time field.
                 */
                fun fromRemote(remote: TransportSpecificV5.TransportRouteTypeSpecific.OrderItemTransportV5Segment): OrderItemTransportSegment {
                    return OrderItemTransportSegment(
                        id = remote.id,
                        departureStation = Station.fromRemote(remote.departureStation),
                        arrivalStation = Station.fromRemote(remote.arrivalStation),
                        outwardDepartureTime = remote.outwardDepartureDate,
                        outwardArrivalTime = remote.outwardArrivalDate,
                        returnDepartureTime = remote.returnDepartureDate,
                        returnArrivalTime = remote.returnArrivalDate
                    )
                }
            }
        }
    }

    /**
     * Station code and display label, both nullable and copied as-is from any remote version.
     * Nothing here checks that either value is present.
     */
    data class Station(val value: String?, val label: String?) {
        companion object {
            fun fromRemote(remote: TransportSpecificV2.Station): Station {
                return Station(remote.value, remote.label)
            }

            fun fromRemote(remote: TransportSpecificV3.Station): Station {
                return Station(remote.value, remote.label)
            }

            fun fromRemote(remote: TransportSpecificV5.Station): Station {
                return Station(remote.value, remote.label)
            }
        }
    }

    /**
     * Travel class with a nullable value and label. Each version's overload copies both fields
     * straight across, with no mapping or defaults.
     */
    data class TravelClass(val value: String?, val label: String?) {
        companion object {
            fun fromRemote(remote: TransportSpecificV2.TravelClass): TravelClass {
                return TravelClass(remote.value, remote.label)
            }

            fun fromRemote(remote: TransportSpecificV3.TravelClass): TravelClass {
                return TravelClass(remote.value, remote.label)
            }

            fun fromRemote(remote: TransportSpecificV5.TravelClass): TravelClass {
                return TravelClass(remote.value, remote.label)
            }
        }
    }


    /**
     * Optional travel type for a route. Its converters are called only when the remote route has a
     * non-null travel type, and they copy value and label unchanged.
     */
    data class TravelType(val value: String?, val label: String?) {
        companion object {
            fun fromRemote(remote: TransportSpecificV2.TravelType): TravelType {
                return TravelType(remote.value, remote.label)
            }

            fun fromRemote(remote: TransportSpecificV3.TravelType): TravelType {
                return TravelType(remote.value, remote.label)
            }

            fun fromRemote(remote: TransportSpecificV5.TravelType): TravelType {
                return TravelType(remote.value, remote.label)
            }
        }
    }

}
