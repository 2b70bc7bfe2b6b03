/*
 * Lets a list framework show a confirmation row for ContractConfirmationUiModel items:
 * isActualType picks out those items, createHolder inflates the contracts confirmation layout into
 * a private holder, and bind makes that layout's button run the model's callback.
 */
package com.meltero.ada.destinationwalletui.screens.wallet.contracts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationwalletui.databinding.ListItemContractsConfirmationBinding

class ContractConfirmationListItemWrapper : ListItemHolderWrapper<ContractConfirmationUiModel, ListItemContractsConfirmationBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is ContractConfirmationUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<ContractConfirmationUiModel, ListItemContractsConfirmationBinding> {
        // Passing false for attachToRoot uses parent for layout parameters but leaves adding the
        // view to the list.
        val itemBinding =
            ListItemContractsConfirmationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * Always 0, whatever item is shown.
     */
    override val type: Int get() {
        return 0
    }

    private class ViewHolder(binding: ListItemContractsConfirmationBinding) :
        ListItemViewHolder<ContractConfirmationUiModel, ListItemContractsConfirmationBinding>(binding) {

        override fun bind(item: ContractConfirmationUiModel) {
            // Each bind replaces the previous listener, so a reused holder calls only the latest
            // item's callback.
            viewBinding.btnAddToBelbero.setOnClickListener {
                item.confirmClick.invoke()
            }
        }
    }
}
