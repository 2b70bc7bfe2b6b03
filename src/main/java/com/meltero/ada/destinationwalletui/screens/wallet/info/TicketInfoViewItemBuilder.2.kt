package com.meltero.ada.destinationwalletui.screens.wallet.info

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.CouponSpecific
import com.meltero.ada.destinationshopkit.common.model.DayTripSpecific
import com.meltero.ada.destinationshopkit.common.model.DepotSpecific
import com.meltero.ada.destinationshopkit.common.model.EventSpecific
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.ParkingSpecific
import com.meltero.ada.destinationshopkit.common.model.SkipassSpecific
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationwalletui.screens.wallet.getSpecificStart
import com.meltero.ada.destinationwalletui.screens.wallet.specificEnd

import java.time.temporal.ChronoUnit

/**
 * Returns null when the item is not a day trip or its children list is null or empty.
 */
fun OrderItem.dayTripV2Sections(rowsProvider: TransportSpecificRowsProvider, traveller: TicketInfoViewItem): List<TicketInfoViewItem>? {
    this.getDayTripV2Specific()?.children?.takeIf {
        it.isNotEmpty()
    }?.let {
        return rowsProvider.transportV2SpecificRows(it.getWithGroupedReservationsV2(), traveller)
    }
    return null
}

// Reservations have their own orderItem node in the dayTrip children.
// Multiple reservations belong to a single journey and must therefore be grouped.
fun List<OrderItem>.getWithGroupedReservationsV2(): List<Pair<TransportSpecific, OrderModelType>> {
    val reservationOrderItems = this.filter {
        it.type == OrderModelType.RESERVATION
    }
    val otherTransportSpecificTypes = this.filter {
        it.type != OrderModelType.RESERVATION
    }
    val otherTransportSpecificsWithTypes: List<Pair<TransportSpecific, OrderModelType>> =
        otherTransportSpecificTypes.mapNotNull {
            val transportSpecific = it.typeSpecific
            if (transportSpecific is TransportSpecific) {
                Pair(transportSpecific, it.type)
            } else {
                null
            }
        }
    // Reservations are keyed by their first segment's id, so those without segments share the null
    // key and are merged together.
    val reservationGroups = reservationOrderItems.mapNotNull { it.typeSpecific as? TransportSpecific }
        .groupBy { it.route.segments.firstOrNull()?.id }
    // Merged reservations come after all other transport items, in first-seen key order.
    val groupedReservationsWithTypes: List<Pair<TransportSpecific, OrderModelType>> = reservationGroups
        .mapNotNull { (_, reservations) ->
            if (reservations.isEmpty()) {
                return@mapNotNull null
            }
            val reservation = reservations.first()
            val allSegments = reservations.flatMap { it.route.segments }
            // The merged entry keeps the first reservation's fields and concatenates all segments
            // in list order.
            reservation.copy(route = reservation.route.copy(segments = allSegments)) to OrderModelType.RESERVATION
        }
    return otherTransportSpecificsWithTypes + groupedReservationsWithTypes
}

fun OrderItem.getLocalEventSpecific(): EventSpecific? {
    return this.typeSpecific as? EventSpecific
}

fun OrderItem.getDayTripV2Specific(): DayTripSpecific? {
    return this.typeSpecific as? DayTripSpecific
}

fun OrderItem.getSkipassSpecific(): SkipassSpecific? {
    return this.typeSpecific as? SkipassSpecific
}

fun OrderItem.getTransportV2Specific(): TransportSpecific? {
    return this.typeSpecific as? TransportSpecific
}

fun OrderItem.getDepotSpecific(): DepotSpecific? {
    return this.typeSpecific as? DepotSpecific
}

fun OrderItem.getParkingSpecific(): ParkingSpecific? {
    return this.typeSpecific as? ParkingSpecific
}

fun OrderItem.specificDurationInDays(ordersRepository: OrdersRepository): Int? {
    val specificStart = getSpecificStart(this) ?: return null
    // Adding a day makes the end inclusive: day 1 to day 3 gives 3, not 2. Returns null if either
    // bound is missing.
    val specificEnd = specificEnd(this, ordersRepository)?.plusDays(1) ?: return null
    return specificStart.until(specificEnd, ChronoUnit.DAYS).toInt()
}

fun OrderItem.parkingPaymentOrderItems(ordersRepository: OrdersRepository): List<OrderItem> {
    // Payment ids the repository cannot resolve are dropped, and a non-parking item yields an
    // empty list.
    return this.getParkingSpecific()?.payments
        ?.mapNotNull { paymentOrderItemId ->
            ordersRepository.orderItem(paymentOrderItemId)
        } ?: listOf()
}

fun OrderItem.getCouponSpecific(): CouponSpecific? {
    return this.typeSpecific as? CouponSpecific
}

fun TransportSpecific.TravelClass.getLocalized(): XMLText {
    return label?.let { XMLText.Text(it) } ?: XMLText.Resource(R.string.Unknown)
}

fun TransportSpecific.TransportRouteTypeSpecific.getStations(): XMLText? {
    val stations = mutableListOf<String?>()
    segments.forEach { segment ->
        stations.add(segment.departureStation.label)
    }
    segments.lastOrNull()?.let {
        stations.add(it.arrivalStation.label)
    }
    val filteredStations = stations.filterNotNull()
    // Each departure plus the final arrival, minus null labels. Only a route with an intermediate
    // stop gives text: A→B→C gives "A, B, C", while a single A→B leg gives null.
    return if (filteredStations.size > 2) XMLText.Text(filteredStations.joinToString(", ")) else null
}
