/*
 * Decides how a wallet list changes between two lists of rows. Rows count as the same item only by
 * kind, Header or Group. Their contents count as the same only when the rows are equal. The change
 * payload is the new row itself, so a row can be rebound in place.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import com.meltero.ada.destinationbaseui.util.DefaultDiffUtilCallback

class WalletItemDiffCallback(
    override val oldList: List<WalletItem>,
    override val newList: List<WalletItem>,
) : DefaultDiffUtilCallback<WalletItem>() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is by kind alone: any Header pairs with any Header and any Group with any
        // Group, and mixed kinds never match.
        return (oldList[oldItemPosition] is WalletItem.Header
                && newList[newItemPosition] is WalletItem.Header)
                || (oldList[oldItemPosition] is WalletItem.Group
                && newList[newItemPosition] is WalletItem.Group)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            // For headers, `!==` compares object references, so equal text held in a different
            // object still yields a payload. Groups always yield the new row, and every other case
            // returns null.
            oldItem is WalletItem.Header && newItem is WalletItem.Header
                    && oldItem.text !== newItem.text -> newItem
            oldItem is WalletItem.Group && newItem is WalletItem.Group -> newItem
            else -> return null
        }
    }
}
