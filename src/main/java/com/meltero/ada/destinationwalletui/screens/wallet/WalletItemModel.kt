/*
 * Identifies a wallet entry by what backs it: either a guest card, or an order item together with
 * its order id.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard

sealed class WalletItemModel {
    data class GuestCard(val guestcard: Guestcard) : WalletItemModel()
    data class OrderItem(val orderId: String, val orderItem: com.meltero.ada.destinationshopkit.common.model.OrderItem) : WalletItemModel()
}
