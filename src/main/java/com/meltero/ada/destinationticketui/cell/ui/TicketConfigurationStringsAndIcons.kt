/*
 * Maps ticket configurations and their property ids to Android drawable and string resource ids
 * for ticket cells. `headerIcon` picks one icon per configuration type. `icon` and `label` take a
 * property id string and resolve it through the configuration's `Fields.from` (or
 * `FakeTicketProperties.from`) lookup. They then read the per-field `iconRes` and `labelRes`
 * extensions declared further down. Ids that do not resolve fall back to `ic_about` or the
 * `Unknown` string, and accessory products first try their `productVariants` through `variantIcon`
 * and `variantLabel`. Configuration types missing from the `when` chains make `icon` and `label`
 * throw `IllegalArgumentException` and make `headerIcon` throw `IllegalStateException`.
 */
package com.meltero.ada.destinationticketui.cell.ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsPersonalization
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.AccessoryProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.CouponProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.FakeTicketConfig
import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.ParkingTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.RestaurantTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import java.util.Locale

/**
 * Picks the header drawable from the runtime type of the configuration; the first matching `is`
 * branch wins. Accessory products deliberately yield null, so callers must handle a missing header
 * icon. Any other subclass reaches `error()`, which throws `IllegalStateException`, so adding a
 * new configuration type requires a branch here before its header can render.
 */
@get:DrawableRes
internal val TicketConfiguration.headerIcon: Int?
    get() = when (this) {
        is LocalEventConfiguration -> R.drawable.ic_order_item_event
        is SkipassConfiguration -> R.drawable.ic_order_skipass
        is FakeTicketConfig -> R.drawable.ic_order_item_event
        is MountainRailwayTicketConfiguration -> R.drawable.ic_transport_route
        is PriorityBoardingConfiguration -> R.drawable.ic_reservation
        is CouponProductTicketConfiguration -> R.drawable.ic_coupon_gift
        is LockerTicketConfiguration -> R.drawable.ic_locker_ticket_header
        is ParkingTicketConfiguration -> R.drawable.ic_parking_ticket_header
        is RestaurantTicketConfiguration -> R.drawable.ic_restaurant_ticket_header
        is AccessoryProductTicketConfiguration -> null
        else -> error("Ticket ${this::class.java.simpleName} has no icon")
    }

/**
 * Returns the drawable for one property row of a ticket: the property id string is turned into a
 * typed field and its `iconRes` is read. Coupons return null for every property id, while other
 * unmatched configuration types throw `IllegalArgumentException` with the property id and class
 * name in the message.
 */
@DrawableRes
internal fun TicketConfiguration.icon(propertyId: String): Int? = when (this) {
    is SkipassConfiguration -> {
        // The safe call shows that `from` can return null for an id it does not recognise; in that
        // case the row still gets the generic `ic_about` icon instead of failing.
        SkipassConfiguration.Fields.from(propertyId)?.iconRes ?: R.drawable.ic_about
    }
    is FakeTicketConfig -> {
        FakeTicketConfig.FakeTicketProperties.from(propertyId)?.iconRes
            ?: R.drawable.ic_about
    }
    is LocalEventConfiguration -> {
        LocalEventConfiguration.Fields.from(propertyId)?.iconRes ?: R.drawable.ic_about
    }
    is MountainRailwayTicketConfiguration -> {
        MountainRailwayTicketConfiguration.Fields.from(propertyId)?.iconRes
            ?: R.drawable.ic_about
    }
    is PriorityBoardingConfiguration -> {
        PriorityBoardingConfiguration.Fields.from(propertyId)?.iconRes ?: R.drawable.ic_about
    }
    is AccessoryProductTicketConfiguration -> {
        // A three-step chain: a known accessory field first, then a product variant whose name
        // equals the id, then `ic_about`. For example, if `from("Size")` returns null and the
        // product has a variant named "Size", `variantIcon` lowercases that name to "size" and
        // returns `ic_ticket_field_size`.
        AccessoryProductTicketConfiguration.Fields.from(propertyId)?.iconRes
            ?: variantIcon(propertyId) ?: R.drawable.ic_about
    }
    is CouponProductTicketConfiguration -> null
    is LockerTicketConfiguration -> {
        LockerTicketConfiguration.Fields.from(propertyId)?.iconRes ?: R.drawable.ic_about
    }
    is ParkingTicketConfiguration -> {
        ParkingTicketConfiguration.Fields.from(propertyId)?.iconRes ?: R.drawable.ic_about
    }
    is RestaurantTicketConfiguration -> {
        RestaurantTicketConfiguration.Fields.from(propertyId)?.iconRes ?: R.drawable.ic_about
    }
    else -> throw IllegalArgumentException("Property $propertyId not supported by ${this::class.java.simpleName}")
}

