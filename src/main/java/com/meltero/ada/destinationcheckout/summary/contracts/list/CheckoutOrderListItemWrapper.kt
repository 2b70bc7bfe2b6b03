/*
 * Supplies the checkout header row: each CheckoutOrderUiModel gets a holder with a nested
 * RecyclerView that shows the model's wallet items. The nested list is set up on its first bind,
 * and later binds only swap the items, so a recycled holder keeps using its one adapter.
 */
package com.meltero.ada.destinationcheckout.summary.contracts.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.RecyclerViewScaleTouchListener
import com.meltero.ada.destinationcheckout.databinding.ListItemCheckoutHeaderBinding
import com.meltero.ada.destinationcheckout.summary.contracts.CheckoutOrderUiModel
import com.meltero.ada.destinationwalletui.screens.wallet.WalletGroupAdapter

internal class CheckoutOrderListItemWrapper :
    ListItemHolderWrapper<CheckoutOrderUiModel, ListItemCheckoutHeaderBinding> {
    
    override val type = CHECKOUT_HEADER_HOLDER_TYPE

    override fun isActualType(item: Any) = item is CheckoutOrderUiModel

    override fun createHolder(
        parent: ViewGroup
    ): ListItemViewHolder<CheckoutOrderUiModel, ListItemCheckoutHeaderBinding> {
        return ViewHolder(
            ListItemCheckoutHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class ViewHolder(binding: ListItemCheckoutHeaderBinding) :
        ListItemViewHolder<CheckoutOrderUiModel, ListItemCheckoutHeaderBinding>(binding) {

        /**
         * One adapter per holder, created on first use and kept across rebinds.
         */
        private val adapter: WalletGroupAdapter by lazy {
            WalletGroupAdapter(null)
        }

        override fun bind(item: CheckoutOrderUiModel) {
            with(viewBinding.rvOrderItems) {
                // A null adapter marks a holder that has not been set up yet; without this check
                // each rebind would add another touch listener and snap helper.
                if (this.adapter == null) {
                    adapter = this@ViewHolder.adapter
                    addOnItemTouchListener(RecyclerViewScaleTouchListener())
                    
                    LinearSnapHelper().attachToRecyclerView(this)
                    // Clearing the fling listener that the snap helper installed lets flings
                    // scroll freely, so snapping happens only once scrolling settles.
                    onFlingListener = null
                    
                    ViewCompat.setNestedScrollingEnabled(this, false)
                }
            }

            // Each bind replaces the nested list's items with the model's wallet items.
            adapter.items = item.walletItems
        }
    }
}
