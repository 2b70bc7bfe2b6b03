/*
 * Turns orders and guest cards into the models shown in the wallet list, and works out each
 * entry's display status. The companion create picks a subclass from the order item type and the
 * feature flags. Each subclass passes its item state, quantities and validity window to the sealed
 * base, where they are set once at construction. The base then answers state, banner text and
 * banner colour from those fields and the current clock, and Coupon adds a redeemed check.
 * Extension functions at the end read start and end times from consumption dates, type-specific
 * data or parking payment items.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ColorInt
import com.meltero.ada.destinationfoundationkit.date.asLocalDateTime
import com.meltero.ada.destinationfoundationkit.extensions.endOfDay
import com.meltero.ada.destinationfoundationkit.extensions.startOfDay
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatterImpl
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.filter.WalletFilterDetails.State
import com.meltero.ada.destinationshopkit.common.model.AccommodationSpecific
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationshopkit.common.model.CouponSpecific
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderItemTypeSpecific
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.Quantities
import com.meltero.ada.destinationshopkit.common.model.SkiRentalSpecific
import com.meltero.ada.destinationshopkit.common.model.SkiSchoolSpecific
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationshopkit.common.model.WalletItemState
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard as GuestcardModel
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationwalletui.screens.wallet.info.getCouponSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.getDepotSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.getLocalEventSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.parkingPaymentOrderItems
import com.meltero.ada.destinationwalletui.screens.wallet.info.getParkingSpecific
import java.time.LocalDateTime
import timber.log.Timber

/**
 * The status fields are fixed in the constructor, but state and the banner methods read
 * LocalDateTime.now() on every call, so one instance can move from upcoming to active to expired
 * over time.
 */