/**
 * Counterpart of `icon` that returns a ready-to-display `String` resolved through
 * `context.getString`, rather than a resource id. Unresolved ids fall back to the `Unknown` string
 * for most types. Unsupported configuration types throw `IllegalArgumentException`, just as `icon`
 * does, so both functions must be extended together when a new type is added.
 */
internal fun TicketConfiguration.label(context: Context, propertyId: String): String = when (this) {
    is SkipassConfiguration -> {
        // `let` runs only when `from` finds a field; otherwise the elvis operator supplies the
        // `Unknown` text.
        SkipassConfiguration.Fields.from(propertyId)?.let { field ->
            context.getString(field.labelRes)
        } ?: context.getString(R.string.Unknown)
    }
    is FakeTicketConfig -> {
        FakeTicketConfig.FakeTicketProperties.from(propertyId)?.let { field ->
            context.getString(field.labelRes)
        } ?: context.getString(R.string.Unknown)
    }
    is LocalEventConfiguration -> {
        // Local events delegate to `labelRes(propertyId)`, which handles unknown ids itself and
        // needs the configuration instance to choose between holder and contact wording.
        context.getString(labelRes(propertyId))
    }
    is MountainRailwayTicketConfiguration -> {
        MountainRailwayTicketConfiguration.Fields.from(propertyId)?.let { field ->
            context.getString(field.labelRes)
        } ?: context.getString(R.string.Unknown)
    }
    is PriorityBoardingConfiguration -> {
        PriorityBoardingConfiguration.Fields.from(propertyId)?.let { field ->
            context.getString(field.labelRes)
        } ?: context.getString(R.string.Unknown)
    }
    is AccessoryProductTicketConfiguration -> {
        // Fallback order: the fixed field label, then a variant-derived label, then the raw
        // property id with its first character title-cased in the default locale. For example,
        // "color" becomes "Color", and "Color" is left unchanged.
        AccessoryProductTicketConfiguration.Fields.from(propertyId)?.let { field ->
            context.getString(field.labelRes)
        } ?: variantLabel(propertyId)?.let { context.getString(it) } ?: propertyId.capitalize(Locale.getDefault())
    }
    is CouponProductTicketConfiguration -> context.getString(R.string.value)
    is LockerTicketConfiguration -> {
        LockerTicketConfiguration.Fields.from(propertyId)?.let { field ->
            context.getString(field.labelRes)
        } ?: context.getString(R.string.Unknown)
    }
    is ParkingTicketConfiguration -> {
        ParkingTicketConfiguration.Fields.from(propertyId)?.let { field ->
            context.getString(field.labelRes)
        } ?: context.getString(R.string.Unknown)
    }
    is RestaurantTicketConfiguration -> {
        RestaurantTicketConfiguration.Fields.from(propertyId)?.let { field ->
            context.getString(field.labelRes)
        } ?: context.getString(R.string.Unknown)
    }
    else -> throw IllegalArgumentException("Property $propertyId not supported by ${this::class.java.simpleName}")
}

/**
 * This `when` has no `else`, so it must cover every `Fields` value; adding a field to the Skipass
 * configuration fails compilation until it is mapped here and in `iconRes`.
 */
@get:StringRes
val SkipassConfiguration.Fields.labelRes: Int
    get() = when (this) {
        SkipassConfiguration.Fields.DURATION -> R.string.Skipass_Duration
        SkipassConfiguration.Fields.START_DAY -> R.string.Start_Date
        // `REGION` and `REGION_ID` share one label, so either id renders as the same Region row.
        SkipassConfiguration.Fields.REGION,
        SkipassConfiguration.Fields.REGION_ID -> R.string.Region
        SkipassConfiguration.Fields.TRAVELLER -> R.string.Ticket_Holder
        SkipassConfiguration.Fields.MEDIUM -> R.string.Acquisition
        SkipassConfiguration.Fields.REDUCTION -> R.string.Reduction
        // `CUTOFF_TIME` resolves to the `Not_Available` string rather than a field-specific label.
        SkipassConfiguration.Fields.CUTOFF_TIME -> R.string.Not_Available
    }

