/*
 * Turns shop orders and guest cards into wallet entries for display and filtering. Extension
 * properties on OrderItem work out validity dates, barcode presence and refund or cancel flags.
 * The companion create function picks one sealed WalletItemViewModel variant per order item type.
 * Each variant passes a fixed model, type, order state, quantities and validity window to the base
 * constructor. The base getters then compare that window and the state with the current time to
 * choose a filter state, banner text and banner color. These getters read the clock on every call,
 * so their results change over time without the view model being rebuilt.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import android.content.Context
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatterImpl
import com.meltero.ada.destinationfoundationkit.util.endOfDay
import com.meltero.ada.destinationfoundationkit.util.getEndOfDay
import com.meltero.ada.destinationfoundationkit.util.getStartOfDay
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.filter.WalletFilterDetails
import com.meltero.ada.destinationshopkit.common.model.AcommodationSpecific
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationshopkit.common.model.CouponSpecific
import com.meltero.ada.destinationshopkit.common.model.Guestcard
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderItemTypeSpecific
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.OrderState
import com.meltero.ada.destinationshopkit.common.model.Person
import com.meltero.ada.destinationshopkit.common.model.Quantities
import com.meltero.ada.destinationshopkit.common.model.SkiRentalSpecific
import com.meltero.ada.destinationshopkit.common.model.SkiSchoolSpecific
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationwalletui.screens.wallet.info.depotSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.getLocalEventSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.getParkingSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.parkingPaymentOrderItems
import timber.log.Timber
import java.util.Calendar
import java.util.Date

/**
 * Consumption start from the permission takes precedence over the type-specific from date; the
 * result is null when neither is set.
 */
val OrderItem.specificStart: Date?
    get() = permission?.consumptionDate?.start
            ?: typeSpecific?.from

fun OrderItem.specificEnd(ordersRepository: OrdersRepository): Date? {
    // When parkingPaymentOrderItems yields any items, the end date comes from the last of them; an
    // empty list falls back to this item itself.
    val orderItemToUse = parkingPaymentOrderItems(ordersRepository).lastOrNull() ?: this

    // Uses the same precedence as specificStart: the permission's consumption end first, then the
    // type-specific to date.
    return orderItemToUse.permission?.consumptionDate?.end
        ?: orderItemToUse.typeSpecific?.to
}

/**
 * Only non-empty parts are added, and the space is added whenever a last name is present. Example:
 * firstname "" and lastname "Berg" gives " Berg" with a leading space. Both parts missing or empty
 * gives null rather than "".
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

 /**
  * Joins the parts by the same rule as Person.fullName, but firstName and lastName are read
  * without a null check. Example: "Ana" and "" gives "Ana".
  */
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
 * Only these four subtypes carry a start date, and transport uses the route's departure date. Any
 * other subtype, or a missing date, gives null.
 */
internal val OrderItemTypeSpecific.from: Date?
    get() = (this as? SkiRentalSpecific)?.date?.from
        ?: (this as? SkiSchoolSpecific)?.date?.from
        ?: (this as? AcommodationSpecific)?.date?.from
        ?: (this as? TransportSpecific)?.route?.departureDate

/**
 * Mirrors from: the to date, or the arrival date for transport. Any other subtype gives null.
 */
internal val OrderItemTypeSpecific.to: Date?
    get() = (this as? SkiRentalSpecific)?.date?.to
        ?: (this as? SkiSchoolSpecific)?.date?.to
        ?: (this as? AcommodationSpecific)?.date?.to
        ?: (this as? TransportSpecific)?.route?.arrivalDate

/**
 * Null unless there is a start date, a local event specific and the matching event type. In those
 * null cases TicketWithImage falls back to specificEnd. Calendar.add keeps the day and month, so a
 * 10 March start ends on 10 March of the next year; a 29 February start ends on 28 February.
 */
