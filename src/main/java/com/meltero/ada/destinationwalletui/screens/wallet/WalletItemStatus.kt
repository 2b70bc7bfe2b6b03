/*
 * Exposes the item state, quantities, validity window and beyond-expiration flag from which the
 * wallet UI model derives its status and banners.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import com.meltero.ada.destinationshopkit.common.model.Quantities
import com.meltero.ada.destinationshopkit.common.model.WalletItemState

import java.time.LocalDateTime

interface WalletItemStatus {

    val itemState: WalletItemState
    val quantities: Quantities?
    val validFrom: LocalDateTime?
    val validUntil: LocalDateTime?
    val showBeyondExpiration: Boolean
}