/**
 * Icon counterpart of the Skipass label mapping, also exhaustive. The two region fields share the
 * location icon, and `CUTOFF_TIME` reuses the reduction icon.
 */
@get:DrawableRes
val SkipassConfiguration.Fields.iconRes: Int
    get() = when (this) {
        SkipassConfiguration.Fields.DURATION -> R.drawable.ic_ticket_calendar
        SkipassConfiguration.Fields.START_DAY -> R.drawable.ic_from_form
        SkipassConfiguration.Fields.REGION,
        SkipassConfiguration.Fields.REGION_ID -> R.drawable.ic_location_outline
        SkipassConfiguration.Fields.TRAVELLER -> R.drawable.ic_user
        SkipassConfiguration.Fields.MEDIUM -> R.drawable.ic_form_ticket
        SkipassConfiguration.Fields.REDUCTION -> R.drawable.ic_ticket_reduction
        SkipassConfiguration.Fields.CUTOFF_TIME -> R.drawable.ic_ticket_reduction
    }

/**
 * Labels for `FakeTicketConfig` properties, kept internal to this module. `TRAVELLER` and
 * `DECIMAL_STEPPER` both display `Ticket_Holder`.
 */
@get:StringRes
internal val FakeTicketConfig.FakeTicketProperties.labelRes: Int
    get() = when (this) {
        FakeTicketConfig.FakeTicketProperties.DURATION -> R.string.Duration
        FakeTicketConfig.FakeTicketProperties.TRAVELLER -> R.string.Ticket_Holder
        FakeTicketConfig.FakeTicketProperties.TRAVEL_DATE -> R.string.Date
        FakeTicketConfig.FakeTicketProperties.SWITCH -> R.string.Return_Trip
        FakeTicketConfig.FakeTicketProperties.DECIMAL_STEPPER -> R.string.Ticket_Holder
    }

/**
 * Icons for the same properties. `DURATION`, `SWITCH` and `DECIMAL_STEPPER` all use `ic_mail`, so
 * only `TRAVELLER` and `TRAVEL_DATE` have distinct icons.
 */
@get:DrawableRes
internal val FakeTicketConfig.FakeTicketProperties.iconRes: Int
    get() = when (this) {
        FakeTicketConfig.FakeTicketProperties.DURATION -> R.drawable.ic_mail
        FakeTicketConfig.FakeTicketProperties.TRAVELLER -> R.drawable.ic_name
        FakeTicketConfig.FakeTicketProperties.TRAVEL_DATE -> R.drawable.ic_calendar_birthday
        FakeTicketConfig.FakeTicketProperties.SWITCH -> R.drawable.ic_mail
        FakeTicketConfig.FakeTicketProperties.DECIMAL_STEPPER -> R.drawable.ic_mail
    }

/**
 * Unlike the other label mappings, this is a function on the configuration: it resolves the id
 * itself and reads the configuration's event. Because `from` may return null, the `else` branch
 * maps both unknown ids and any unlisted field to `Unknown`.
 */
@StringRes
fun LocalEventConfiguration.labelRes(propertyId: String): Int =
    when (LocalEventConfiguration.Fields.from(propertyId)) {
        LocalEventConfiguration.Fields.DATE_TIME -> R.string.Day
        LocalEventConfiguration.Fields.TRAVELLER -> {
            // Only an event whose personalization type is `CONTACT` shows `Contact_Person`. A null
            // event, a null personalization, a null type or any other type all fall through to
            // `Ticket_Holder`.
            when (event?.personalization?.type) {
                LocalEventsPersonalization.ModelType.CONTACT -> R.string.Contact_Person
                else -> R.string.Ticket_Holder
            }
        }
        LocalEventConfiguration.Fields.VARIANT_TYPE -> R.string.Ticket_Type
        LocalEventConfiguration.Fields.VARIANT_CATEGORY -> R.string.Ticket_Category
        LocalEventConfiguration.Fields.TIME_SLOT -> R.string.Timeslot
        // `ID` reuses the `Timeslot` label, so it renders the same as `TIME_SLOT`.
        LocalEventConfiguration.Fields.ID -> R.string.Timeslot
        else -> R.string.Unknown
    }