val OrderItem.specificEndWithAnnualMembershipHack: Date?
    get() = specificStart?.let { start ->
        getLocalEventSpecific()?.let { eventSpecific ->
            // Events of this type are valid for one year from their start
            if (eventSpecific.type.value == 6217L) {
                // Calendar.getInstance uses the default time zone and locale for the year
                // arithmetic.
                Calendar.getInstance().apply {
                    time = start
                    add(Calendar.YEAR, 1)
                }.time
            } else {
                null
            }
        }
    }

/**
 * A null permission or null barcode list counts as no barcode, the same as an empty list. create
 * uses this to choose between TicketWithImage and Ticket.
 */
internal val OrderItem.hasBarcode: Boolean
    get() = permission?.barcodes?.isNotEmpty() ?: false

/**
 * Only parking items expose their orderItemId as a reference code; every other type gives null.
 */
internal val OrderItem.parkingReferenceCode: String?
    get() = if (type == OrderModelType.PARKING) {
        orderItemId
    } else {
        null
    }

internal val OrderItem.showBeyondExpiration: Boolean
    get() {
        // A missing parking specific or balance counts as 0.0, so only a strictly positive balance
        // returns true. This flag turns off expiry both in isExpired below and in the view model's
        // own isExpired.
        return (getParkingSpecific()?.balance?.value ?: 0.0) > 0.0
    }

/**
 * Looks at item quantities only; the view model's private isRefunded also treats the order state
 * as refunded.
 */
internal val OrderItem.isRefunded: Boolean
    get() = quantities.refunded > 0

/**
 * Looks at item quantities only; the view model's private isCancelled also treats a CANCELED order
 * state as cancelled.
 */
internal val OrderItem.isCancelled: Boolean
    get() = quantities.cancelled > 0

/**
 * Uses specificEnd only, never the annual-membership end. An item ending today stays valid until
 * the end of that day, and an item without an end date never expires.
 */
internal fun OrderItem.isExpired(ordersRepository: OrdersRepository): Boolean {
    if (showBeyondExpiration) {
        return false
    }

    return specificEnd(ordersRepository)?.let {
        it.endOfDay < Date()
    } ?: false
}

/**
 * Base of every wallet card. The status inputs are fixed when the object is built, while the
 * checks that depend on time run on each read.
 */
