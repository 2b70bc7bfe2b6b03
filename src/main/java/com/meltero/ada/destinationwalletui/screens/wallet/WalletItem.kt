/*
 * Wallet list rows: an Int-text header, or a group of item UI models.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

sealed class WalletItem {

    data class Header(
        val text: Int
    ) : WalletItem()

    data class Group(
        val viewModels: List<WalletItemUiModel>
    ) : WalletItem()
}