/**
 * Exhaustive icon mapping for local event fields, used by `icon` after `from` succeeds.
 * `TIME_SLOT` and `ID` share the timeslot icon, in line with their shared label.
 */
@get:DrawableRes
val LocalEventConfiguration.Fields.iconRes: Int
    get() = when (this) {
        LocalEventConfiguration.Fields.DATE_TIME -> R.drawable.ic_ticket_calendar
        LocalEventConfiguration.Fields.TRAVELLER -> R.drawable.ic_user
        LocalEventConfiguration.Fields.VARIANT_TYPE -> R.drawable.ic_form_ticket
        LocalEventConfiguration.Fields.VARIANT_CATEGORY -> R.drawable.ic_ticket_reduction
        LocalEventConfiguration.Fields.TIME_SLOT -> R.drawable.ic_ticket_timeslot
        LocalEventConfiguration.Fields.ID -> R.drawable.ic_ticket_timeslot
    }

/**
 * `LOCATION`, `ROOM_ID` and `MEDIUM` all show the `Room` label. `when` without `else` forces a new
 * locker field to be mapped here.
 */
@get:StringRes
val LockerTicketConfiguration.Fields.labelRes: Int
    get() = when (this) {
        LockerTicketConfiguration.Fields.LOCATION,
        LockerTicketConfiguration.Fields.ROOM_ID,
        LockerTicketConfiguration.Fields.MEDIUM -> R.string.Room
        LockerTicketConfiguration.Fields.DATE_RANGE -> R.string.Duration
        LockerTicketConfiguration.Fields.TICKET_TYPE -> R.string.Ticket_Type
        LockerTicketConfiguration.Fields.TRAVELLER -> R.string.Ticket_Holder
    }

/**
 * Icons for locker fields; the three room-related fields share `ic_ticket_reduction`, the same
 * grouping as their labels.
 */
@get:DrawableRes
val LockerTicketConfiguration.Fields.iconRes: Int
    get() = when (this) {
        LockerTicketConfiguration.Fields.LOCATION,
        LockerTicketConfiguration.Fields.ROOM_ID,
        LockerTicketConfiguration.Fields.MEDIUM -> R.drawable.ic_ticket_reduction
        LockerTicketConfiguration.Fields.DATE_RANGE -> R.drawable.ic_ticket_calendar
        LockerTicketConfiguration.Fields.TICKET_TYPE -> R.drawable.ic_form_ticket
        LockerTicketConfiguration.Fields.TRAVELLER -> R.drawable.ic_user
    }

/**
 * Parking field labels. The mapping is exhaustive, so each new parking field needs an entry here
 * and in the icon mapping below.
 */
@get:StringRes
val ParkingTicketConfiguration.Fields.labelRes: Int
    get() = when (this) {
        ParkingTicketConfiguration.Fields.LOCATION -> R.string.Location
        ParkingTicketConfiguration.Fields.DATE_RANGE -> R.string.Duration
        ParkingTicketConfiguration.Fields.LICENSE_PLATE -> R.string.License_Plate
        ParkingTicketConfiguration.Fields.TRAVELLER -> R.string.Ticket_Holder
    }

/**
 * Parking field icons; `LICENSE_PLATE` is the only field here with a car icon, and `TRAVELLER`
 * uses the shared user icon.
 */
@get:DrawableRes
val ParkingTicketConfiguration.Fields.iconRes: Int
    get() = when (this) {
        ParkingTicketConfiguration.Fields.LOCATION -> R.drawable.ic_ticket_reduction
        ParkingTicketConfiguration.Fields.DATE_RANGE -> R.drawable.ic_ticket_calendar
        ParkingTicketConfiguration.Fields.LICENSE_PLATE -> R.drawable.ic_ticket_car
        ParkingTicketConfiguration.Fields.TRAVELLER -> R.drawable.ic_user
    }

/**
 * `RESTAURANT_HASH` and `RESTAURANT_NAME` both display `Restaurant`, so whichever of the two ids a
 * ticket carries, its row reads the same.
 */