sealed class WalletItemViewModel private constructor(
    open val model: WalletItemModel,
    val type: String,
    override val orderState: OrderState?,
    override val quantities: Quantities?,
    override val validFrom: Date?,
    override val validUntil: Date?,
    override val showBeyondExpiration: Boolean
) : WalletItemStatus {

    /**
     * The primary constructor takes parts that are already built; the secondary constructor below
     * builds them from the order item.
     */
    data class SkiPass constructor(
        val order: Order,
        val orderItem: OrderItem,
        val ordersRepository: OrdersRepository,
        val barcode: Barcode?,
        val acquisition: WalletItemAcquisition,
        val info: WalletItemInfo,
        val content: WalletItemContent,
    ) : WalletItemViewModel(
        model = WalletItemModel.OrderItem(order.orderId, orderItem),
        type = orderItem.type.name,
        orderState = order.state,
        quantities = orderItem.quantities,
        validFrom = orderItem.specificStart,
        validUntil = orderItem.specificEnd(ordersRepository),
        showBeyondExpiration = orderItem.showBeyondExpiration
    ) {

        constructor(
            order: Order,
            orderItem: OrderItem,
            ordersRepository: OrdersRepository,
            deliveryAddress: String?
        ) : this(
            order = order,
            orderItem = orderItem,
            ordersRepository = ordersRepository,
            barcode = orderItem.permission?.barcodes?.firstOrNull()?.copy(),
            acquisition = WalletItemAcquisition.create(orderItem),
            info = WalletItemInfo.create(order, orderItem, deliveryAddress),
            content = WalletItemContent.create(order, orderItem, ordersRepository)
        )
    }

    /**
     * Adds a redeemed state, read from the coupon's used flag, on top of the base status.
     */
    data class Coupon constructor(
        val order: Order,
        val orderItem: OrderItem,
        val ordersRepository: OrdersRepository,
        val info: WalletItemInfo,
        val content: WalletItemContent,
    ) : WalletItemViewModel(
        model = WalletItemModel.OrderItem(order.orderId, orderItem),
        type = orderItem.type.name,
        orderState = order.state,
        quantities = orderItem.quantities,
        validFrom = orderItem.specificStart,
        validUntil = orderItem.specificEnd(ordersRepository),
        showBeyondExpiration = orderItem.showBeyondExpiration
    ) {

        constructor(
            order: Order,
            orderItem: OrderItem,
            ordersRepository: OrdersRepository,
            deliveryAddress: String?
        ) : this(
            order = order,
            orderItem = orderItem,
            ordersRepository = ordersRepository,
            info = WalletItemInfo.create(order, orderItem, deliveryAddress),
            content = WalletItemContent.create(order, orderItem, ordersRepository, CurrencyFormatterImpl(orderItem.price.currency))
        )

        /**
         * A redeemed coupon shows the banner even when it is neither expired nor closed.
         */
        override fun showExpiredBanner(): Boolean {
            return super.showExpiredBanner() || isRedeemed
        }

        override fun bannerViewText(context: Context): String? {
            // The base text takes precedence, so cancelled, refunded or expired outranks Redeemed.
            // Redeemed is shown only when the base returns null.
            val superText = super.bannerViewText(context)
            return when {
                superText != null -> {
                    superText
                }
                isRedeemed -> {
                    (context.getString(R.string.Redeemed))
                }
                else -> {
                    null
                }
            }
        }

        override val isRedeemed: Boolean
            get() {
                // This unchecked cast needs typeSpecific to be a CouponSpecific; any other value,
                // including null, makes the cast throw. create builds Coupon only for COUPON
                // items.
                val typeSpecific = orderItem.typeSpecific as CouponSpecific
                return typeSpecific.coupon.used
            }

    }

    /**
     * Variant with no barcode field, built for items that have no barcode and for depot items that
     * have permissions.
     */
    data class Ticket constructor(
        val order: Order,
        val orderItem: OrderItem,
        val ordersRepository: OrdersRepository,
        val info: WalletItemInfo,
        val content: WalletItemContent,
    ) : WalletItemViewModel(
        model = WalletItemModel.OrderItem(order.orderId, orderItem),
        type = orderItem.type.name,
        orderState = order.state,
        quantities = orderItem.quantities,
        validFrom = orderItem.specificStart,
        validUntil = orderItem.specificEnd(ordersRepository),
        showBeyondExpiration = orderItem.showBeyondExpiration
    ) {

        constructor(
            order: Order,
            orderItem: OrderItem,
            ordersRepository: OrdersRepository,
            deliveryAddress: String?
        ) : this(
            order = order,
            orderItem = orderItem,
            ordersRepository = ordersRepository,
            info = WalletItemInfo.create(order, orderItem, deliveryAddress),
            content = WalletItemContent.create(order, orderItem, ordersRepository)
        )
    }

    /**
     * Barcode variant whose end date prefers the annual-membership end over the regular end.
     */
    data class TicketWithImage constructor(
        val order: Order,
        val orderItem: OrderItem,
        val ordersRepository: OrdersRepository,
        val barcode: Barcode?,
        val info: WalletItemInfo,
        val content: WalletItemContentTicketWithImage,
    ) : WalletItemViewModel(
        model = WalletItemModel.OrderItem(order.orderId, orderItem),
        type = orderItem.type.name,
        orderState = order.state,
        quantities = orderItem.quantities,
        validFrom = orderItem.specificStart,
        // The annual membership end date takes precedence over the regular end date
        validUntil = orderItem.specificEndWithAnnualMembershipHack ?: orderItem.specificEnd(ordersRepository),
        showBeyondExpiration = orderItem.showBeyondExpiration
    ) {

        constructor(
            order: Order,
            orderItem: OrderItem,
            ordersRepository: OrdersRepository,
            deliveryAddress: String?
        ) : this(
            order = order,
            orderItem = orderItem,
            ordersRepository = ordersRepository,
            barcode = orderItem.permission?.barcodes?.firstOrNull()?.copy(),
            info = WalletItemInfo.create(order, orderItem, deliveryAddress),
            content = WalletItemContentTicketWithImage.create(orderItem)
        )
    }

/**
 * Not tied to an order, so the order state and quantities are null. That makes the refunded,
 * cancelled and unknown checks false, and expiry depends only on validUntil.
 */
data class Guestcard constructor(
        val guestcard: com.meltero.ada.destinationshopkit.common.model.Guestcard,
        val barcode: Barcode?,
        val info: WalletItemInfo,
        val content: WalletItemContentTicketWithImage
) : WalletItemViewModel(
    model = WalletItemModel.GuestCard(guestcard),
    type = "guestcard",
    orderState = null,
    quantities = null,
    validFrom = guestcard.validFrom,
    validUntil = guestcard.validUntil,
    showBeyondExpiration = false
)

    /**
     * Fixed at construction. A missing validFrom maps to the epoch, the earliest possible date.
     */
    val date: Date = validFrom ?: Date(0)

    val state: WalletFilterDetails.State
        get() {
            // The checks run in priority order. An item that is cancelled and also past its end is
            // CLOSED, not EXPIRED. REDEEMED applies only to coupons that are not closed, expired
            // or upcoming.
            return when {
                isClosed -> WalletFilterDetails.State.CLOSED
                isExpired -> WalletFilterDetails.State.EXPIRED
                isNotValidYet -> WalletFilterDetails.State.UPCOMING
                isRedeemed -> WalletFilterDetails.State.REDEEMED
                isUnknown -> WalletFilterDetails.State.UNKNOWN
                else -> WalletFilterDetails.State.ACTIVE
            }
        }

    open fun showExpiredBanner(): Boolean {
        // Coupon extends this with its redeemed state.
        return isExpired || isRefunded || isCancelled
    }

    fun bannerColor(context: Context): Int {
        // Cancelled is checked first, so an item that is both cancelled and refunded gets the bad
        // fill. Expired items get the unknown fill.
        return when {
            isCancelled -> context.getColor(R.color.statusIndicatorBadFill)
            isRefunded -> context.getColor(R.color.statusIndicatorGoodFill)
            else -> context.getColor(R.color.statusIndicatorUnknownFill)
        }
    }

    open fun bannerViewText(context: Context): String? {
        // Follows the same order as bannerColor; the Expired text appears only when the item is
        // neither cancelled nor refunded.
        return when {
            isCancelled -> {
                context.getString(R.string.canceled)
            }
            isRefunded -> {
                context.getString(R.string.refunded)
            }
            isExpired -> {
                context.getString(R.string.Expired)
            }
            else -> {
                null
            }
        }
    }

    private val isClosed: Boolean
        get() = isCancelled || isRefunded

    private val isNotValidYet: Boolean
        get() {
            // When validUntil equals validFrom, the item counts as upcoming only until that day
            // starts, so it is active all day. Otherwise it is upcoming until the exact validFrom
            // moment. Example: from and until both today at 18:00, checked at 09:00, gives false;
            // with until set to tomorrow it gives true. A null validFrom is never upcoming.
            validFrom?.let { validFrom ->
                return if (validUntil == validFrom) {
                    validFrom.getStartOfDay() > Date()
                } else {
                    validFrom > Date()
                }
            }
            return false
        }

    private val isExpired: Boolean
        get() {
            // A positive parking balance keeps the item active past its end date.
            if (showBeyondExpiration) {
                return false
            }

            // Expires only after the end of validUntil's day, and a null validUntil never expires.
            return validUntil?.getEndOfDay()?.let { endOfDay -> endOfDay < Date() } ?: false
        }

    private val isRefunded: Boolean
        get() = if (orderState == OrderState.REFUNDED || orderState == OrderState.CLOSED) {
            true
        } else {
            quantities?.refunded ?: 0 > 0
        }

    private val isCancelled: Boolean
        get() = if (orderState == OrderState.CANCELED) {
            true
        } else {
            quantities?.cancelled ?: 0 > 0
        }

    private val isUnknown: Boolean
        get() = orderState == OrderState.UNKNOWN

    /**
     * Only Coupon overrides this, so every other variant is never REDEEMED.
     */
    open val isRedeemed: Boolean
        get() = false

    companion object {
        /**
         * Maps the item type to a variant. It returns null, after logging, for types that are not
         * listed and for depot, parking or coupon items whose feature flag is off.
         */
        fun create(
            order: Order,
            orderItem: OrderItem,
            ordersRepository: OrdersRepository,
            isDepotEnabled: Boolean,
            isParkingEnabled: Boolean,
            isCouponEnabled: Boolean
        ): WalletItemViewModel? {
            // The shipping street comes first, then the billing street, then "--". Parking and
            // coupon items receive null instead.
            val deliveryAddress = order.shippingAddress?.street
                ?: order.billingAddress?.street
                ?: "--"
            return when (orderItem.type) {
                OrderModelType.SKI_PASS -> {
                    SkiPass(order, orderItem, ordersRepository, deliveryAddress)
                }
                OrderModelType.HOTEL,
                OrderModelType.SKI_SCHOOL,
                OrderModelType.SKI_RENTAL,
                OrderModelType.APARTMENT -> {
                    // Hotel, ski school, ski rental and apartment items get the barcode variant
                    // only when a barcode exists.
                    if (orderItem.hasBarcode) {
                        TicketWithImage(order, orderItem, ordersRepository, deliveryAddress)
                    } else {
                        Ticket(order, orderItem, ordersRepository, deliveryAddress)
                    }
                }
                OrderModelType.MOUNTAIN_RAILWAY,
                OrderModelType.RESERVATION,
                OrderModelType.DAY_TRIP,
                OrderModelType.EVENT -> {
                    TicketWithImage(order, orderItem, ordersRepository, deliveryAddress)
                }
                OrderModelType.DEPOT -> {
                    if (isDepotEnabled) {
                        // Missing depot details count as having no permissions
                        val hasNoPermissions = orderItem.depotSpecific?.permissions?.isEmpty() ?: true
                        // Uses the barcode variant only for depot items with no permissions and at
                        // least one barcode. Depot items with permissions always become a plain
                        // Ticket.
                        if (hasNoPermissions && orderItem.hasBarcode) {
                            TicketWithImage(order, orderItem, ordersRepository, deliveryAddress)
                        } else {
                            Ticket(order, orderItem, ordersRepository, deliveryAddress)
                        }
                    } else {
                        logUnsupportedTypeAndReturnNull(orderItem.type)
                    }
                }
                OrderModelType.PARKING -> {
                    if (isParkingEnabled) {
                        // Parking items always use the barcode variant, whether or not a barcode
                        // exists.
                        TicketWithImage(order, orderItem, ordersRepository, null)
                    } else {
                        logUnsupportedTypeAndReturnNull(orderItem.type)
                    }
                }
                OrderModelType.COUPON -> {
                    if (isCouponEnabled) {
                        Coupon(order, orderItem, ordersRepository, null)
                    } else {
                        logUnsupportedTypeAndReturnNull(orderItem.type)
                    }
                }
                else -> {
                    logUnsupportedTypeAndReturnNull(orderItem.type)
                }
            }
        }

        fun create(guestcard: com.meltero.ada.destinationshopkit.common.model.Guestcard, title: String): Guestcard {
            // The guest card's code always becomes a QR barcode, and the title feeds only the info
            // block.
            return Guestcard(
                guestcard,
                Barcode(value = guestcard.code, type = Barcode.ModelType.qr),
                WalletItemInfo.create(title),
                WalletItemContentTicketWithImage.create(guestcard)
            )
        }

        /**
         * Logs a warning and returns null, so create can skip the item instead of failing.
         */
        private fun logUnsupportedTypeAndReturnNull(type: OrderModelType): WalletItemViewModel? {
            Timber.w("Unsupported type $type.")
            return null
        }
    }
}
