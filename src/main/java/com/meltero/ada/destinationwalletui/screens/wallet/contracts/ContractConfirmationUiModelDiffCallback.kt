/*
 * Matches contract confirmation items for DiffUtil by full equality, so a changed item counts as
 * removed and added, not updated; contents also compare isEnabled.
 */
package com.meltero.ada.destinationwalletui.screens.wallet.contracts

import androidx.recyclerview.widget.DiffUtil

class ContractConfirmationUiModelDiffCallback : DiffUtil.ItemCallback<ContractConfirmationUiModel>() {
    override fun areItemsTheSame(oldItem: ContractConfirmationUiModel, newItem: ContractConfirmationUiModel): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ContractConfirmationUiModel, newItem: ContractConfirmationUiModel): Boolean =
        oldItem == newItem && oldItem.isEnabled == newItem.isEnabled
}