@get:StringRes
val RestaurantTicketConfiguration.Fields.labelRes: Int
    get() = when (this) {
        RestaurantTicketConfiguration.Fields.RESTAURANT_HASH -> R.string.Restaurant
        RestaurantTicketConfiguration.Fields.RESTAURANT_NAME -> R.string.Restaurant
        RestaurantTicketConfiguration.Fields.PEOPLE -> R.string.People
        RestaurantTicketConfiguration.Fields.DATE -> R.string.Date
        RestaurantTicketConfiguration.Fields.ROOM_ID -> R.string.Room
        RestaurantTicketConfiguration.Fields.TIME -> R.string.Time
        RestaurantTicketConfiguration.Fields.TRAVELLER -> R.string.Traveller
        RestaurantTicketConfiguration.Fields.TRAVELLER_PHONE -> R.string.Telephone
        RestaurantTicketConfiguration.Fields.NOTE -> R.string.Note
    }

/**
 * Restaurant field icons, again with hash and name sharing one icon; the mapping is exhaustive
 * over the restaurant fields.
 */
@get:DrawableRes
val RestaurantTicketConfiguration.Fields.iconRes: Int
    get() = when (this) {
        RestaurantTicketConfiguration.Fields.RESTAURANT_HASH -> R.drawable.ic_ticket_restaurant
        RestaurantTicketConfiguration.Fields.RESTAURANT_NAME -> R.drawable.ic_ticket_restaurant
        RestaurantTicketConfiguration.Fields.PEOPLE -> R.drawable.ic_ticket_people
        RestaurantTicketConfiguration.Fields.DATE -> R.drawable.ic_ticket_calendar
        RestaurantTicketConfiguration.Fields.ROOM_ID -> R.drawable.ic_ticket_list
        RestaurantTicketConfiguration.Fields.TIME -> R.drawable.ic_ticket_timeslot
        RestaurantTicketConfiguration.Fields.TRAVELLER -> R.drawable.ic_user
        RestaurantTicketConfiguration.Fields.TRAVELLER_PHONE -> R.drawable.ic_phone_form
        RestaurantTicketConfiguration.Fields.NOTE -> R.drawable.ic_ticket_note
    }

/**
 * Mountain railway labels. Every field from `MEDIUM` onward, including the station id lists,
 * product id and wallet edit configuration, resolves to `Acquisition`.
 */
@get:StringRes
val MountainRailwayTicketConfiguration.Fields.labelRes: Int
    get() = when (this) {
        MountainRailwayTicketConfiguration.Fields.FROM_STATION ->
            R.string.From_Station
        MountainRailwayTicketConfiguration.Fields.TO_STATION -> R.string.To_Station
        MountainRailwayTicketConfiguration.Fields.OUTWARD_DATE -> R.string.Day
        MountainRailwayTicketConfiguration.Fields.ROUTE -> R.string.Route
        MountainRailwayTicketConfiguration.Fields.CLASS -> R.string.Class
        // `RETURN_TRIP` uses the same `Return_Trip` string as the fake configuration's `SWITCH`
        // property.
        MountainRailwayTicketConfiguration.Fields.RETURN_TRIP ->
            R.string.Return_Trip
        MountainRailwayTicketConfiguration.Fields.TRAVELLER ->
            R.string.Ticket_Holder
        MountainRailwayTicketConfiguration.Fields.REDUCTION -> R.string.Reduction
        MountainRailwayTicketConfiguration.Fields.MEDIUM -> R.string.Acquisition
        MountainRailwayTicketConfiguration.Fields.STATIONS_FILTER_SET -> R.string.Acquisition
        MountainRailwayTicketConfiguration.Fields.STATION_IDS -> R.string.Acquisition
        MountainRailwayTicketConfiguration.Fields.FROM_STATION_IDS -> R.string.Acquisition
        MountainRailwayTicketConfiguration.Fields.TO_STATION_IDS -> R.string.Acquisition
        MountainRailwayTicketConfiguration.Fields.PRODUCT_ID -> R.string.Acquisition
        MountainRailwayTicketConfiguration.Fields.WALLET_EDIT_CONFIGURATION -> R.string.Acquisition
    }

/**
 * Icons for mountain railway fields. Each field from `MEDIUM` onward uses `ic_form_ticket`,
 * matching the shared `Acquisition` label group.
 */
