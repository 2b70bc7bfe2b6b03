/*
 * Turns an order item's permission media type into a pair of Android resource IDs, one drawable
 * and one string, that show how the item is acquired. The companion create factory does the
 * mapping in a single when expression and returns an immutable data value holding both IDs.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.OrderItem

data class WalletItemAcquisition(
    val imageId: Int,
    val acquisitionTitleId: Int
) {
    companion object {
        fun create(orderItem: OrderItem): WalletItemAcquisition {
            // A null permission and a null media type both give null through the safe call, and
            // null lands in the keycard branch. Because this when is an expression with no else
            // branch, adding a MediaType.Value means adding a branch here.
            return when (orderItem.permission?.mediaType) {
                MediaType.Value.JSR_CARD -> {
                    WalletItemAcquisition(
                        R.drawable.ic_acquisition_type_keycard,
                        R.string.jsrcard
                    )
                }

                MediaType.Value.KEYCARD, MediaType.Value.GROUP_PICKUP, MediaType.Value.VOUCHER, null -> {
                    WalletItemAcquisition(
                        R.drawable.ic_acquisition_type_keycard,
                        R.string.Keycard
                    )
                }

                // This reuses the keycard icon but has its own label, as JSR_CARD does.
                MediaType.Value.TICKET_CORNER -> {
                    WalletItemAcquisition(
                        R.drawable.ic_acquisition_type_keycard,
                        R.string.Ticketcorner
                    )
                }

                MediaType.Value.MOBILE_FLOW -> {
                    WalletItemAcquisition(
                        R.drawable.ic_acquisition_type_mobileflow,
                        R.string.Mobile
                    )
                }

                MediaType.Value.PICKUP -> {
                    WalletItemAcquisition(
                        R.drawable.ic_acquisition_type_pickup,
                        R.string.Pickup
                    )
                }

                MediaType.Value.SWISSPASS -> {
                    WalletItemAcquisition(
                        R.drawable.ic_acquisition_type_swisspass,
                        R.string.SwissPass
                    )
                }

                MediaType.Value.MAILING -> {
                    WalletItemAcquisition(
                        R.drawable.ic_acquisition_type_delivery,
                        R.string.Delivery
                    )
                }
            }
        }
    }
}
