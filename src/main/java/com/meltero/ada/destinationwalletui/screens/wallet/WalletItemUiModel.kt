package com.meltero.ada.destinationwalletui.screens.wallet

import com.meltero.ada.destinationfoundationkit.date.asLocalDateTime
import com.meltero.ada.destinationshopkit.common.model.AccommodationSpecific
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderItemTypeSpecific
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.SkiRentalSpecific
import com.meltero.ada.destinationshopkit.common.model.SkiSchoolSpecific
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationwalletui.screens.wallet.info.localEventSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.parkingSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.parkingPaymentOrderItems

import java.time.LocalDateTime

val Guestcard.fullName: String?
    get() {
        // Each name is trimmed, then the joined text again, so a missing part leaves no stray
        // space. For example, " Ann " and "" gives "Ann", and two blank names give null.
        return "${firstName.trim()} ${lastName.trim()}".trim().takeIf { it.isNotEmpty() }
    }

val OrderItem.specificStart: LocalDateTime?
    get() {
        // A consumption date start takes precedence over the type-specific start. The result is
        // null when neither is set.
        return (consumptionDate?.start) ?: typeSpecific?.from
    }

// The last parking payment order item, if any, determines the end.
fun OrderItem.specificEnd(ordersRepository: OrdersRepository): LocalDateTime? {
    // Falls back to this item itself when there are no parking payment items.
    val item = parkingPaymentOrderItems(ordersRepository).lastOrNull() ?: this
    return item.consumptionDate?.end ?: item.typeSpecific?.to
}

private val OrderItemTypeSpecific.from: LocalDateTime?
    get() {
        // Types not listed here have no start date.
        val fromDate = when (this) {
            is SkiRentalSpecific -> date?.from
            is SkiSchoolSpecific -> date?.from
            is AccommodationSpecific -> date?.from
            is TransportSpecific -> route?.departureDate
            else -> null
        }
        return fromDate?.asLocalDateTime
    }

private val OrderItemTypeSpecific.to: LocalDateTime?
    get() {
        val toDate = when (this) {
            is SkiRentalSpecific -> date?.to
            is SkiSchoolSpecific -> date?.to
            is AccommodationSpecific -> date?.to
            is TransportSpecific -> route?.arrivalDate
            else -> null
        }
        return toDate?.asLocalDateTime
    }

/**
 * Special case for ticket orderItem that have the annual membership event flag.
 */
val OrderItem.specificEndWithAnnualMembershipHack: LocalDateTime?
    get() {
        val start = specificStart ?: return null
        val eventSpecific = localEventSpecific ?: return null
        // Only event type value 6217 gets an end, which is start plus one year (29 February rolls
        // back to 28 February). Any other type, or a missing start or event data, gives null.
        val isAnnualMembership = eventSpecific.type.value == 6217L
        return if (isAnnualMembership) start.plusYears(1) else null
    }

internal val OrderItem.hasBarcode: Boolean
    get() {
        // A null permission or barcode list counts as having no barcode.
        return permission?.barcodes?.isNotEmpty() ?: false
    }

val OrderItem.parkingReferenceCode: String?
    get() {
        // Only parking items expose a reference code, and it is their orderItemId.
        return if (type != OrderModelType.PARKING) {
            null
        } else {
            orderItemId
        }
    }

internal val OrderItem.showBeyondExpiration: Boolean
    get() {
        // A missing balance counts as 0.0, so only a strictly positive balance keeps the item
        // shown past expiry.
        return (parkingSpecific?.balance?.value ?: 0.0) > 0.0
    }