@get:DrawableRes
val MountainRailwayTicketConfiguration.Fields.iconRes: Int
    get() = when (this) {
        MountainRailwayTicketConfiguration.Fields.FROM_STATION ->
            R.drawable.ic_from_station
        MountainRailwayTicketConfiguration.Fields.TO_STATION -> R.drawable.ic_to_station
        MountainRailwayTicketConfiguration.Fields.OUTWARD_DATE ->
            R.drawable.ic_ticket_calendar
        MountainRailwayTicketConfiguration.Fields.ROUTE -> R.drawable.ic_route
        MountainRailwayTicketConfiguration.Fields.CLASS -> R.drawable.ic_class
        MountainRailwayTicketConfiguration.Fields.RETURN_TRIP ->
            R.drawable.ic_return_trip
        MountainRailwayTicketConfiguration.Fields.TRAVELLER -> R.drawable.ic_user
        MountainRailwayTicketConfiguration.Fields.REDUCTION ->
            R.drawable.ic_ticket_reduction
        MountainRailwayTicketConfiguration.Fields.MEDIUM -> R.drawable.ic_form_ticket
        MountainRailwayTicketConfiguration.Fields.STATIONS_FILTER_SET -> R.drawable.ic_form_ticket
        MountainRailwayTicketConfiguration.Fields.STATION_IDS -> R.drawable.ic_form_ticket
        MountainRailwayTicketConfiguration.Fields.FROM_STATION_IDS -> R.drawable.ic_form_ticket
        MountainRailwayTicketConfiguration.Fields.TO_STATION_IDS -> R.drawable.ic_form_ticket
        MountainRailwayTicketConfiguration.Fields.PRODUCT_ID -> R.drawable.ic_form_ticket
        MountainRailwayTicketConfiguration.Fields.WALLET_EDIT_CONFIGURATION -> R.drawable.ic_form_ticket
    }

/**
 * Priority boarding labels. As with the mountain railway, `MEDIUM` and every field after it,
 * including `IS_EPR_3`, resolve to `Acquisition`.
 */
@get:StringRes
val PriorityBoardingConfiguration.Fields.labelRes: Int
    get() = when (this) {
        PriorityBoardingConfiguration.Fields.FROM_STATION -> R.string.From_Station
        PriorityBoardingConfiguration.Fields.TO_STATION -> R.string.To_Station
        // `DATE_TIME` is labelled with the plain `Date` string here, while the local event
        // `DATE_TIME` field uses `Day`.
        PriorityBoardingConfiguration.Fields.DATE_TIME -> R.string.Date
        PriorityBoardingConfiguration.Fields.OUTWARD_RUN -> R.string.Outward_Run_Time
        PriorityBoardingConfiguration.Fields.RETURN_RUN -> R.string.Return_Trip_Time
        PriorityBoardingConfiguration.Fields.ROUTE -> R.string.Route
        PriorityBoardingConfiguration.Fields.CLASS -> R.string.Class
        PriorityBoardingConfiguration.Fields.TRAVELLER -> R.string.Ticket_Holder
        PriorityBoardingConfiguration.Fields.REDUCTION -> R.string.Reduction
        PriorityBoardingConfiguration.Fields.MEDIUM -> R.string.Acquisition
        PriorityBoardingConfiguration.Fields.STATIONS_FILTER_SET -> R.string.Acquisition
        PriorityBoardingConfiguration.Fields.STATION_IDS -> R.string.Acquisition
        PriorityBoardingConfiguration.Fields.FROM_STATION_IDS -> R.string.Acquisition
        PriorityBoardingConfiguration.Fields.TO_STATION_IDS -> R.string.Acquisition
        PriorityBoardingConfiguration.Fields.IS_EPR_3 -> R.string.Acquisition
        PriorityBoardingConfiguration.Fields.WALLET_EDIT_CONFIGURATION -> R.string.Acquisition
    }

/**
 * Priority boarding icons. `MEDIUM` uses `ic_form_ticket`, but the station filter, station id,
 * `IS_EPR_3` and wallet fields reuse `ic_return_run`, unlike the mountain railway mapping.
 */
