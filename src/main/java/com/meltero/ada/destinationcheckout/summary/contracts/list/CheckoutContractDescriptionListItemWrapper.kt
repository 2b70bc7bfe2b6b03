/*
 * Supplies the list row for the checkout contracts title: any Unit item gets the contracts-title
 * layout inflated into a holder that binds nothing, because everything in that layout is fixed.
 */
package com.meltero.ada.destinationcheckout.summary.contracts.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationcheckout.databinding.ListItemCheckoutContractsTitleBinding

internal class CheckoutContractDescriptionListItemWrapper :
    ListItemHolderWrapper<Unit, ListItemCheckoutContractsTitleBinding> {

    override val type: Int = CHECKOUT_CONTRACT_DESCRIPTION_HOLDER_TYPE

    /**
     * Because the match is on Unit, the list shows this row wherever Unit is placed among its
     * items.
     */
    override fun isActualType(item: Any) = item is Unit

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<Unit, ListItemCheckoutContractsTitleBinding> {
        val binding = ListItemCheckoutContractsTitleBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private class ViewHolder(binding: ListItemCheckoutContractsTitleBinding) :
        ListItemViewHolder<Unit, ListItemCheckoutContractsTitleBinding>(binding) {

        override fun bind(item: Unit) {
            // static content, nothing to bind
        }
    }
}
