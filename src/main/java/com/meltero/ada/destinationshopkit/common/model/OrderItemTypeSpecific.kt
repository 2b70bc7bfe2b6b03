/*
 * Converts the per-version remote order-item payloads (V2, V3 and V5) into one local model, and
 * adds display helpers on top of it. The base class's companion `fromRemote` overloads look at the
 * runtime subtype of the remote object and hand it to the matching local subclass's own
 * `fromRemote`; only the day-trip and skipass branches also receive `Resources`. The nested value
 * types (dates, address, location, meeting point, reduction) each offer three `fromRemote`
 * overloads that copy fields one to one. Top-level extensions format transport departure times as
 * GMT clock text and inspect a day trip's child items.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.content.res.Resources
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationshopkit.customer.v2.model.AcommodationSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.CouponSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.DayTripSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.DepotSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.EventSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderItemTypeSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.ParkingSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.SkiRentalSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.SkiSchoolSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.SkipassSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.TransportSpecificV2
import com.meltero.ada.destinationshopkit.customer.v3.model.AcommodationSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.CouponSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.DayTripSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.DepotSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.EventSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderItemTypeSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.ParkingSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.SkiRentalSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.SkiSchoolSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.SkipassSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.TransportSpecificV3
import com.meltero.ada.destinationshopkit.customer.v5.model.AcommodationSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.CouponSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.DayTripSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.DepotSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.EventSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderItemTypeSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.ParkingSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.SkiRentalSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.SkiSchoolSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.SkipassSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.TransportSpecificV5
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Common parent of the local per-type models; callers hold an item's details through this type and
 * let the subclass decide which checkout lines it contributes.
 */
abstract class OrderItemTypeSpecific {

    /**
     * Returns Unit, so an implementation's only output is what it appends to `details`; the caller
     * owns the list and decides its starting contents.
     */
    abstract fun addToCheckoutDetails(
        orderItem: OrderItem,
        details: MutableList<XMLText>
    )

    companion object {

        // This `when` is used as a value and has no `else`, so it compiles only while every
        // subtype of `OrderItemTypeSpecificV2` has a branch; adding a remote subtype forces a new
        // branch here. `resources` is only forwarded to the day-trip and skipass branches.
        fun fromRemote(
            remote: OrderItemTypeSpecificV2,
            resources: Resources
        ): OrderItemTypeSpecific = when (remote) {
            is AcommodationSpecificV2 -> AccommodationSpecific.fromRemote(remote)
            is CouponSpecificV2 -> CouponSpecific.fromRemote(remote)
            is DayTripSpecificV2 -> DayTripSpecific.fromRemote(remote, resources)
            is DepotSpecificV2 -> DepotSpecific.fromRemote(remote)
            is EventSpecificV2 -> EventSpecific.fromRemote(remote)
            is ParkingSpecificV2 -> ParkingSpecific.fromRemote(remote)
            is SkiRentalSpecificV2 -> SkiRentalSpecific.fromRemote(remote)
            is SkiSchoolSpecificV2 -> SkiSchoolSpecific.fromRemote(remote)
            is SkipassSpecificV2 -> SkipassSpecific.fromRemote(remote, resources)
            is TransportSpecificV2 -> TransportSpecific.fromRemote(remote)
        }

        // Same dispatch as the V2 overload, branch for branch; the three overloads must be kept in
        // step when a type is added or its mapping changes.
        fun fromRemote(
            remote: OrderItemTypeSpecificV3,
            resources: Resources
        ): OrderItemTypeSpecific = when (remote) {
            is AcommodationSpecificV3 -> AccommodationSpecific.fromRemote(remote)
            is CouponSpecificV3 -> CouponSpecific.fromRemote(remote)
            is DayTripSpecificV3 -> DayTripSpecific.fromRemote(remote, resources)
            is DepotSpecificV3 -> DepotSpecific.fromRemote(remote)
            is EventSpecificV3 -> EventSpecific.fromRemote(remote)
            is ParkingSpecificV3 -> ParkingSpecific.fromRemote(remote)
            is SkiRentalSpecificV3 -> SkiRentalSpecific.fromRemote(remote)
            is SkiSchoolSpecificV3 -> SkiSchoolSpecific.fromRemote(remote)
            is SkipassSpecificV3 -> SkipassSpecific.fromRemote(remote, resources)
            is TransportSpecificV3 -> TransportSpecific.fromRemote(remote)
        }

        // V5 counterpart with the same ten branches and the same two `resources` consumers.
        fun fromRemote(
            remote: OrderItemTypeSpecificV5,
            resources: Resources
        ): OrderItemTypeSpecific = when (remote) {
            is AcommodationSpecificV5 -> AccommodationSpecific.fromRemote(remote)
            is CouponSpecificV5 -> CouponSpecific.fromRemote(remote)
            is DayTripSpecificV5 -> DayTripSpecific.fromRemote(remote, resources)
            is DepotSpecificV5 -> DepotSpecific.fromRemote(remote)
            is EventSpecificV5 -> EventSpecific.fromRemote(remote)
            is ParkingSpecificV5 -> ParkingSpecific.fromRemote(remote)
            is SkiRentalSpecificV5 -> SkiRentalSpecific.fromRemote(remote)
            is SkiSchoolSpecificV5 -> SkiSchoolSpecific.fromRemote(remote)
            is SkipassSpecificV5 -> SkipassSpecific.fromRemote(remote, resources)
            is TransportSpecificV5 -> TransportSpecific.fromRemote(remote)
        }
    }

