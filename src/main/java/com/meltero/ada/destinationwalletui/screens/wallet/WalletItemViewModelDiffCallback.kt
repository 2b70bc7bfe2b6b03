/*
 * Tells list diffing whether two wallet entries are the same item and whether that item's content
 * changed. Identity needs the same subclass plus matching order and order item ids, or a matching
 * guest card id. Content equality relies on the subclasses' data-class equals.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import com.meltero.ada.destinationbaseui.util.DefaultDiffUtilCallback

class WalletItemViewModelDiffCallback(
    private val oldItems: List<WalletItemUiModel>,
    private val newItems: List<WalletItemUiModel>,
) : DefaultDiffUtilCallback<WalletItemUiModel>() {
    override val oldList: List<WalletItemUiModel> get() {
        return oldItems
    }

    override val newList: List<WalletItemUiModel> get() {
        return newItems
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // An item that switches subclass, for example from Ticket to TicketWithImage, counts as
        // one item removed and another added.
        if (oldItem.javaClass != newItem.javaClass) {
            return false
        }

        val oldModel = oldItem.model
        val newModel = newItem.model
        return when {
            oldModel is WalletItemModel.OrderItem && newModel is WalletItemModel.OrderItem -> {
                (oldModel.orderId == newModel.orderId) && (oldModel.orderItem.orderItemId == newModel.orderItem.orderItemId)
            }
            oldModel is WalletItemModel.GuestCard && newModel is WalletItemModel.GuestCard -> {
                oldModel.guestcard.id == newModel.guestcard.id
            }
            else -> {
                false
            }
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Data-class equals compares only constructor properties, so derived values such as state
        // are not compared directly.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
