/*
 * Holds the confirm callback; isEnabled, declared in the body, is left out of equals.
 */
package com.meltero.ada.destinationwalletui.screens.wallet.contracts

data class ContractConfirmationUiModel(val confirmClick: () -> Unit) {
    var isEnabled: Boolean = true
}
