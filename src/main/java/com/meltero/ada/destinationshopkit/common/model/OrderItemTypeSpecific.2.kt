package com.meltero.ada.destinationshopkit.common.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Null when the time is absent or the formatter returns no date.
 */
val TransportSpecific.TransportRouteTypeSpecific.OrderItemTransportSegment.formattedOutwardDepartureTimeWithOutTimezone: String?
    get() = outwardDepartureTime?.let { time ->
        TimeZoneIgnoringDateFormatter.date(time)?.formattedTimeWithOutTimezone
    }

val TransportSpecific.TransportRouteTypeSpecific.OrderItemTransportSegment.formattedReturnDepartureTimeWithoutTimezone: String?
    get() = returnDepartureTime?.let { time ->
        TimeZoneIgnoringDateFormatter.date(time)?.formattedTimeWithOutTimezone
    }

val TransportSpecific.TransportRouteTypeSpecific.OrderItemTransportSegment.formattedOutwardDepartureDateTimeWithOutTimezone: String?
    get() = outwardDepartureTime?.let { time ->
        TimeZoneIgnoringDateFormatter.date(time)?.formattedDateTimeWithOutTimezone
    }

val TransportSpecific.TransportRouteTypeSpecific.OrderItemTransportSegment.formattedReturnDepartureDateTimeWithoutTimezone: String?
    get() = returnDepartureTime?.let { time ->
        TimeZoneIgnoringDateFormatter.date(time)?.formattedDateTimeWithOutTimezone
    }

/**
 * Null unless this is a DayTripSpecific whose first MOUNTAIN_RAILWAY child carries a
 * TransportSpecific.
 */
val OrderItem.dayTripRailway: TransportSpecific?
    get() {
        val regularRailway =
            typeSpecific as? DayTripSpecific
        return regularRailway?.children?.firstOrNull { child ->
            child.type == OrderModelType.MOUNTAIN_RAILWAY
        }?.typeSpecific as? TransportSpecific
    }

/**
 * True when there are no RESERVATION children at all. A child whose editable is null counts as not
 * editable.
 */
val DayTripSpecific.isReservationEditable: Boolean
    get() = children
        .filter { child -> child.type == OrderModelType.RESERVATION }
        .all { child -> child.option.editable ?: false }


/**
 * Also true for an empty children list.
 */
val DayTripSpecific.isPriorityOnly: Boolean
    get() = children.all { child -> child.type == OrderModelType.RESERVATION }

/**
 * Formatted in GMT rather than the device zone, so the digits do not shift with the device's time
 * zone. The time-only formatter below does the same.
 */
private val Date.formattedDateTimeWithOutTimezone: String
    get() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        .apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }.format(this)

private val Date.formattedTimeWithOutTimezone: String
    get() = SimpleDateFormat("HH:mm", Locale.getDefault())
        .apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }.format(this)