sealed class WalletItemUiModel(
    open val model: WalletItemModel,
    val type: String,
    override val itemState: WalletItemState,
    override val quantities: Quantities?,
    override val validFrom: LocalDateTime?,
    override val validUntil: LocalDateTime?,
    override val showBeyondExpiration: Boolean,
) : WalletItemStatus {

    /**
     * A plain ticket without image content; its end comes from specificEnd, which may follow
     * parking payment items in the repository.
     */
    data class Ticket(
        val order: Order,
        val orderItem: OrderItem,
        val ordersRepository: OrdersRepository,
        val info: WalletItemInfo,
        val content: WalletItemContent,
    ) : WalletItemUiModel(
        model = WalletItemModel.OrderItem(
            order.orderId,
            orderItem,
        ),
        type = orderItem.type.name,
        itemState = WalletItemState.fromOrderState(order.state),
        quantities = orderItem.quantities,
        validFrom = orderItem.getSpecificStart(),
        validUntil = orderItem.specificEnd(ordersRepository),
        showBeyondExpiration = orderItem.showBeyondExpiration,
    ) {
        /**
         * Builds info and content from the order and item, so callers pass only the raw data and a
         * delivery address.
         */
        constructor(
            order: Order,
            orderItem: OrderItem,
            ordersRepository: OrdersRepository,
            deliveryAddress: String?,
        ) : this(
            order = order,
            orderItem = orderItem,
            ordersRepository = ordersRepository,
            info = WalletItemInfo.create(order, orderItem, deliveryAddress),
            content = WalletItemContent.create(order, orderItem, ordersRepository),
        )
    }

    /**
     * A ticket with image content and an optional barcode; unlike Ticket, its end first tries the
     * one-year annual membership end and only then falls back to specificEnd.
     */
    data class TicketWithImage(
        val order: Order,
        val orderItem: OrderItem,
        val ordersRepository: OrdersRepository,
        val barcode: Barcode?,
        val info: WalletItemInfo,
        val content: WalletItemContentTicketWithImage,
    ) : WalletItemUiModel(
        model = WalletItemModel.OrderItem(
            order.orderId,
            orderItem,
        ),
        type = orderItem.type.name,
        itemState = WalletItemState.fromOrderState(order.state),
        quantities = orderItem.quantities,
        validFrom = orderItem.getSpecificStart(),
        validUntil = orderItem.getSpecificEndWithAnnualMembershipHack()
            ?: orderItem.specificEnd(ordersRepository),
        showBeyondExpiration = orderItem.showBeyondExpiration,
    ) {
        /**
         * The barcode is the first barcode of the item's permission, or null when there is no
         * permission or the permission has no barcodes.
         */
        constructor(
            order: Order,
            orderItem: OrderItem,
            ordersRepository: OrdersRepository,
            deliveryAddress: String?,
        ) : this(
            order = order,
            orderItem = orderItem,
            ordersRepository = ordersRepository,
            barcode = orderItem.permission?.barcodes?.firstOrNull()?.copy(),
            info = WalletItemInfo.create(order, orderItem, deliveryAddress),
            content = WalletItemContentTicketWithImage.create(orderItem),
        )
    }

    /**
     * isSelected has a default and the secondary constructor does not set it, so it starts false;
     * as a data-class property it takes part in equality.
     */
    data class Coupon(
        val order: Order,
        val orderItem: OrderItem,
        val ordersRepository: OrdersRepository,
        val info: WalletItemInfo,
        val content: WalletItemContent,
        val isSelected: Boolean = false,
    ) : WalletItemUiModel(
        model = WalletItemModel.OrderItem(
            order.orderId,
            orderItem,
        ),
        type = orderItem.type.name,
        itemState = WalletItemState.fromOrderState(order.state),
        quantities = orderItem.quantities,
        validFrom = orderItem.getSpecificStart(),
        validUntil = orderItem.specificEnd(ordersRepository),
        showBeyondExpiration = orderItem.showBeyondExpiration,
    ) {
        /**
         * Null when the item carries no coupon data or the coupon has no code.
         */
        val couponCode = orderItem.getCouponSpecific()?.coupon?.code

        /**
         * Unlike the other subclasses, this passes content a currency formatter built from the
         * currency of the item's price.
         */
        constructor(
            order: Order,
            orderItem: OrderItem,
            ordersRepository: OrdersRepository,
            deliveryAddress: String?,
        ) : this(
            order = order,
            orderItem = orderItem,
            ordersRepository = ordersRepository,
            info = WalletItemInfo.create(order, orderItem, deliveryAddress),
            content = WalletItemContent.create(
                order,
                orderItem,
                ordersRepository,
                CurrencyFormatterImpl(orderItem.price.currency),
            ),
        )

        /**
         * A redeemed coupon shows the banner even while it is still inside its validity window.
         */
        override fun showExpiredBanner(): Boolean {
            return super.showExpiredBanner() || isRedeemed()
        }

        override fun bannerViewText(context: Context): String? {
            // Cancelled, refunded and expired text takes priority; "Redeemed" appears only when
            // the base returns null.
            return super.bannerViewText(context) ?: if (isRedeemed()) {
                context.getString(R.string.Redeemed)
            } else {
                null
            }
        }

        /**
         * Reads the coupon's used flag, which feeds the state getter as well as both banner
         * overrides.
         */
        override fun isRedeemed() = (orderItem.typeSpecific as CouponSpecific).coupon.used
    }

    /**
     * Holds two flags: isMobileFlowActivated, passed in by the caller, and isMobileFlow, read from
     * the item's permission. Only the first is a constructor property, so only it affects
     * equality.
     */
    data class SkiPass(
        val order: Order,
        val orderItem: OrderItem,
        val ordersRepository: OrdersRepository,
        val barcode: Barcode?,
        val acquisition: WalletItemAcquisition,
        val info: WalletItemInfo,
        val content: WalletItemContent,
        val isMobileFlowActivated: Boolean,
    ) : WalletItemUiModel(
        model = WalletItemModel.OrderItem(
            order.orderId,
            orderItem,
        ),
        type = orderItem.type.name,
        itemState = WalletItemState.fromOrderState(order.state),
        quantities = orderItem.quantities,
        validFrom = orderItem.getSpecificStart(),
        validUntil = orderItem.specificEnd(ordersRepository),
        showBeyondExpiration = orderItem.showBeyondExpiration,
    ) {
        constructor(
            order: Order,
            orderItem: OrderItem,
            ordersRepository: OrdersRepository,
            deliveryAddress: String?,
            isMobileFlowActivated: Boolean,
        ) : this(
            order = order,
            orderItem = orderItem,
            ordersRepository = ordersRepository,
            barcode = orderItem.permission?.barcodes?.firstOrNull()?.copy(),
            acquisition = WalletItemAcquisition.create(orderItem),
            info = WalletItemInfo.create(order, orderItem, deliveryAddress),
            content = WalletItemContent.create(order, orderItem, ordersRepository),
            isMobileFlowActivated = isMobileFlowActivated,
        )

        /**
         * False when the item has no permission.
         */
        val isMobileFlow: Boolean
            get() = orderItem.permission?.isMobileFlow ?: false
    }

    /**
     * Guest cards have no quantities and never show beyond expiration, so only their status and
     * their validFrom/validUntil decide state.
     */
    data class Guestcard(
        val guestcard: GuestcardModel,
        val barcode: Barcode?,
        val info: WalletItemInfo,
        val content: WalletItemContentTicketWithImage,
    ) : WalletItemUiModel(
        model = WalletItemModel.GuestCard(guestcard),
        type = "guestcard",
        itemState = WalletItemState.fromGuestcardState(guestcard.status),
        quantities = null,
        validFrom = guestcard.validFrom.asLocalDateTime,
        validUntil = guestcard.validUntil.asLocalDateTime,
        showBeyondExpiration = false,
    )

    /**
     * Never null: an item without a start gets LocalDateTime.MIN, which is earlier than any real
     * date.
     */
    val date: LocalDateTime
        get() = validFrom ?: LocalDateTime.MIN

    val state: State
        get() {
            // The checks run in priority order. A cancelled or refunded item reads CLOSED even
            // when it has expired, and an expired item is never reported as UPCOMING or REDEEMED.
            // ACTIVE is the fallback.
            return when {
                isClosed() -> State.CLOSED
                isExpired() -> State.EXPIRED
                isNotValidYet() -> State.UPCOMING
                isRedeemed() -> State.REDEEMED
                isUnknown() -> State.UNKNOWN
                else -> State.ACTIVE
            }
        }

    open fun isRedeemed() = false

    /**
     * Subclasses may widen this condition, as Coupon does with redeemed.
     */
    open fun showExpiredBanner(): Boolean {
        return isExpired() || isRefunded() || isCancelled()
    }

    @SuppressLint("ResourceType")
    open fun bannerViewText(context: Context): String? {
        // Follows the same priority as bannerColor: cancelled text wins over refunded, and
        // refunded wins over expired.
        return when {
            isCancelled() -> context.getString(R.string.canceled)
            isRefunded() -> context.getString(R.string.refunded)
            isExpired() -> context.getString(R.string.Expired)
            else -> null
        }
    }

    @ColorInt
    fun bannerColor(context: Context): Int {
        // Expired items, and every other state, fall through to the unknown fill colour.
        return when {
            isCancelled() -> context.getColor(R.color.statusIndicatorBadFill)
            isRefunded() -> context.getColor(R.color.statusIndicatorGoodFill)
            else -> context.getColor(R.color.statusIndicatorUnknownFill)
        }
    }

    /**
     * Closed covers both cancellation and refund, whether they come from the item state or from
     * the quantities.
     */
    private fun isClosed(): Boolean {
        return isCancelled() || isRefunded()
    }

    private fun isNotValidYet(): Boolean {
        // An item with no start is never treated as upcoming.
        val validFrom = validFrom ?: return false
        // Items valid for a single point in time count as valid from the start of that day
        val isStartOfDayValidity = validUntil == validFrom
        // Example: validFrom and validUntil are both 14:00 today and the clock reads 09:00. The
        // compare date is the start of today, which is not after now, so the item is not upcoming.
        // If the two bounds differed, 14:00 itself would be compared and the item would be
        // upcoming.
        val compareDate = if (isStartOfDayValidity) validFrom.startOfDay else validFrom
        val today = LocalDateTime.now()
        return compareDate.isAfter(today)
    }

    private fun isExpired(): Boolean {
        // Items with a positive parking balance stay unexpired past their end.
        if (showBeyondExpiration) {
            return false
        }
        // Without an end date, only the EXPIRED item state can mark the item as expired.
        val validUntil = validUntil ?: return itemState == WalletItemState.EXPIRED
        val today = LocalDateTime.now()
        // Compares the end of validUntil's day, not the instant itself. An item ending at 10:00 is
        // not expired at 18:00 that same day, but is expired the next morning.
        return itemState == WalletItemState.EXPIRED || validUntil.endOfDay < today
    }

    private fun isRefunded(): Boolean {
        // Any refunded quantity above zero counts, even if only part of the item was refunded;
        // null quantities count as zero.
        return itemState == WalletItemState.REFUNDED || (quantities?.refunded ?: 0) > 0
    }

    private fun isCancelled(): Boolean {
        // Same rule as for refunds: any cancelled quantity above zero marks the whole item as
        // cancelled.
        return itemState == WalletItemState.CANCELLED || (quantities?.cancelled ?: 0) > 0
    }

    private fun isUnknown(): Boolean {
        return itemState == WalletItemState.UNKNOWN
    }

    companion object {
        /**
         * Returns null for types the wallet does not handle, or whose feature flag is off.
         * isMobileFlowActivated is used only by SkiPass.
         */
        fun create(
            order: Order,
            orderItem: OrderItem,
            ordersRepository: OrdersRepository,
            isDepotEnabled: Boolean,
            isParkingEnabled: Boolean,
            isCouponEnabled: Boolean,
            isMobileFlowActivated: Boolean = false,
        ): WalletItemUiModel? {
            // Prefers the shipping street, then the billing street, and falls back to "--" so the
            // info always has text. Parking and coupon items pass null instead.
            val deliveryAddress = order.shippingAddress?.street ?: order.billingAddress?.street ?: "--"
            return when (orderItem.type) {
                OrderModelType.EVENT,
                OrderModelType.MOUNTAIN_RAILWAY,
                OrderModelType.RESERVATION,
                OrderModelType.DAY_TRIP,
                -> TicketWithImage(
                    order = order,
                    orderItem = orderItem,
                    ordersRepository = ordersRepository,
                    deliveryAddress = deliveryAddress,
                )

                // These types get the image layout only when the permission carries at least one
                // barcode.
                OrderModelType.HOTEL,
                OrderModelType.SKI_RENTAL,
                OrderModelType.APARTMENT,
                OrderModelType.SKI_SCHOOL,
                -> if (orderItem.hasBarcode) {
                    TicketWithImage(
                        order = order,
                        orderItem = orderItem,
                        ordersRepository = ordersRepository,
                        deliveryAddress = deliveryAddress,
                    )
                } else {
                    Ticket(
                        order = order,
                        orderItem = orderItem,
                        ordersRepository = ordersRepository,
                        deliveryAddress = deliveryAddress,
                    )
                }

                OrderModelType.SKI_PASS -> SkiPass(
                    order = order,
                    orderItem = orderItem,
                    ordersRepository = ordersRepository,
                    deliveryAddress = deliveryAddress,
                    isMobileFlowActivated = isMobileFlowActivated,
                )

                OrderModelType.DEPOT -> if (isDepotEnabled) {
                    // A depot with no permissions of its own but with a barcode gets the image
                    // layout. A depot with any permissions, or with no barcode, gets a plain
                    // Ticket.
                    if (orderItem.getDepotSpecific()?.permissions.isNullOrEmpty() && orderItem.hasBarcode) {
                        TicketWithImage(
                            order = order,
                            orderItem = orderItem,
                            ordersRepository = ordersRepository,
                            deliveryAddress = deliveryAddress,
                        )
                    } else {
                        Ticket(
                            order = order,
                            orderItem = orderItem,
                            ordersRepository = ordersRepository,
                            deliveryAddress = deliveryAddress,
                        )
                    }
                } else {
                    logUnsupportedTypeAndReturnNull(orderItem.type)
                }
                // Parking always uses the image layout and never a delivery address.
                OrderModelType.PARKING -> if (isParkingEnabled) {
                    TicketWithImage(
                        order = order,
                        orderItem = orderItem,
                        ordersRepository = ordersRepository,
                        deliveryAddress = null,
                    )
                } else {
                    logUnsupportedTypeAndReturnNull(orderItem.type)
                }

                OrderModelType.COUPON -> if (isCouponEnabled) {
                    Coupon(
                        order = order,
                        orderItem = orderItem,
                        ordersRepository = ordersRepository,
                        deliveryAddress = null,
                    )
                } else {
                    logUnsupportedTypeAndReturnNull(orderItem.type)
                }
                else -> logUnsupportedTypeAndReturnNull(orderItem.type)
            }
        }

        /**
         * The guest card code becomes a QR barcode, and only the title feeds the info.
         */
        fun create(guestcard: GuestcardModel, title: String?) = Guestcard(
            guestcard = guestcard,
            barcode = Barcode(guestcard.code, Barcode.ModelType.qr),
            info = WalletItemInfo.create(title),
            content = WalletItemContentTicketWithImage.create(guestcard),
        )

        /**
         * Logs a warning through Timber, so dropped items show up in the logs rather than failing.
         */
        private fun logUnsupportedTypeAndReturnNull(type: OrderModelType): WalletItemUiModel? {
            Timber.w("Unsupported type $type.")
            return null
        }
    }
}

