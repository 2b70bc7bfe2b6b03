/*
 * Holds the wallet items shown for a checkout order.
 */
package com.meltero.ada.destinationcheckout.summary.contracts

import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel

data class CheckoutOrderUiModel(
    val walletItems: List<WalletItemUiModel>
)