    /**
     * Plain period holder; no conversion checks that `from` is not after `to`.
     */
    data class OrderItemDate(
        val from: Date,
        val to: Date
    ) {
        companion object {
            /**
             * Each overload passes `from` and `to` through as they are, with no time-zone or range
             * adjustment.
             */
            fun fromRemote(remote: OrderItemTypeSpecificV2.OrderItemDate) =
                OrderItemDate(
                    from = remote.from,
                    to = remote.to
                )

            fun fromRemote(remote: OrderItemTypeSpecificV3.OrderItemDate) =
                OrderItemDate(
                    from = remote.from,
                    to = remote.to
                )

            fun fromRemote(remote: OrderItemTypeSpecificV5.OrderItemDate) =
                OrderItemDate(
                    from = remote.from,
                    to = remote.to
                )
        }
    }

    /**
     * Every field is nullable and copied without defaults, so a missing remote value stays null
     * here and display code must handle it.
     */
    data class Address(
        val street: String?,
        val countryId: String?,
        val postcode: String?,
        val city: String?
    ) {
        companion object {
            /**
             * Straight field copy; empty strings are kept as empty, not turned into null.
             */
            fun fromRemote(remote: OrderItemTypeSpecificV2.Address) =
                Address(
                    street = remote.street,
                    countryId = remote.countryId,
                    postcode = remote.postcode,
                    city = remote.city
                )

            fun fromRemote(remote: OrderItemTypeSpecificV3.Address) =
                Address(
                    street = remote.street,
                    countryId = remote.countryId,
                    postcode = remote.postcode,
                    city = remote.city
                )

            fun fromRemote(remote: OrderItemTypeSpecificV5.Address) =
                Address(
                    street = remote.street,
                    countryId = remote.countryId,
                    postcode = remote.postcode,
                    city = remote.city
                )
        }
    }

    /**
     * Both `id` and `name` may be null and are passed through unchanged.
     */
    data class Location(
        val id: String?,
        val name: String?
    ) {
        companion object {
            fun fromRemote(remote: OrderItemTypeSpecificV2.Location) =
                Location(
                    id = remote.id,
                    name = remote.name
                )

            fun fromRemote(remote: OrderItemTypeSpecificV3.Location) =
                Location(
                    id = remote.id,
                    name = remote.name
                )

            fun fromRemote(remote: OrderItemTypeSpecificV5.Location) =
                Location(
                    id = remote.id,
                    name = remote.name
                )
        }
    }

    /**
     * Unlike the other value types, both fields are non-null; `beginTime` stays the remote text
     * and is never parsed into a `Date`.
     */
    data class MeetingPoint(
        val name: String,
        val beginTime: String
    ) {
        companion object {
            /**
             * Copies the text as is, so whatever format the remote uses for `beginTime` is what
             * the local model shows.
             */
            fun fromRemote(remote: OrderItemTypeSpecificV2.MeetingPoint) =
                MeetingPoint(
                    name = remote.name,
                    beginTime = remote.beginTime
                )

            fun fromRemote(remote: OrderItemTypeSpecificV3.MeetingPoint) =
                MeetingPoint(
                    name = remote.name,
                    beginTime = remote.beginTime
                )

            fun fromRemote(remote: OrderItemTypeSpecificV5.MeetingPoint) =
                MeetingPoint(
                    name = remote.name,
                    beginTime = remote.beginTime
                )
        }
    }