/**
 * Trims each name, joins them with a space and trims again. So a first name " Ann " with an empty
 * last name gives "Ann", and blank names give null.
 */
fun Guestcard.getFullName(): String? {
    return "${firstName.trim()} ${lastName.trim()}".trim().takeIf { it.isNotEmpty() }
}

/**
 * The consumption date start wins; otherwise the type-specific start is used, which is null for
 * types without dates.
 */
fun OrderItem.getSpecificStart(): LocalDateTime? {
    return (consumptionDate?.start) ?: typeSpecific?.from
}

// The last parking payment order item, if any, determines the end.
fun OrderItem.specificEnd(ordersRepository: OrdersRepository): LocalDateTime? {
    // Falls back to this item when there are no parking payment items. The end then comes from the
    // consumption date, or else from the type-specific end.
    val item = parkingPaymentOrderItems(ordersRepository).lastOrNull() ?: this
    return item.consumptionDate?.end ?: item.typeSpecific?.to
}

/**
 * Date-based types use the start of their date range, and transport uses the route departure;
 * every other type gives null.
 */
private val OrderItemTypeSpecific.from: LocalDateTime?
    get() {
        val fromDate = when (this) {
            is SkiRentalSpecific -> date?.from
            is SkiSchoolSpecific -> date?.from
            is AccommodationSpecific -> date?.from
            is TransportSpecific -> route?.departureDate
            else -> null
        }
        return fromDate?.asLocalDateTime
    }

