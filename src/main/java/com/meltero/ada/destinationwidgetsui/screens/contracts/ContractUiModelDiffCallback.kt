package com.meltero.ada.destinationwidgetsui.screens.contracts

import androidx.recyclerview.widget.DiffUtil
import cc.belbero.models.ui.ContractUiModel

/**
 * A contract row is identified by the contract id; it is rebound when its values, its checked
 * state or its error mark (both kept outside the constructor) changed.
 */
class ContractUiModelDiffCallback : DiffUtil.ItemCallback<ContractUiModel>() {
    override fun areItemsTheSame(oldItem: ContractUiModel, newItem: ContractUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ContractUiModel, newItem: ContractUiModel): Boolean =
        oldItem == newItem && oldItem.isChecked == newItem.isChecked && oldItem.displayError == newItem.displayError
}