    /**
     * `value` is kept as a nullable string, not a number, so no arithmetic or rounding happens
     * during conversion.
     */
    data class Reduction(
        val value: String?,
        val label: String?
    ) {
        companion object {
            fun fromRemote(remote: OrderItemTypeSpecificV2.Reduction) =
                Reduction(
                    value = remote.value,
                    label = remote.label
                )

            fun fromRemote(remote: OrderItemTypeSpecificV3.Reduction) =
                Reduction(
                    value = remote.value,
                    label = remote.label
                )

            fun fromRemote(remote: OrderItemTypeSpecificV5.Reduction) =
                Reduction(
                    value = remote.value,
                    label = remote.label
                )
        }
    }
}

/**
 * Yields null when the segment has no outward time or when `TimeZoneIgnoringDateFormatter.date`
 * returns null. Otherwise it prints the instant's hour and minute in GMT. Example: an instant of
 * 08:30 UTC prints "08:30" on any device, whatever its zone.
 */
val TransportSpecific.TransportRouteTypeSpecific.OrderItemTransportSegment.formattedOutwardDepartureTimeWithOutTimezone: String?
    get() = outwardDepartureTime?.let { time ->
        TimeZoneIgnoringDateFormatter.date(time)?.formattedTimeWithOutTimezone
    }

/**
 * Same path as the outward getter, but reads `returnDepartureTime`; a one-way segment with no
 * return time gives null.
 */
val TransportSpecific.TransportRouteTypeSpecific.OrderItemTransportSegment.formattedReturnDepartureTimeWithoutTimezone: String?
    get() = returnDepartureTime?.let { time ->
        TimeZoneIgnoringDateFormatter.date(time)?.formattedTimeWithOutTimezone
    }

/**
 * Same null rules as the time-only getter; the output adds the GMT calendar date before the time,
 * as in "yyyy-MM-dd 08:30".
 */
val TransportSpecific.TransportRouteTypeSpecific.OrderItemTransportSegment.formattedOutwardDepartureDateTimeWithOutTimezone: String?
    get() = outwardDepartureTime?.let { time ->
        TimeZoneIgnoringDateFormatter.date(time)?.formattedDateTimeWithOutTimezone
    }

/**
 * Return-leg version of the date-time getter; null whenever the return time is absent or cannot be
 * turned into a `Date`.
 */
val TransportSpecific.TransportRouteTypeSpecific.OrderItemTransportSegment.formattedReturnDepartureDateTimeWithoutTimezone: String?
    get() = returnDepartureTime?.let { time ->
        TimeZoneIgnoringDateFormatter.date(time)?.formattedDateTimeWithOutTimezone
    }

/**
 * Yields null in three cases: the item's `typeSpecific` is not a `DayTripSpecific`, no child has
 * type `MOUNTAIN_RAILWAY`, or the first such child's `typeSpecific` is not a `TransportSpecific`.
 */
val OrderItem.dayTripRailway: TransportSpecific?
    get() {
        val regularRailway =
            typeSpecific as? DayTripSpecific
        // `firstOrNull` stops at the first mountain-railway child, so a later one with transport
        // details is never looked at.
        return regularRailway?.children?.firstOrNull { child ->
            child.type == OrderModelType.MOUNTAIN_RAILWAY
        }?.typeSpecific as? TransportSpecific
    }

/**
 * Only reservation children are checked, and a null `editable` counts as not editable. Example:
 * reservations with `true` and `null` give false. A day trip with no reservation children gives
 * true, because `all` on an empty list is true.
 */
val DayTripSpecific.isReservationEditable: Boolean
    get() = children
        .filter { child -> child.type == OrderModelType.RESERVATION }
        .all { child -> child.option.editable ?: false }


/**
 * True when every child is a reservation. An empty `children` list also gives true, so callers
 * cannot read this as "has at least one reservation".
 */
val DayTripSpecific.isPriorityOnly: Boolean
    get() = children.all { child -> child.type == OrderModelType.RESERVATION }

/**
 * A new `SimpleDateFormat` is built on each access, so no formatter instance is shared between
 * calls or threads.
 */
private val Date.formattedDateTimeWithOutTimezone: String
    get() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        .apply {
            // Fixing the zone to GMT stops the printed fields from moving with the device zone.
            // Example: an instant at 14:05 UTC prints "14:05" even on a UTC+2 device, where it
            // would otherwise show "16:05".
            timeZone = TimeZone.getTimeZone("GMT")
        }.format(this)

/**
 * Time-only variant built the same way as the date-time one, with a fresh formatter per access.
 */
private val Date.formattedTimeWithOutTimezone: String
    get() = SimpleDateFormat("HH:mm", Locale.getDefault())
        .apply {
            // Uses the same GMT rule, so the time-only and date-time getters always agree on the
            // hour for the same instant.
            timeZone = TimeZone.getTimeZone("GMT")
        }.format(this)