/**
 * Mirrors from: the end of the date range, or the route arrival for transport.
 */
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
fun OrderItem.getSpecificEndWithAnnualMembershipHack(): LocalDateTime? {
    // Needs both a start and local event data. When the event type matches the fixed value, the
    // end is one year after the start, so a start at 10:00 gives 10:00 a year later. Any other
    // type gives null, so callers fall back to specificEnd.
    val start = getSpecificStart() ?: return null
    val eventSpecific = getLocalEventSpecific() ?: return null
    val isAnnualMembership = eventSpecific.type.value == 6217L
    return if (isAnnualMembership) start.plusYears(1) else null
}

/**
 * True only when the item has a permission with a non-empty barcode list.
 */
internal val OrderItem.hasBarcode: Boolean
    get() {
        return permission?.barcodes?.isNotEmpty() ?: false
    }

/**
 * Only parking items have a reference code, and it is their order item id.
 */
fun OrderItem.getParkingReferenceCode(): String? {
    return if (type != OrderModelType.PARKING) {
        null
    } else {
        orderItemId
    }
}

/**
 * True only for a parking item with a balance above zero; a missing balance counts as 0.0.
 */
internal val OrderItem.showBeyondExpiration: Boolean
    get() {
        return (getParkingSpecific()?.balance?.value ?: 0.0) > 0.0
    }