@get:DrawableRes
val PriorityBoardingConfiguration.Fields.iconRes: Int
    get() = when (this) {
        PriorityBoardingConfiguration.Fields.FROM_STATION -> R.drawable.ic_from_station
        PriorityBoardingConfiguration.Fields.TO_STATION -> R.drawable.ic_to_station
        PriorityBoardingConfiguration.Fields.DATE_TIME -> R.drawable.ic_ticket_calendar
        PriorityBoardingConfiguration.Fields.OUTWARD_RUN -> R.drawable.ic_outward_run
        PriorityBoardingConfiguration.Fields.RETURN_RUN -> R.drawable.ic_return_run
        PriorityBoardingConfiguration.Fields.ROUTE -> R.drawable.ic_route
        PriorityBoardingConfiguration.Fields.CLASS -> R.drawable.ic_class
        PriorityBoardingConfiguration.Fields.TRAVELLER -> R.drawable.ic_user
        PriorityBoardingConfiguration.Fields.REDUCTION -> R.drawable.ic_ticket_reduction
        PriorityBoardingConfiguration.Fields.MEDIUM -> R.drawable.ic_form_ticket
        PriorityBoardingConfiguration.Fields.STATIONS_FILTER_SET -> R.drawable.ic_return_run
        PriorityBoardingConfiguration.Fields.STATION_IDS -> R.drawable.ic_return_run
        PriorityBoardingConfiguration.Fields.FROM_STATION_IDS -> R.drawable.ic_return_run
        PriorityBoardingConfiguration.Fields.TO_STATION_IDS -> R.drawable.ic_return_run
        PriorityBoardingConfiguration.Fields.IS_EPR_3 -> R.drawable.ic_return_run
        PriorityBoardingConfiguration.Fields.WALLET_EDIT_CONFIGURATION -> R.drawable.ic_return_run
    }

/**
 * Icons for the fixed accessory fields. Ids that match none of these reach `variantIcon` in `icon`
 * instead of getting a default here.
 */
@get:DrawableRes
val AccessoryProductTicketConfiguration.Fields.iconRes: Int
    get() = when (this) {
        AccessoryProductTicketConfiguration.Fields.AMOUNT -> R.drawable.ic_ticket_reduction
        AccessoryProductTicketConfiguration.Fields.SIZE_ONE -> R.drawable.ic_ticket_field_size
        AccessoryProductTicketConfiguration.Fields.PRODUCT_ID -> R.drawable.ic_form_ticket
        AccessoryProductTicketConfiguration.Fields.HIDE_AMOUNT -> R.drawable.ic_form_ticket
    }

/**
 * Labels for fixed accessory fields; `PRODUCT_ID` and `HIDE_AMOUNT` both show `Amount`, the same
 * as `AMOUNT` itself.
 */
@get:StringRes
val AccessoryProductTicketConfiguration.Fields.labelRes: Int
    get() = when (this) {
        AccessoryProductTicketConfiguration.Fields.AMOUNT -> R.string.Amount
        AccessoryProductTicketConfiguration.Fields.SIZE_ONE -> R.string.Size
        AccessoryProductTicketConfiguration.Fields.PRODUCT_ID -> R.string.Amount
        AccessoryProductTicketConfiguration.Fields.HIDE_AMOUNT -> R.string.Amount
    }

/**
 * Finds the first product variant whose name equals the id exactly (case-sensitive), then compares
 * that name lowercased against "size". Variant "SIZE" with id "SIZE" yields `R.string.Size`. Id
 * "size" with a variant named "Size" finds no variant and returns null, and so does any other
 * variant name.
 */
@StringRes
fun AccessoryProductTicketConfiguration.variantLabel(propertyId: String): Int? {
    val variant = productVariants.firstOrNull { assortmentSizeResponse ->
        assortmentSizeResponse.name == propertyId
    }
    // Lowercasing only affects the second comparison, so only the exact-name lookup above decides
    // whether a variant is found at all.
    return when(variant?.name?.lowercase()) {
        "size" -> R.string.Size
        else -> null
    }
}

/**
 * Uses the same exact-name lookup and "size" check as `variantLabel`, returning the size field
 * icon or null. `icon` then falls back to `ic_about`, so the two functions must keep matching
 * rules in step for rows to show consistent label and icon.
 */
@DrawableRes
fun AccessoryProductTicketConfiguration.variantIcon(propertyId: String): Int? {
    val variant = productVariants.firstOrNull { assortmentSizeResponse ->
        assortmentSizeResponse.name == propertyId
    }
    return when(variant?.name?.lowercase()) {
        "size" -> R.drawable.ic_ticket_field_size
        else -> null
    }
}
