/*
 * Builds the display data for a wallet row: an icon resource, a title, an optional subtitle, an
 * optional top banner and whether the icon is tinted. The first factory picks these from the order
 * item's type. Depending on the type, it also reads the item's permission, its type-specific data,
 * a delivery address or the order's state. The second factory builds a guest-card row from an
 * optional title.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.DayTripSpecific
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.OrderState
import com.meltero.ada.destinationwalletui.screens.wallet.info.getDepotSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.getParkingSpecific

import java.util.Locale

data class WalletItemInfo(
    val imageId: Int,
    val xmlText: XMLText,
    val subtitle: XMLText?,
    val tintIcon: Boolean = true,
    val topInfoBanner: XMLText? = null,
) {

    /**
     * Set once in the constructor. copy() runs the constructor again, so the flag follows the new
     * subtitle.
     */
    val hasSubTitle: Boolean = subtitle != null

    companion object {
        /**
         * deliveryAddress is read only for mailed ski passes, and order is read only for depot
         * items. Types without a branch fall through to a generic ski-pass row.
         */
        fun create(order: Order, orderItem: OrderItem, deliveryAddress: String?): WalletItemInfo {
            return when (orderItem.type) {
                OrderModelType.SKI_PASS -> {
                    // The name is uppercased with the device's default locale and then trimmed, so
                    // " day pass " becomes "DAY PASS".
                    val name = orderItem.name
                        .uppercase(Locale.getDefault())
                        .trim()
                    // A missing permission or an unlisted media type gives no subtitle. A keycard
                    // shows its media id, and a missing id or address shows "--".
                    val subtitle = when (orderItem.permission?.mediaType) {
                        MediaType.Value.KEYCARD -> XMLText.ResourceWithStringArg(
                            id = R.string.Ticket_ID_,
                            arg = orderItem.permission?.mediaId ?: "--",
                        )
                        MediaType.Value.PICKUP -> XMLText.Resource(R.string.Get_your_ski_pass_at_any_pickup_location_)
                        MediaType.Value.MAILING -> XMLText.ResourceWithStringArg(
                            id = R.string.Delivery_Address,
                            arg = deliveryAddress ?: "--",
                        )
                        else -> null
                    }
                    WalletItemInfo(R.drawable.ic_wallet_info_skipass, XMLText.Text(name), subtitle)
                }
                // Apartments and hotels share one icon and show the item name as it is, neither
                // uppercased nor trimmed as ski passes are.
                OrderModelType.APARTMENT -> {
                    WalletItemInfo(R.drawable.ic_order_item_accommodation, XMLText.Text(orderItem.name), null)
                }
                OrderModelType.HOTEL -> {
                    WalletItemInfo(R.drawable.ic_order_item_accommodation, XMLText.Text(orderItem.name), null)
                }
                OrderModelType.SKI_RENTAL -> {
                    WalletItemInfo(R.drawable.ic_order_item_skirental, XMLText.Resource(R.string.Snow_Sport_Course), null)
                }
                OrderModelType.MOUNTAIN_RAILWAY -> {
                    WalletItemInfo(R.drawable.ic_mountain_railway, XMLText.Resource(R.string.Mountain_Railway), null)
                }
                OrderModelType.DAY_TRIP -> {
                    // If typeSpecific is missing or of another type, both flags below are false.
                    // The row then takes the else branch, with the railway icon, railway text and
                    // no subtitle.
                    val typeSpecific = orderItem.typeSpecific as? DayTripSpecific
                    val hasRailway = typeSpecific?.children?.any { it.type == OrderModelType.MOUNTAIN_RAILWAY } ?: false
                    val hasReservation = typeSpecific?.children?.any { it.type == OrderModelType.RESERVATION } ?: false
                    // Example: children holding both a railway and a reservation give the
                    // priority-boarding icon with railway text. A reservation alone gives the seat
                    // icon with the priority-boarding text.
                    val (icon, textId) = when {
                        hasRailway && hasReservation -> R.drawable.ic_daytriprailwaypriorityicon to R.string.Mountain_Railway
                        hasRailway && !hasReservation -> R.drawable.ic_mountain_railway to R.string.Mountain_Railway
                        !hasRailway && hasReservation -> R.drawable.ic_seat to R.string.Priority_Boarding_Ticket
                        else -> R.drawable.ic_mountain_railway to R.string.Mountain_Railway
                    }
                    val subtitle = when {
                        hasRailway && hasReservation -> XMLText.Resource(R.string.Including_Priority_Boarding)
                        else -> null
                    }
                    // The icon is left untinted only in the case where both railway and
                    // reservation are present.
                    WalletItemInfo(icon, XMLText.Resource(textId), subtitle, tintIcon = !hasRailway || !hasReservation)
                }
                OrderModelType.SKI_SCHOOL -> {
                    WalletItemInfo(R.drawable.ic_order_item_skischool, XMLText.Text(orderItem.name), null)
                }
                OrderModelType.EVENT -> {
                    WalletItemInfo(R.drawable.ic_order_item_event, XMLText.Text(orderItem.name), null)
                }
                OrderModelType.DEPOT -> {
                    val depotSpecific = orderItem.getDepotSpecific()
                    // A missing depot block, or missing permissions, counts as empty. Example: a
                    // depot with no permissions on an order that is neither canceled nor refunded
                    // shows the keycard-required notice.
                    val showKeycardMessage = (depotSpecific?.permissions?.isEmpty() ?: true) &&
                            order.state != OrderState.CANCELED &&
                            order.state != OrderState.REFUNDED
                    val subtitle = if (showKeycardMessage) XMLText.Resource(R.string.keycardRequired) else null
                    // The notice goes into topInfoBanner, not subtitle, so hasSubTitle stays false
                    // for depot rows.
                    WalletItemInfo(R.drawable.ic_order_item_locker, XMLText.Resource(R.string.skiDepot), null, topInfoBanner = subtitle)
                }
                OrderModelType.PARKING -> {
                    val parkingSpecific = orderItem.getParkingSpecific()
                    // A missing balance counts as 0.0. Only a strictly positive balance, such as
                    // 0.01, shows the overdue banner, while zero or a negative balance does not.
                    val showPaymentOverdue = (parkingSpecific?.balance?.value ?: 0.0) > 0.0
                    val subtitle = if (showPaymentOverdue) XMLText.Resource(R.string.Payment_is_overdue) else null
                    WalletItemInfo(R.drawable.ic_order_item_parking, XMLText.Resource(R.string.Parking_Ticket), null, topInfoBanner = subtitle)
                }
                OrderModelType.COUPON -> {
                    WalletItemInfo(R.drawable.ic_coupon_gift, XMLText.Resource(R.string.Coupon), null)
                }
                else -> {
                    WalletItemInfo(R.drawable.ic_wallet_info_skipass, XMLText.Resource(R.string.Skipass), null)
                }
            }
        }

        /**
         * A non-null title is shown as plain text. A null title falls back to the guest-card
         * string resource.
         */
        fun create(title: String?): WalletItemInfo {
            return WalletItemInfo(
                R.drawable.logo,
                title?.let { XMLText.Text(it) } ?: XMLText.Resource(R.string.Guest_Card),
                null
            )
        }
    }
}
