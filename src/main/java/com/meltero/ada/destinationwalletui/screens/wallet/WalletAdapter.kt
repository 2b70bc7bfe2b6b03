/*
 * Shows the wallet as a vertical list of header rows and ticket-group rows, and each group row
 * holds its own horizontal, snapping carousel driven by a WalletGroupAdapter. New lists come in
 * through update, which diffs them against the current list before swapping them in. An inner
 * adapter is created the first time a group view is bound and is reused when that view is rebound.
 * All inner carousels share one view pool and one touch listener. Clicks from the inner adapters
 * come back through WalletGroupAdapter.Callback and are forwarded to the weakly held outer
 * callback.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationbaseui.util.RecyclerViewScaleTouchListener
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationwalletui.R
import com.meltero.ada.destinationwalletui.databinding.ItemWalletHeaderBinding
import com.meltero.ada.destinationwalletui.databinding.ItemWalletTicketGroupBinding
import java.lang.ref.WeakReference

internal class WalletAdapter(
    val callback: WeakReference<Callback>
) : RecyclerView.Adapter<BindingViewHolder>(), WalletGroupAdapter.Callback {

    /**
     * Copied into an inner adapter only when that adapter is created, so setting it later does not
     * reach carousels that are already built.
     */
    var onMobileFlowActivated: ((String, String) -> Unit)? = null

    private var items = listOf<WalletItem>()
    private val viewPool = RecyclerView.RecycledViewPool()
    private val itemTouchListener = RecyclerViewScaleTouchListener()

    fun update(items: List<WalletItem>) {
        val diffCallback =
            WalletItemDiffCallback(oldList = this.items, newList = items)
        // The diff runs against the old list while it is still in place, and items is replaced
        // before the dispatch because the adapter callbacks fired by the dispatch read items.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        this.items = items

        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate viewType
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is WalletItem.Header -> R.layout.item_wallet_header
            is WalletItem.Group -> R.layout.item_wallet_ticket_group
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            when (this) {
                is ItemWalletHeaderBinding -> {
                    setItem(items[position] as WalletItem.Header)
                }
                is ItemWalletTicketGroupBinding -> {
                    val item = items[position] as WalletItem.Group
                    val adapter = this.recyclerView.adapter as? WalletGroupAdapter
                    // A rebound group view already has its adapter, so only its items are replaced
                    // and the one-time setup below does not run again.
                    if (adapter != null) {
                        adapter.items = item.viewModels
                    } else {
                        this.recyclerView.adapter = WalletGroupAdapter(
                            WeakReference(this@WalletAdapter)
                        ).apply {
                            items = item.viewModels
                            onMobileFlowActivated = this@WalletAdapter.onMobileFlowActivated
                        }
                        // A single shared pool lets carousel item views be recycled across
                        // different group rows.
                        this.recyclerView.setRecycledViewPool(viewPool)
                        this.recyclerView.addOnItemTouchListener(itemTouchListener)
                        LinearSnapHelper().attachToRecyclerView(this.recyclerView)

                        this.recyclerView.onFlingListener = null
                        ViewCompat.setNestedScrollingEnabled(this.recyclerView, false)

                        // The horizontal layout manager is what makes each group a side-scrolling
                        // carousel inside the vertical list.
                        this.recyclerView.layoutManager = LinearLayoutManager(
                            holder.itemView.context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * If the outer callback has been collected, get() returns null and the click is dropped.
     */
    override fun onClickOrderItem(orderId: String, orderItem: OrderItem) {
        callback.get()?.onClickOrderItem(orderId, orderItem)
    }

    override fun onClickGuestcard(guestcard: Guestcard) {
        callback.get()?.onClickGuestcard(guestcard)
    }

    /**
     * Receives order-item and guestcard clicks relayed from the inner carousels.
     */
    interface Callback {
        fun onClickOrderItem(orderId: String, orderItem: OrderItem)
        fun onClickGuestcard(guestcard: Guestcard)
    }
}
