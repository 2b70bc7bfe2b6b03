package com.meltero.ada.destinationwalletui.screens.wallet

import com.meltero.ada.destinationfoundationkit.util.endOfDay
import com.meltero.ada.destinationshopkit.common.model.AcommodationSpecific
import com.meltero.ada.destinationshopkit.common.model.Guestcard
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderItemTypeSpecific
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.Person
import com.meltero.ada.destinationshopkit.common.model.SkiRentalSpecific
import com.meltero.ada.destinationshopkit.common.model.SkiSchoolSpecific
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationwalletui.screens.wallet.info.getLocalEventSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.getParkingSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.parkingPaymentOrderItems

import java.util.Calendar
import java.util.Date

/**
 * The consumption date wins over the type-specific date; null when neither is set.
 */
val OrderItem.specificStart: Date?
    get() = permission?.consumptionDate?.start
            ?: typeSpecific?.from

/**
 * When parkingPaymentOrderItems gives any items, the end is read from the last of them; an empty
 * list falls back to this item.
 */
fun OrderItem.specificEnd(ordersRepository: OrdersRepository): Date? {
    val orderItemToUse = parkingPaymentOrderItems(ordersRepository).lastOrNull() ?: this

    return orderItemToUse.permission?.consumptionDate?.end
        ?: orderItemToUse.typeSpecific?.to
}

/**
 * Empty name parts are skipped, and null is returned instead of an empty string.
 */
val Person.fullName: String?
    get() = buildString {
        firstname?.takeIf { it.isNotEmpty() }?.let {
            append(it)
        }
        lastname?.takeIf { it.isNotEmpty() }?.let {
            append(" ")
            append(it)
        }
    }.takeIf { it.isNotEmpty() }

 val Guestcard.fullName: String?
    get() = buildString {
        firstName.takeIf { it.isNotEmpty() }?.let {
            append(it)
        }
        lastName.takeIf { it.isNotEmpty() }?.let {
            append(" ")
            append(it)
        }
    }.takeIf { it.isNotEmpty() }

/**
 * Only these four subtypes give a date; any other subtype gives null.
 */
internal val OrderItemTypeSpecific.from: Date?
    get() = (this as? SkiRentalSpecific)?.date?.from
        ?: (this as? SkiSchoolSpecific)?.date?.from
        ?: (this as? AcommodationSpecific)?.date?.from
        ?: (this as? TransportSpecific)?.route?.departureDate

internal val OrderItemTypeSpecific.to: Date?
    get() = (this as? SkiRentalSpecific)?.date?.to
        ?: (this as? SkiSchoolSpecific)?.date?.to
        ?: (this as? AcommodationSpecific)?.date?.to
        ?: (this as? TransportSpecific)?.route?.arrivalDate

/**
 * Null without a start date, without a local event specific, or for any other event type.
 */
val OrderItem.specificEndWithAnnualMembershipHack: Date?
    get() = specificStart?.let { start ->
        getLocalEventSpecific()?.let { eventSpecific ->
            // Events of this type are valid for one year from their start
            if (eventSpecific.type.value == 6217L) {
                Calendar.getInstance().apply {
                    time = start
                    add(Calendar.YEAR, 1)
                }.time
            } else {
                null
            }
        }
    }

internal val OrderItem.hasBarcode: Boolean
    get() = permission?.barcodes?.isNotEmpty() ?: false

internal val OrderItem.parkingReferenceCode: String?
    get() = if (type == OrderModelType.PARKING) {
        orderItemId
    } else {
        null
    }

internal val OrderItem.showBeyondExpiration: Boolean
    get() {
        return (getParkingSpecific()?.balance?.value ?: 0.0) > 0.0
    }

internal val OrderItem.isRefunded: Boolean
    get() = quantities.refunded > 0

internal val OrderItem.isCancelled: Boolean
    get() = quantities.cancelled > 0

internal fun OrderItem.isExpired(ordersRepository: OrdersRepository): Boolean {
    // A positive parking balance keeps the item unexpired whatever its end date.
    if (showBeyondExpiration) {
        return false
    }

    // Compared at the end of the end day, so an item stays valid through its last day; with no end
    // date it never expires.
    return specificEnd(ordersRepository)?.let {
        it.endOfDay < Date()
    } ?: false
}
